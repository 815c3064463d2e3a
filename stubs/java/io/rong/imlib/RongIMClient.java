// Stand-in for RongCloud IM's io.rong.imlib.RongIMClient (no registry serves the SDK): the connect
// callback and its error code, as the login screens implement them.
package io.rong.imlib;

public class RongIMClient {

    public enum ErrorCode {
        UNKNOWN
    }

    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }
}
