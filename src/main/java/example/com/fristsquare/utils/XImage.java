/*
 * Loads images into ImageViews with Glide after turning host-relative paths from the server into
 * full URLs. headImage also shows a default head picture while loading and when the load fails.
 */
package example.com.fristsquare.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import example.com.fristsquare.R;
import example.com.fristsquare.net.UrlUtils;

/**
 * Image loading through Glide. The server sends paths relative to its host.
 */
public class XImage {
    public static void loadImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(fullUrl(url)).into(view);
    }

    public static void loadImage2(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void headImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(fullUrl(url))
                .apply(new RequestOptions().placeholder(R.mipmap.default_head).error(R.mipmap.default_head))
                .into(view);
    }

    private static String fullUrl(String url) {
        // Null, empty and the literal text "null" all give a null model, which Glide treats as a
        // failed load, so headImage shows its default head.
        if (url == null || url.isEmpty() || "null".equals(url)) return null;
        // Full http addresses and local paths are passed through unchanged.
        if (url.startsWith("http") || url.startsWith("/storage") || url.startsWith("file:")) return url;
        // One leading slash is dropped before APIHTTP_A is prefixed, so "/img/a.jpg" and
        // "img/a.jpg" give the same URL.
        return UrlUtils.APIHTTP_A + (url.startsWith("/") ? url.substring(1) : url);
    }
}
