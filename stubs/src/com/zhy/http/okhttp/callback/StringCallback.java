/*
 * Stub: part of the okhttputils replacement (see OkHttpUtils): the callback that gets the answer
 * as a string, or the error, on the main thread.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class StringCallback {

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
