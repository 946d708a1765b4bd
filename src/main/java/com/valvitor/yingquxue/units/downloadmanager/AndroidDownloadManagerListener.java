/*
 * Callbacks for a download's lifecycle: preparation, success with a path, and failure with its
 * cause.
 */
package com.valvitor.yingquxue.units.downloadmanager;

public interface AndroidDownloadManagerListener {
    void onPrepare();
    void onSuccess(String path);
    void onFailed(Throwable throwable);
}
