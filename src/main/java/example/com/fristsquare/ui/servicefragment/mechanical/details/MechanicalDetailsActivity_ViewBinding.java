/*
 * Binds MechanicalDetailsActivity to its layout for ButterKnife. The constructor stores twenty-one
 * views from the source tree in the activity's fields, including a WebView, a ConvenientBanner and
 * a CircleImageView. It also attaches debounced click listeners to seven views, and all of them
 * forward to the activity's onViewClicked. unbind reverses both steps, and a second call throws
 * because the target has already been cleared.
 */
package example.com.fristsquare.ui.servicefragment.mechanical.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;

import de.hdodenhof.circleimageview.CircleImageView;

import example.com.fristsquare.R;

public class MechanicalDetailsActivity_ViewBinding implements Unbinder {
  private MechanicalDetailsActivity target;

  /**
   * There is one reference per clickable view. ll_shop, tv_add_order, ll_evaluation, ll_chat and
   * ll_phone are bound only for clicks, so these references are the only handles unbind has for
   * them.
   */
  private View tvCollectView;
  private View llShopView;
  private View tvAddOrderView;
  private View llEvaluationView;
  private View llChatView;
  private View llPhoneView;
  private View ivLeftView;

  @UiThread
  public MechanicalDetailsActivity_ViewBinding(MechanicalDetailsActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MechanicalDetailsActivity_ViewBinding(final MechanicalDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw with the quoted field name when an id is missing or its view has
    // another type, so layout and field types must stay in step.
    target.ll_preat = Utils.findRequiredViewAsType(source, R.id.ll_preat, "field 'll_preat'", LinearLayout.class);
    target.tvEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
    // wb must be a WebView and mCb a ConvenientBanner; a layout that swaps either for another
    // widget fails here at bind time.
    target.wb = Utils.findRequiredViewAsType(source, R.id.wb, "field 'wb'", WebView.class);
    target.mCb = Utils.findRequiredViewAsType(source, R.id.mCb, "field 'mCb'", ConvenientBanner.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.llGoodcoment = Utils.findRequiredViewAsType(source, R.id.ll_goodcoment, "field 'llGoodcoment'", LinearLayout.class);
    target.tvServiecTime = Utils.findRequiredViewAsType(source, R.id.tv_serviec_time, "field 'tvServiecTime'", TextView.class);
    target.tvGoodsName2 = Utils.findRequiredViewAsType(source, R.id.tv_goods_name2, "field 'tvGoodsName2'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_service_count, "field 'tvServiceCount'", TextView.class);
    // tv_collect is both a field and a click source: it is found once, cast to TextView and then
    // given its listener.
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    tvCollectView = view;
    // Each debouncing listener ignores a click that arrives before the last debounced click is
    // released on the main thread, so a quick double tap on collect or add order reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // From here on the views only take clicks; the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.ll_shop, "method 'onViewClicked'");
    llShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_order, "method 'onViewClicked'");
    tvAddOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_evaluation, "method 'onViewClicked'");
    llEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chat, "method 'onViewClicked'");
    llChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MechanicalDetailsActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every activity field lets the views be released with the activity, and any later
    // access fails with a null pointer rather than touching a detached view.
    target.ll_preat = null;
    target.tvEvaluation = null;
    target.wb = null;
    target.mCb = null;
    target.tvTime = null;
    target.tvShopAddress = null;
    target.tvContext = null;
    target.imgHead = null;
    target.llGoodcoment = null;
    target.tvServiecTime = null;
    target.tvGoodsName2 = null;
    target.tvPrice2 = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.tvShopName = null;
    target.tvServiceCount = null;
    target.tvCollect = null;
    target.ivRight = null;
    target.tvName = null;
    target.ivLeft = null;
    target.tvTitle = null;

    // Listeners are detached before the references are dropped, so the views stop holding
    // callbacks that point at the activity.
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    llShopView.setOnClickListener(null);
    llShopView = null;
    tvAddOrderView.setOnClickListener(null);
    tvAddOrderView = null;
    llEvaluationView.setOnClickListener(null);
    llEvaluationView = null;
    llChatView.setOnClickListener(null);
    llChatView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
