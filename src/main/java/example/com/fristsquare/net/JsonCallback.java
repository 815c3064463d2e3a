/*
 * Parses each response body as {status, info, data}: any status other than 1 is thrown as
 * StatusException, otherwise Gson binds the whole object to the type that dataType reads from the
 * subclass. onStart and onFinish open and close the optional progress dialog, and onError toasts a
 * StatusException's info.
 */
package example.com.fristsquare.net;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import example.com.fristsquare.MyApplication;

/**
 * 解析服务器返回的 {status, info, data}，类型取自子类的泛型参数（如 LazyResponse&lt;Foo&gt;）。
 * status 为 1 时回调 onSuccess；否则回调 onError，并提示 info。showDialog 时请求期间显示加载框。
 */
public class JsonCallback<T> extends AbsCallback<T> {

    private Context context;
    private boolean showDialog;
    private ProgressDialog dialog;

    public JsonCallback() {
    }

    public JsonCallback(Context context, boolean showDialog) {
        this.context = context;
        this.showDialog = showDialog;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        // Only a live Activity can host a dialog; a plain Context or a finishing Activity would
        // fail to show it.
        if (showDialog && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = new ProgressDialog(context);
            dialog.setMessage("加载中...");
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
        JsonElement status = json.get("status");
        JsonElement info = json.get("info");
        // A missing, null or non-1 status becomes an exception, and a non-numeric status makes
        // getAsInt throw instead; for example {"status":0,"info":"x"} throws StatusException("x").
        if (status == null || status.isJsonNull() || status.getAsInt() != 1) {
            throw new StatusException(info == null || info.isJsonNull() ? null : info.getAsString());
        }
        Type type = dataType();
        // From LazyResponse<Foo> this takes Foo; for a raw class such as LazyResponse.class it
        // stays null.
        Type arg = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : null;
        if (arg == Void.class || arg != null && arg.getTypeName().equals("java.util.List<java.lang.Void>")) {
            // LazyResponse<Void> or LazyResponse<List<Void>>: data is not read
            json.remove("data");
            type = LazyResponse.class;
        }
        // The whole object is bound, not only data, which is why subclasses name the wrapper, as
        // in LazyResponse<Foo>.
        return new Gson().fromJson(json, type);
    }

    @Override
    public void onSuccess(Response<T> response) {
    }

    @Override
    public void onError(Response<T> response) {
        Throwable e = response.getException();
        if (e instanceof StatusException) {
            toast(e.getMessage());
        } else {
            super.onError(response);
        }
    }

    @Override
    public void onFinish() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    protected void toast(String info) {
        // With the no-argument constructor, context is null, so the application context is used;
        // empty or null info shows nothing.
        Context c = context != null ? context : MyApplication.applicationContext;
        if (c != null && !TextUtils.isEmpty(info)) {
            Toast.makeText(c, info, Toast.LENGTH_SHORT).show();
        }
    }

    /** 子类写的泛型参数；没有写或写的是 Object 时按 LazyResponse 解析 */
    private Type dataType() {
        // Walks from the runtime class up to JsonCallback and takes the first concrete type
        // argument. For example, an anonymous new JsonCallback<LazyResponse<Foo>>(){} yields
        // LazyResponse<Foo>, while a bare JsonNotToastCallback<T> meets only the variable T and
        // falls back to LazyResponse.class.
        for (Class<?> c = getClass(); c != JsonCallback.class; c = c.getSuperclass()) {
            Type s = c.getGenericSuperclass();
            if (s instanceof ParameterizedType) {
                Type t = ((ParameterizedType) s).getActualTypeArguments()[0];
                if (!(t instanceof TypeVariable) && t != Object.class) return t;
            }
        }
        return LazyResponse.class;
    }

    /** status 不为 1 时的 info */
    static class StatusException extends IllegalStateException {
        StatusException(String info) {
            super(info);
        }
    }
}
