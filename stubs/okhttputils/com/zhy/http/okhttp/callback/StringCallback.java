/*
 * Stand-in for the okhttputils string callback, which no registry here serves: it hands on the
 * response body as a String.
 */
package com.zhy.http.okhttp.callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseResponse(Response response) throws IOException {
        return response.body().string();
    }
}
