/*
 * Connects PublishServiceActivity to its layout through Butter Knife. The constructor finds the
 * title TextView and ten clickable views inside a source view, keeps each clickable view in its
 * own field, and sends every click to the activity's single onViewClicked method. unbind undoes
 * this by nulling the activity's view field and removing each listener, and it can run only once
 * per binding.
 */
package example.com.fristsquare.ui.servicefragment.pubserivce;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class PublishServiceActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and a second unbind call is detected by finding
   * it already null.
   */
  private PublishServiceActivity target;

  /**
   * Each of these fields holds one clickable view found in the constructor. They are kept only so
   * unbind can detach the listeners later.
   */
  private View view2131296578;

  private View view2131297588;

  private View view2131297569;

  private View view2131297360;

  private View view2131297462;

  private View view2131297628;

  private View view2131297464;

  private View view2131297371;

  private View view2131297370;

  private View view2131297361;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  @UiThread
  public PublishServiceActivity_ViewBinding(PublishServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup uses Butter Knife's required-view helpers, which throw when an id is missing from
   * source. A layout that lacks any of these ids therefore fails here, not when the user clicks.
   */
  @UiThread
  public PublishServiceActivity_ViewBinding(final PublishServiceActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.back, "method 'onViewClicked'");
    view2131296578 = view;
    // DebouncingOnClickListener ignores further clicks until its pending reset has run on the main
    // thread, so a fast double tap reaches onViewClicked once. All ten listeners pass the clicked
    // view through, and the activity tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_service, "method 'onViewClicked'");
    view2131297588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_rent, "method 'onViewClicked'");
    view2131297569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_demand, "method 'onViewClicked'");
    view2131297360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_logistics, "method 'onViewClicked'");
    view2131297462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_thatcar, "method 'onViewClicked'");
    view2131297628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_mechanical, "method 'onViewClicked'");
    view2131297464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_demand_server, "method 'onViewClicked'");
    view2131297371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_demand_rent, "method 'onViewClicked'");
    view2131297370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_demand_demand, "method 'onViewClicked'");
    view2131297361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target first, so a repeated call hits the exception. It then removes each listener,
   * because each anonymous listener captures the activity and would keep it reachable through its
   * view.
   */
  @Override
  @CallSuper
  public void unbind() {
    PublishServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131297588.setOnClickListener(null);
    view2131297588 = null;
    view2131297569.setOnClickListener(null);
    view2131297569 = null;
    view2131297360.setOnClickListener(null);
    view2131297360 = null;
    view2131297462.setOnClickListener(null);
    view2131297462 = null;
    view2131297628.setOnClickListener(null);
    view2131297628 = null;
    view2131297464.setOnClickListener(null);
    view2131297464 = null;
    view2131297371.setOnClickListener(null);
    view2131297371 = null;
    view2131297370.setOnClickListener(null);
    view2131297370 = null;
    view2131297361.setOnClickListener(null);
    view2131297361 = null;
  }
}
