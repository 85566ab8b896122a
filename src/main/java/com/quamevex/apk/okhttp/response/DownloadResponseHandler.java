/*
 * Callback contract for a file download: progress updates, then either the finished file or a
 * failure message.
 */
package com.quamevex.apk.okhttp.response;

import java.io.File;

public abstract class DownloadResponseHandler {
    public abstract void onFinish(File file);

    public abstract void onProgress(long currentBytes, long totalBytes);

    public abstract void onFailure(String themsg);
}
