/*
 * Stand-in for the okhttputils library, which no registry here serves: only the members that
 * BackendApi calls, handing the HTTP work on to OkHttp. With the system property backend.server
 * set (for example http://127.0.0.1:8080), every request goes to that server instead, with the
 * same path, query and body.
 */
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static RequestBuilder post() {
        return new RequestBuilder(true);
    }

    public static RequestBuilder get() {
        return new RequestBuilder(false);
    }

    public static class RequestBuilder {
        private final boolean post;
        private final Map<String, String> params = new LinkedHashMap<>();
        private String url;

        RequestBuilder(boolean post) {
            this.post = post;
        }

        public RequestBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestBuilder addParams(String key, String value) {
            params.put(key, value);
            return this;
        }

        public RequestBuilder params(Map<String, String> params) {
            this.params.putAll(params);
            return this;
        }

        // POST sends the params as a form body, GET as the query
        public RequestCall build() {
            HttpUrl.Builder target = HttpUrl.get(url).newBuilder();
            String server = System.getProperty("backend.server");
            if (server != null) {
                HttpUrl local = HttpUrl.get(server);
                target.scheme(local.scheme()).host(local.host()).port(local.port());
            }
            Request.Builder request = new Request.Builder();
            if (post) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> param : params.entrySet()) {
                    form.add(param.getKey(), param.getValue());
                }
                request.post(form.build());
            } else {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    target.addQueryParameter(param.getKey(), param.getValue());
                }
            }
            return new RequestCall(request.url(target.build()).build());
        }
    }

    public static class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        // Sends the request without blocking the caller; the outcome reaches the callback on OkHttp's thread
        public <T> void execute(final Callback<T> callback) {
            // Unlike okhttputils, which hands onResponse and onError to the Android main thread,
            // nothing here switches threads, and no onBefore or onAfter hook runs around the
            // request.
            CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onError(e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    T result;
                    try (Response body = response) {
                        if (!body.isSuccessful()) {
                            throw new IOException("HTTP " + body.code() + " from " + request.url());
                        }
                        result = callback.parseResponse(body);
                    } catch (Exception e) {
                        callback.onError(e);
                        return;
                    }
                    callback.onResponse(result);
                }
            });
        }
    }
}
