/*
 * Binds MeFragment's sixteen view fields to the views under a given root and sends thirty views'
 * clicks to the fragment's onViewClicked; unbind undoes both. The class has only the two-argument
 * constructor, so the caller has to supply the view tree to search. Most clicked views have no
 * fragment field, so the private *View fields exist to let unbind detach their listeners.
 * Construction must finish before unbind, and unbind may run only once.
 */
package example.com.fristsquare.ui.meFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import example.com.fristsquare.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on it to tell a first call from a
   * repeat.
   */
  private MeFragment target;

  /**
   * Each of these thirty fields holds a view that has a listener. Only imgHead and tvEarnings are
   * also fragment fields.
   */
  private View imgHeadView;
  private View llUserView;
  private View tvCallCarView;
  private View ivQrcodeView;
  private View ivSettingView;
  private View llCollectView;
  private View llFollowView;
  private View llFootprintView;
  private View tvOrderView;
  private View tvOrderPayView;
  private View tvSendGoodsView;
  private View tvReceiveGoodsView;
  private View tvAppraiseView;
  private View tvReturnsView;
  private View tvAccountView;
  private View tvEarningsView;
  private View llEarningsView;
  private View llRemainingView;
  private View llRefundView;
  private View tvLandRoderView;
  private View tvSeaRoderView;
  private View tvCarRoderView;
  private View tvLeaseRoderView;
  private View tvMyServiceView;
  private View tvMyNeedView;
  private View tvMyCollectServiceView;
  private View tvLandDemandView;
  private View tvSeaDemandView;
  private View tvPaymentView;
  private View tvPartnerView;

  /**
   * Every lookup searches the subtree under source. A missing id or a view of the wrong class
   * throws at once, so no later view gets bound or gets a listener.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // Reused for each clicked view: it is found, stored in its own field, and then given a
    // listener.
    View view;
    // The display-only fields, tvName through tvFootprint, are found and typed but get no
    // listener.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    // Each tvCountN binds to the id tv_count_N; the field and id names differ only in their
    // underscores.
    target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tv_count_1, "field 'tvCount1'", TextView.class);
    target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tv_count_2, "field 'tvCount2'", TextView.class);
    target.tvCount3 = Utils.findRequiredViewAsType(source, R.id.tv_count_3, "field 'tvCount3'", TextView.class);
    target.tvCount4 = Utils.findRequiredViewAsType(source, R.id.tv_count_4, "field 'tvCount4'", TextView.class);
    target.tvCount5 = Utils.findRequiredViewAsType(source, R.id.tv_count_5, "field 'tvCount5'", TextView.class);
    target.tvCount6 = Utils.findRequiredViewAsType(source, R.id.tv_count_6, "field 'tvCount6'", TextView.class);
    target.tvCount7 = Utils.findRequiredViewAsType(source, R.id.tv_count_7, "field 'tvCount7'", TextView.class);
    target.tvRemaining = Utils.findRequiredViewAsType(source, R.id.tv_remaining, "field 'tvRemaining'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    // tv_follow gets no listener; clicks in that area are taken by ll_follow, which has its own
    // id.
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.tvFootprint = Utils.findRequiredViewAsType(source, R.id.tv_footprint, "field 'tvFootprint'", TextView.class);
    // findRequiredView checks that the view exists, then castView checks that it is an ImageView.
    // The description names both uses, so an error shows which one failed.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
    imgHeadView = view;
    // The debouncing listener drops a click that arrives before the previous click has finished
    // dispatching, so a double tap counts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirty listeners forward here, so onViewClicked has to switch on p0.getId() to tell
        // them apart.
        target.onViewClicked(p0);
      }
    });
    // ll_user has a listener but no fragment field, so its description mentions only the method.
    view = Utils.findRequiredView(source, R.id.ll_user, "method 'onViewClicked'");
    llUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_car, "method 'onViewClicked'");
    tvCallCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_qrcode also has no field; its click reaches onViewClicked like all the others.
    view = Utils.findRequiredView(source, R.id.iv_qrcode, "method 'onViewClicked'");
    ivQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onViewClicked'");
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_follow, "method 'onViewClicked'");
    llFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_footprint, "method 'onViewClicked'");
    llFootprintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "method 'onViewClicked'");
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_pay, "method 'onViewClicked'");
    tvOrderPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_goods, "method 'onViewClicked'");
    tvSendGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive_goods, "method 'onViewClicked'");
    tvReceiveGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appraise, "method 'onViewClicked'");
    tvAppraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_returns, "method 'onViewClicked'");
    tvReturnsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account, "method 'onViewClicked'");
    tvAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_earnings and ll_earnings both report clicks under different ids, so onViewClicked can
    // handle them separately.
    view = Utils.findRequiredView(source, R.id.tv_earnings, "field 'tvEarnings' and method 'onViewClicked'");
    target.tvEarnings = Utils.castView(view, R.id.tv_earnings, "field 'tvEarnings'", TextView.class);
    tvEarningsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_earnings, "method 'onViewClicked'");
    llEarningsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_remaining and ll_refund take the clicks, while tvRemaining and tvRefund, bound above,
    // only show values.
    view = Utils.findRequiredView(source, R.id.ll_remaining, "method 'onViewClicked'");
    llRemainingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_refund, "method 'onViewClicked'");
    llRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The land, sea, car and lease entries are four separate ids, each with its own listener and
    // stored view.
    view = Utils.findRequiredView(source, R.id.tv_land_roder, "method 'onViewClicked'");
    tvLandRoderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sea_roder, "method 'onViewClicked'");
    tvSeaRoderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_roder, "method 'onViewClicked'");
    tvCarRoderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lease_roder, "method 'onViewClicked'");
    tvLeaseRoderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The service and demand entries are all click-only views; none has a fragment field.
    view = Utils.findRequiredView(source, R.id.tv_my_service, "method 'onViewClicked'");
    tvMyServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_need, "method 'onViewClicked'");
    tvMyNeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_collect_service, "method 'onViewClicked'");
    tvMyCollectServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_land_demand, "method 'onViewClicked'");
    tvLandDemandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sea_demand, "method 'onViewClicked'");
    tvSeaDemandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_payment, "method 'onViewClicked'");
    tvPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last binding. If any earlier lookup threw, the constructor never completes and none of
    // the views after it have listeners.
    view = Utils.findRequiredView(source, R.id.tv_partner, "method 'onViewClicked'");
    tvPartnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * An override must call this method, or the fields and listeners below stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the fragment can still be reached
    // below.
    MeFragment target = this.target;
    // A repeat call throws IllegalStateException, so each binding must be paired with exactly one
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even a call that fails partway counts as spent and cannot
    // be retried.
    this.target = null;

    // Nulling the sixteen fields lets the old view tree be collected while the fragment instance
    // lives on.
    target.tvName = null;
    target.tvVip = null;
    target.tvCount1 = null;
    target.tvCount2 = null;
    target.tvCount3 = null;
    target.tvCount4 = null;
    target.tvCount5 = null;
    target.tvCount6 = null;
    target.tvCount7 = null;
    target.tvRemaining = null;
    target.tvRefund = null;
    target.tvCollect = null;
    target.tvFollow = null;
    target.tvFootprint = null;
    // imgHead and tvEarnings are nulled here as fields and are detached again below as listened
    // views.
    target.imgHead = null;
    target.tvEarnings = null;

    // Each anonymous listener captures the fragment, so removing them stops the views from keeping
    // it reachable and stops clicks after unbind.
    imgHeadView.setOnClickListener(null);
    // Nulling the stored view releases this binding's own reference as well.
    imgHeadView = null;
    llUserView.setOnClickListener(null);
    llUserView = null;
    tvCallCarView.setOnClickListener(null);
    tvCallCarView = null;
    ivQrcodeView.setOnClickListener(null);
    ivQrcodeView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    llFollowView.setOnClickListener(null);
    llFollowView = null;
    llFootprintView.setOnClickListener(null);
    llFootprintView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvOrderPayView.setOnClickListener(null);
    tvOrderPayView = null;
    tvSendGoodsView.setOnClickListener(null);
    tvSendGoodsView = null;
    tvReceiveGoodsView.setOnClickListener(null);
    tvReceiveGoodsView = null;
    tvAppraiseView.setOnClickListener(null);
    tvAppraiseView = null;
    tvReturnsView.setOnClickListener(null);
    tvReturnsView = null;
    tvAccountView.setOnClickListener(null);
    tvAccountView = null;
    // tv_earnings loses its listener here even though its field was already cleared above.
    tvEarningsView.setOnClickListener(null);
    tvEarningsView = null;
    llEarningsView.setOnClickListener(null);
    llEarningsView = null;
    llRemainingView.setOnClickListener(null);
    llRemainingView = null;
    llRefundView.setOnClickListener(null);
    llRefundView = null;
    tvLandRoderView.setOnClickListener(null);
    tvLandRoderView = null;
    tvSeaRoderView.setOnClickListener(null);
    tvSeaRoderView = null;
    tvCarRoderView.setOnClickListener(null);
    tvCarRoderView = null;
    tvLeaseRoderView.setOnClickListener(null);
    tvLeaseRoderView = null;
    tvMyServiceView.setOnClickListener(null);
    tvMyServiceView = null;
    tvMyNeedView.setOnClickListener(null);
    tvMyNeedView = null;
    tvMyCollectServiceView.setOnClickListener(null);
    tvMyCollectServiceView = null;
    tvLandDemandView.setOnClickListener(null);
    tvLandDemandView = null;
    tvSeaDemandView.setOnClickListener(null);
    tvSeaDemandView = null;
    tvPaymentView.setOnClickListener(null);
    tvPaymentView = null;
    // Same order as construction, though any order works, because each view is detached on its
    // own.
    tvPartnerView.setOnClickListener(null);
    tvPartnerView = null;
  }
}
