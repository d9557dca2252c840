/*
 * Stub: a small replacement for the okhttputils library (com.zhy.http.okhttp), which no package
 * registry serves. It holds only what the app calls: get().url().addParams().build().execute(),
 * and really sends the GET through okhttp3, calling back on the main thread.
 */
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static class GetBuilder {
        private HttpUrl.Builder mUrl;

        public GetBuilder url(String url) {
            mUrl = HttpUrl.get(url).newBuilder();
            return this;
        }

        public GetBuilder addParams(String key, String value) {
            mUrl.addQueryParameter(key, value);
            return this;
        }

        public RequestCall build() {
            return new RequestCall(new Request.Builder().url(mUrl.build()).build());
        }
    }

    public static class RequestCall {
        private final Request mRequest;
        private final Handler mMainHandler = new Handler(Looper.getMainLooper());

        RequestCall(Request request) {
            mRequest = request;
        }

        /**
         * A null callback throws here, unlike the library, which falls back to a default callback.
         * This stub also makes no onBefore or onAfter calls.
         */
        public void execute(StringCallback callback) {
            CLIENT.newCall(mRequest).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    mMainHandler.post(() -> callback.onError(call, e, 0));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }
                        String body = response.body().string();
                        mMainHandler.post(() -> callback.onResponse(body, 0));
                    } catch (IOException e) {
                        onFailure(call, e);
                    } finally {
                        response.close();
                    }
                }
            });
        }
    }
}
