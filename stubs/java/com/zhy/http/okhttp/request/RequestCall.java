/* Stand-in for the com.zhy okhttputils request call (see OkHttpUtils): runs on OkHttp, answers on the main looper. */
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    /**
     * Every callback here gets id 0, where the library passes the id set on the request builder.
     */
    public void execute(final StringCallback callback) {
        final Call call = OkHttpUtils.client().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, final IOException e) {
                OkHttpUtils.onMain(() -> callback.onError(call, e, 0));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed, response's code is: " + response.code());
                    }
                    final String body = response.body().string();
                    OkHttpUtils.onMain(() -> callback.onResponse(body, 0));
                } catch (final IOException e) {
                    OkHttpUtils.onMain(() -> callback.onError(call, e, 0));
                } finally {
                    response.close();
                }
            }
        });
    }
}
