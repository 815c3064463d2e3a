// Stand-in for OkGo 3's entry point (com.lzy.okgo.OkGo), a library no registry serves. Only the
// members the app calls; the requests go out through OkHttp. The system property "okgo.server"
// (e.g. http://127.0.0.1:8080), read per request, names the server that every request goes to in
// place of the scheme and host written in the URL, path and query kept; unset, the URL as written.
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private final OkHttpClient client = new OkHttpClient();
    private Application context;

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    /** The application given to init, or null before it. */
    public Context getContext() {
        return context;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    /** Cancels the queued and running requests made with this tag; their callbacks get onFinish only. */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    /** The URL to call: the written one, or with okgo.server in place of its scheme and host. */
    public static String resolve(String url) {
        String server = System.getProperty("okgo.server");
        if (server == null || server.trim().isEmpty()) return url;
        server = server.trim();
        while (server.endsWith("/")) server = server.substring(0, server.length() - 1);
        int scheme = url.indexOf("://");
        int slash = url.indexOf('/', scheme < 0 ? 0 : scheme + 3);
        String rest = slash < 0 ? "/" : url.substring(slash);
        return server + rest.replace(" ", "%20");
    }
}
