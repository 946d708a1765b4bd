/*
 * Owns one OkHttpClient, shared by all requests, and caches one Retrofit per base URL so that
 * services built on the same base reuse it. An interceptor on the client reads the server property
 * on each request and, when it is set, moves the request to that scheme, host and port while
 * keeping the path and query.
 */
package com.valvitor.yingquxue.httpUnits;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one HTTP client and its Retrofit services. When the system property
 * "yingquxue.server" (e.g. http://127.0.0.1:8080) is set, every request goes to that scheme, host
 * and port, keeping its path.
 */
public class HttpManager {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final HttpManager INSTANCE = new HttpManager();
    private final OkHttpClient client;
    /**
     * Guarded by getServer's synchronized lock, because models on different threads may ask for
     * services at the same time.
     */
    private final Map<String, Retrofit> retrofits = new HashMap<>();

    private HttpManager() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(redirect(chain.request())))
                .build();
    }

    private static Request redirect(Request request) {
        // Read on every request, so setting or clearing the property takes effect for the next
        // call without rebuilding the client.
        String server = System.getProperty("yingquxue.server");
        // HttpUrl.parse returns null for text that is not an http or https URL, and the request is
        // then sent unchanged.
        HttpUrl to = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
        if (to == null) {
            return request;
        }
        // Only scheme, host and port are taken from the property; any path it contains is ignored,
        // so /yzy/app/getBrowsing keeps that path on the new host.
        HttpUrl url = request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
        return request.newBuilder().url(url).build();
    }

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient client() {
        return client;
    }

    public synchronized <T> T getServer(String baseUrl, Class<T> service) {
        // The base URL must end with "/", or Retrofit.Builder rejects it with
        // IllegalArgumentException.
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        // Each call returns a new service proxy backed by the cached Retrofit.
        return retrofit.create(service);
    }
}
