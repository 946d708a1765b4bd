/*
 * Builds a POST with a string body and runs it on the shared OkHttp client from HttpManager.
 * PostStringBuilder collects the url, media type and content. build() fixes them into a Request
 * held by a RequestCall, and execute() enqueues that request with a ResultModelCallback, which
 * parses the reply and delivers it.
 */
package com.valvitor.yingquxue.okhttp;

import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Posts a string body through the app's shared client: postString().url(..).mediaType(..).content(..).build().execute(..). */
public class OkHttpUtils {
    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    public static class PostStringBuilder {
        private String url;
        private MediaType mediaType;
        /**
         * Defaults to the empty string, so build() without content() posts an empty body.
         */
        private String content = "";

        public PostStringBuilder url(String url) {
            this.url = url;
            return this;
        }

        public PostStringBuilder mediaType(MediaType mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public PostStringBuilder content(String content) {
            this.content = content;
            return this;
        }

        public RequestCall build() {
            // A url must have been given, or OkHttp's request builder throws here, at build rather
            // than at execute.
            return new RequestCall(new Request.Builder().url(url).post(RequestBody.create(content, mediaType)).build());
        }
    }

    public static class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        /** Sends the request; the callback answers on the main thread. */
        public void execute(ResultModelCallback<?> callback) {
            HttpManager.getInstance().client().newCall(request).enqueue(callback);
        }
    }
}
