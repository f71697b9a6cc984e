/*
 * Stand-in for the okhttputils callback, which no registry here serves: what a request's outcome
 * is handed to. A successful response is turned into T and given to onResponse; a failure (no
 * connection, a status that is not a success) goes to onError.
 */
package com.zhy.http.okhttp.callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class Callback<T> {

    public abstract T parseResponse(Response response) throws IOException;

    public abstract void onResponse(T response);

    public abstract void onError(Exception e);
}
