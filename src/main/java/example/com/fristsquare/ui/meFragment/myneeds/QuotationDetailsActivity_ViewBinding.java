/*
 * Connects QuotationDetailsActivity to its layout. The constructor finds each annotated view in
 * the given source view and assigns it to the activity's field. The head image, phone text, back
 * and confirm views also get a debounced click listener that forwards to onViewClicked(View).
 * Those four clickable views are kept in fields here so that unbind can detach their listeners.
 * unbind then nulls every bound field and may run only once.
 */
package example.com.fristsquare.ui.meFragment.myneeds;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.R;

public class QuotationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private QuotationDetailsActivity target;

  /**
   * This field and the next three hold the head, phone, back and confirm views, in that order, so
   * that unbind can remove their listeners.
   */
  private View view2131296523;

  private View view2131297525;

  private View view2131296578;

  private View view2131296326;

  /**
   * With one argument the search root is the activity window's decor view, which covers the whole
   * content.
   */
  @UiThread
  public QuotationDetailsActivity_ViewBinding(QuotationDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired and castView call throws IllegalStateException naming the field or method
   * when a view is missing or has the wrong type. A layout that lacks any of these ids therefore
   * fails at bind time rather than at first use.
   */
  @UiThread
  public QuotationDetailsActivity_ViewBinding(final QuotationDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The head image is both a field and a click target, so it is looked up once, cast to
    // CircleImageView, stored and given a listener.
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, example.com.fristsquare.R.id.img_head, "field 'imgHead'", CircleImageView.class);
    view2131296523 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open two dialogs
    // or two comment pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_color, "field 'tvColor'", TextView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, example.com.fristsquare.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view2131297525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and confirm views have no field in the activity; only a listener is attached to
    // each, and its view is kept for unbind.
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.back, "method 'onViewClicked'");
    view2131296578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.btn_ok, "method 'onViewClicked'");
    view2131296326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws if the bindings were already cleared. Otherwise it drops the target reference first,
   * nulls each bound field, then removes and forgets each stored click listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    QuotationDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvBrand = null;
    target.tvNumber = null;
    target.tvColor = null;
    target.ivCar = null;
    target.tvContent = null;
    target.tvPhone = null;

    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131297525.setOnClickListener(null);
    view2131297525 = null;
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131296326.setOnClickListener(null);
    view2131296326 = null;
  }
}
