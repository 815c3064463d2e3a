/*
 * Binds the add-bank screen's views to the activity's fields. Taps on the title-left image and on
 * the commit text both go to the activity's onViewClicked handler, which receives the tapped view
 * so it can tell the two apart. The one-argument constructor searches the whole window by using
 * its decor view as the root. unbind undoes every binding and may run only once per instance.
 */
package example.com.fristsquare.ui.meFragment.acount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import example.com.fristsquare.R;

public class AddBankActivity_ViewBinding implements Unbinder {
    private AddBankActivity target;

    /**
     * These views are kept only so that unbind can detach their click listeners after the
     * activity's fields are nulled.
     */
    private View view2131296595;
    private View view2131297333;

    @UiThread
    public AddBankActivity_ViewBinding(AddBankActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
        this.target = target;

        View view;
        // This view is looked up once, then cast into the field and given a listener.
        // findRequiredView throws if the layout lacks the id, so a renamed id fails as soon as
        // binding runs.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        view2131296595 = view;
        // The debouncing listener drops rapid repeat taps, so one press does not fire the handler
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.evBankCard = Utils.findRequiredViewAsType(source, R.id.ev_bank_card, "field 'evBankCard'", EditText.class);
        target.evBank = Utils.findRequiredViewAsType(source, R.id.ev_bank, "field 'evBank'", EditText.class);
        target.evBankInfo = Utils.findRequiredViewAsType(source, R.id.ev_bank_info, "field 'evBankInfo'", EditText.class);
        target.et_namee = Utils.findRequiredViewAsType(source, R.id.et_namee, "field 'et_namee'", EditText.class);
        // The commit view is held only for its listener, because no field on the activity refers
        // to it.
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        view2131297333 = view;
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
        AddBankActivity target = this.target;
        // target is nulled by the first call, so a second unbind reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.tvTitle = null;
        target.etName = null;
        target.evBankCard = null;
        target.evBank = null;
        target.evBankInfo = null;
        target.et_namee = null;

        // Removing the listeners releases the anonymous listeners, which still capture the
        // activity.
        view2131296595.setOnClickListener(null);
        view2131296595 = null;
        view2131297333.setOnClickListener(null);
        view2131297333 = null;
    }
}
