/*
 * Shared HTTP client that builds every request the same way. url resolves the path, request adds
 * the stored Cookie value as both the Cookie and token headers and tags the call with the Context,
 * and send enqueues the call. Responses are read on OkHttp's thread. A successful body that parses
 * as a JSON object goes to onSuccess; HTTP errors, read or parse failures and uncancelled network
 * failures go to onFailure. Both callbacks are posted to the main looper. The Context tag lets
 * cancel drop every call started for one screen.
 */
package com.quamevex.apk.okhttp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.quamevex.apk.BuildConfig;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.utils.CacheUtils;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's HTTP client: paths are resolved against BuildConfig.HOST, or against the host and port
 * of the system property "backend.address" when it is set. Results reach the handlers on the main
 * thread.
 */
public class OkClient {

    /**
     * Created lazily by getInstance; the synchronized method keeps two threads from each creating
     * a client.
     */
    private static OkClient instance;
    /**
     * A single OkHttpClient serves every call, so all calls share one dispatcher. cancel relies on
     * that dispatcher seeing each of them.
     */
    private final OkHttpClient client = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS).build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized OkClient getInstance() {
        if (instance == null) {
            instance = new OkClient();
        }
        return instance;
    }

    public OkHttpClient getHttpsClient() {
        return client;
    }

    public void postJSONObject(Context context, String path, JSONObject params, JsonResponseHandler handler) {
        send(request(context, url(path)).post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString())), handler);
    }

    public void postMap(Context context, String path, Map<String, Object> params, JsonResponseHandler handler) {
        FormBody.Builder body = new FormBody.Builder();
        // Null values are skipped. Every other value becomes text through String.valueOf, so an
        // Integer 3 is sent as "3".
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() != null) {
                body.add(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        send(request(context, url(path)).post(body.build()), handler);
    }

    public void get(Context context, String path, Map<String, String> params, JsonResponseHandler handler) {
        HttpUrl.Builder url = url(path).newBuilder();
        // Values are added as given, and HttpUrl encodes them into the query string.
        for (Map.Entry<String, String> e : params.entrySet()) {
            url.addQueryParameter(e.getKey(), e.getValue());
        }
        send(request(context, url.build()), handler);
    }

    public void upload(Context context, String path, Map<String, File> files, JsonResponseHandler handler) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, File> e : files.entrySet()) {
            // Each file becomes one form part, named by its map key, carrying the file's own name
            // and an octet-stream type.
            body.addFormDataPart(e.getKey(), e.getValue().getName(), RequestBody.create(MediaType.parse("application/octet-stream"), e.getValue()));
        }
        send(request(context, url(path)).post(body.build()), handler);
    }

    public void cancel(Context context) {
        // Queued and running calls are copied into one list, and a call matches when the Context
        // passes equals against the tag set in request.
        List<Call> calls = new ArrayList<>(client.dispatcher().queuedCalls());
        calls.addAll(client.dispatcher().runningCalls());
        for (Call call : calls) {
            // A null context cancels nothing.
            if (context != null && context.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    private static HttpUrl url(String path) {
        HttpUrl url = HttpUrl.parse(BuildConfig.HOST + path);
        // Without the property, the empty default keeps the BuildConfig host and port.
        String address = System.getProperty("backend.address", "");
        if (address.isEmpty()) {
            return url;
        }
        // The value is split at its last colon. For "box:8080", the host becomes "box" and the
        // port 8080.
        int i = address.lastIndexOf(':');
        return url.newBuilder().host(address.substring(0, i)).port(Integer.parseInt(address.substring(i + 1))).build();
    }

    private static Request.Builder request(Context context, HttpUrl url) {
        // With no stored cookie, the empty default means both headers are still sent, with empty
        // values.
        String token = CacheUtils.getString(context, "Cookie", "");
        return new Request.Builder().url(url).tag(context).header("Cookie", token).header("token", token);
    }

    private void send(Request.Builder request, final JsonResponseHandler handler) {
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancelled call ends here and is dropped silently, so cancel never triggers
                // onFailure.
                if (!call.isCanceled()) {
                    fail(handler, 0, e.toString());
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int code = response.code();
                try {
                    // The body is read before the status is checked, so it is consumed on every
                    // path.
                    String body = response.body().string();
                    if (!response.isSuccessful()) {
                        fail(handler, code, "fail status=" + code);
                        return;
                    }
                    // A body that is not a JSON object throws here and ends in the catch below.
                    final JSONObject json = new JSONObject(body);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            handler.onSuccess(code, json);
                        }
                    });
                } catch (Exception e) {
                    // code still holds the HTTP status here, so a 200 response with an unreadable
                    // body reports 200.
                    fail(handler, code, "fail read response body");
                } finally {
                    // Closing in finally releases the response on every path, including the early
                    // return for error statuses.
                    response.close();
                }
            }
        });
    }

    /**
     * Posting to the main looper lets handlers update views without switching threads themselves.
     */
    private void fail(final JsonResponseHandler handler, final int code, final String msg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                handler.onFailure(code, msg);
            }
        });
    }
}
