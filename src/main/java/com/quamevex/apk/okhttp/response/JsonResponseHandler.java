/*
 * Handler for bodies delivered as a JSONObject. Progress is a no-op by default, so subclasses
 * override only success and failure.
 */
package com.quamevex.apk.okhttp.response;

import org.json.JSONObject;

public abstract class JsonResponseHandler implements IResponseHandler {
    @Override
    public void onProgress(long currentBytes, long totalBytes) {}
    public abstract void onSuccess(int statusCode, JSONObject response);
}
