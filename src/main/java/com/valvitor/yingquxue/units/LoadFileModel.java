/*
 * Downloads a file by absolute URL through a lazily created Retrofit service that shares
 * HttpManager's client; the caller's callback receives the raw body.
 */
package com.valvitor.yingquxue.units;

import com.valvitor.yingquxue.httpUnits.HttpManager;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Url;

public class LoadFileModel {

    interface FileService {
        // not @Streaming: callers read the body on the main thread, so it arrives buffered
        @GET
        Call<ResponseBody> get(@Url String url);
    }

    private static FileService service;

    public static void loadPdfFile(String url, Callback<ResponseBody> callback) {
        if (service == null) {
            // Retrofit requires a base URL, but an absolute @Url replaces it, so this placeholder
            // only matters for relative URLs.
            service = new Retrofit.Builder().baseUrl("http://localhost/").client(HttpManager.getInstance().client())
                    .build().create(FileService.class);
        }
        service.get(url).enqueue(callback);
    }
}
