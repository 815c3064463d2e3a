/*
 * Connects PayActivity's fields to its layout and detaches them again. The constructor finds each
 * required view by id inside source, casts it to the field's type and stores it in the activity.
 * Seven clickable views (ivLeft, llWechat, llAlipay, llYue, llUnion, llFriend, ll_delivery) also
 * get a click listener that forwards to target.onViewClicked, and those views are kept in private
 * fields. unbind must come after the constructor and may run only once: it nulls every activity
 * field set here, then removes the seven listeners.
 */
package example.com.fristsquare.ui.homefragment.goodsinfo.suborders.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import example.com.fristsquare.R;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind knows it has
   * already run.
   */
  private PayActivity target;

  /**
   * The seven fields below hold the clickable views only so that unbind can remove their listeners
   * after the activity's own fields are nulled.
   */
  private View ivLeftView;

  private View llYueView;

  private View llWechatView;

  private View llAlipayView;

  private View llUnionView;

  private View llFriendView;

  private View ll_deliveryView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the window's decor view as the search root, so an id anywhere in the activity's view
    // tree can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener collapses rapid repeated taps into one call, and it passes the
    // tapped view p0 on so a single onViewClicked can serve all seven views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are found and cast in one step and not kept anywhere else, because
    // unbind has no listener to detach from them.
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    llWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cbWechat'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onViewClicked'");
    target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    llAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_yue, "field 'llYue' and method 'onViewClicked'");
    target.llYue = Utils.castView(view, R.id.ll_yue, "field 'llYue'", LinearLayout.class);
    llYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbYue = Utils.findRequiredViewAsType(source, R.id.cb_yue, "field 'cbYue'", CheckBox.class);
    // btnOk is bound without a listener; whatever reacts to its clicks is not wired here.
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_friend, "field 'llFriend' and method 'onViewClicked'");
    target.llFriend = Utils.castView(view, R.id.ll_friend, "field 'llFriend'", LinearLayout.class);
    llFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbFriend = Utils.findRequiredViewAsType(source, R.id.cb_friend, "field 'cbFriend'", CheckBox.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tvExpress = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'tvExpress'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvTotalGoodsAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_goods_amount, "field 'tvTotalGoodsAmount'", TextView.class);
    target.tvTotalGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_total_goods_num, "field 'tvTotalGoodsNum'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_baitiao = Utils.findRequiredViewAsType(source, R.id.tv_baitiao, "field 'tv_baitiao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_union, "field 'llUnion' and method 'onViewClicked'");
    target.llUnion = Utils.castView(view, R.id.ll_union, "field 'llUnion'", LinearLayout.class);
    llUnionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbUnion = Utils.findRequiredViewAsType(source, R.id.cb_union, "field 'cbUnion'", CheckBox.class);
    target.ll_b = Utils.findRequiredViewAsType(source, R.id.ll_b, "field 'll_b'", LinearLayout.class);
    target.tv_b = Utils.findRequiredViewAsType(source, R.id.tv_b, "field 'tv_b'", TextView.class);
    // ll_delivery is bound and made clickable even for screens that later hide it; hiding changes
    // only visibility, and the listener stays until unbind.
    view = Utils.findRequiredView(source, R.id.ll_delivery, "field 'll_delivery' and method 'onViewClicked'");
    target.ll_delivery = Utils.castView(view, R.id.ll_delivery, "field 'll_delivery'", LinearLayout.class);
    ll_deliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cb_delivery = Utils.findRequiredViewAsType(source, R.id.cb_delivery, "field 'cb_delivery'", CheckBox.class);
    target.ll_full = Utils.findRequiredViewAsType(source, R.id.ll_full, "field 'll_full'", LinearLayout.class);
    target.tv_full = Utils.findRequiredViewAsType(source, R.id.tv_full, "field 'tv_full'", TextView.class);
    target.tv_full_2 = Utils.findRequiredViewAsType(source, R.id.tv_full_2, "field 'tv_full_2'", TextView.class);
    // This is the last lookup. If an earlier required view is missing, the constructor stops by
    // throwing and leaves the activity's fields partly set.
    target.tv_price2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tv_price2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the nulling below still reaches the
    // activity.
    PayActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference stops the activity holding its layout through these fields;
    // any later use of them in PayActivity would hit null.
    target.ivLeft = null;
    target.ll1 = null;
    target.textView = null;
    target.llWechat = null;
    target.cbWechat = null;
    target.llAlipay = null;
    target.cbAlipay = null;
    target.llYue = null;
    target.cbYue = null;
    target.btnOk = null;
    target.tvRight = null;
    target.ivRight = null;
    target.llFriend = null;
    target.cbFriend = null;
    target.ll2 = null;
    target.tvExpress = null;
    target.tvTotalAmount = null;
    target.tvTotalGoodsAmount = null;
    target.tvTotalGoodsNum = null;
    target.tv1 = null;
    target.tvTitle = null;
    target.tv_baitiao = null;
    target.llUnion = null;
    target.cbUnion = null;
    target.ll_b = null;
    target.tv_b = null;
    target.ll_delivery = null;
    target.cb_delivery = null;
    target.ll_full = null;
    target.tv_full = null;
    target.tv_full_2 = null;
    target.tv_price2 = null;

    // Each anonymous listener captured target, so removing it cuts the link from these views back
    // to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    llYueView.setOnClickListener(null);
    llYueView = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;
    llAlipayView.setOnClickListener(null);
    llAlipayView = null;
    llUnionView.setOnClickListener(null);
    llUnionView = null;
    llFriendView.setOnClickListener(null);
    llFriendView = null;
    ll_deliveryView.setOnClickListener(null);
    ll_deliveryView = null;
  }
}
