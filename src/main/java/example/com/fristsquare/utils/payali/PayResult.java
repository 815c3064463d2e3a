/*
 * Splits the pay result string on ";" into resultStatus, result and memo. An empty input leaves
 * all three null.
 */
package example.com.fristsquare.utils.payali;

import android.text.TextUtils;

/**
 * The string PayTask.pay returns, "resultStatus={9000};result={...};memo={...}", split up.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // resultStatus is tested before result because it also starts with "result"; in the
            // other order, the status part would be routed to the result field.
            if (part.startsWith("resultStatus")) {
                resultStatus = value(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = value(part, "result");
            } else if (part.startsWith("memo")) {
                memo = value(part, "memo");
            }
        }
    }

    private String value(String content, String key) {
        String prefix = key + "={";
        // The value lies between the part's "key={" and its last "}", so memo={ok} gives ok. A
        // part without those braces makes substring throw.
        return content.substring(content.indexOf(prefix) + prefix.length(), content.lastIndexOf("}"));
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }
}
