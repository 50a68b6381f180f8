/*
 * Stand-in for the com.zhy okhttputils library, which no registry serves: only the members the app
 * calls. It hands each request on to OkHttp 3 and answers on the main looper.
 */
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static OkHttpClient client() {
        return CLIENT;
    }

    public static void onMain(Runnable runnable) {
        MAIN.post(runnable);
    }
}
