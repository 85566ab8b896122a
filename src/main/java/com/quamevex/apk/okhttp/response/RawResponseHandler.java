/*
 * Handler that receives the response body as a plain String. Progress is ignored unless it is
 * overridden.
 */
package com.quamevex.apk.okhttp.response;

public abstract class RawResponseHandler implements IResponseHandler {
    @Override
    public void onProgress(long currentBytes, long totalBytes) {}

    public abstract void onSuccess(int statusCode, String response);
}
