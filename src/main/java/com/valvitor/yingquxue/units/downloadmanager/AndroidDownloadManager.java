/*
 * Downloads one URL with the app's shared HTTP client and reports to a listener. onPrepare runs at
 * once on the caller's thread. After that comes either onSuccess with the saved file path or
 * onFailed, both posted to the main thread. The response body is copied to disk in 8 KB chunks on
 * the client's callback thread.
 */
package com.valvitor.yingquxue.units.downloadmanager;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.valvitor.yingquxue.httpUnits.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

// downloads url into the app's external Downloads dir under the url's last segment (where ZiyuanAdapter looks)
public class AndroidDownloadManager {
    private final Context context;
    private final String url;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AndroidDownloadManagerListener listener;

    public AndroidDownloadManager(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /**
     * Has to be called before download, which calls the listener without checking it.
     */
    public void setListener(AndroidDownloadManagerListener listener) {
        this.listener = listener;
    }

    public void download() {
        listener.onPrepare();
        // The file name is everything after the last '/', so …/files/a.pdf is saved as a.pdf. The
        // output stream truncates any earlier file of that name.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), url.substring(url.lastIndexOf('/') + 1));
        Request request;
        try {
            // The builder throws on a malformed URL. That error reaches onFailed on the main
            // thread, the same as a network error.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            main.post(() -> listener.onFailed(e));
            return;
        }
        HttpManager.getInstance().client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onFailed(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the non-2xx throw
                // just below.
                try (ResponseBody body = response.body()) {
                    // A non-2xx status becomes an IOException, so it reaches onFailed and nothing
                    // is written.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    file.getParentFile().mkdirs();
                    try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
                    }
                    // This is posted only after both streams are closed, so the file is complete
                    // by the time its path is delivered.
                    main.post(() -> listener.onSuccess(file.getPath()));
                } catch (IOException e) {
                    main.post(() -> listener.onFailed(e));
                }
            }
        });
    }
}
