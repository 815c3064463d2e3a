package example.com.fristsquare.net;

/**
 * 同 JsonCallback，但 status 不为 1 时不提示
 */
public class JsonNotToastCallback<T> extends JsonCallback<T> {

    public JsonNotToastCallback() {
    }

    @Override
    protected void toast(String info) {
    }
}
