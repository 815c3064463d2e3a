/*
 * Reads an Alipay authorisation result map into its resultStatus plus the result_code and
 * auth_code taken from its &-separated result string. A field stays null when the map, the result
 * string or that key is missing.
 */
package example.com.fristsquare.utils.payali;

import android.text.TextUtils;

import java.util.Map;

/**
 * An Alipay authorisation result: resultStatus and result ("...&result_code=200&auth_code=...").
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // Keys are matched by prefix, and the value is whatever follows "key=". For example,
        // auth_code="A1" gives A1 when removeBrackets is true and "A1" with its quotes otherwise.
        // A later part with the same key overwrites an earlier one.
        for (String value : result.split("&")) {
            if (value.startsWith("result_code")) {
                resultCode = strip(value.substring("result_code=".length()), removeBrackets);
            } else if (value.startsWith("auth_code")) {
                authCode = strip(value.substring("auth_code=".length()), removeBrackets);
            }
        }
    }

    private String strip(String s, boolean removeBrackets) {
        return removeBrackets ? s.replace("\"", "") : s;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
