/*
 * Callbacks shared by the string, JSON and Gson handlers: transfer progress and failure with an
 * error code.
 */
package com.quamevex.apk.okhttp.response;

public interface IResponseHandler {
    void onProgress(long currentBytes, long totalBytes);
    void onFailure(int error_code, String themsg);
}
