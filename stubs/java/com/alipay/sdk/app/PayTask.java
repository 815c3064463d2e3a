// Stand-in for Alipay's Android SDK payment (com.alipay.sdk.app.PayTask; no registry serves it, and
// billing is not rebuilt): it answers unpaid, always, as if the user left the payment (6001).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={6001};memo={用户取消};result={}";
    }
}
