package example.com.fristsquare.ui.meFragment;

/**
 * An EventBus message between screens ("登录", "退出登录", "购物车", "服务", "需求" …).
 */
public class MessageEvent {
    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
