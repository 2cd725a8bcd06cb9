/*
 * Sends POST requests through one shared OkHttpClient and reports each result to an HttpCallback.
 * Calls are enqueued, so post returns at once and both callback methods run on an OkHttp worker
 * thread, not the main thread. Callers must hand results over themselves, as the recognition
 * callbacks do with LiveData.postValue.
 */
package app.ocr;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** 识别接口的请求：在 okhttp 的线程上回调 */
public final class HttpClient {
    private static final HttpClient INSTANCE = new HttpClient();
    private final OkHttpClient client = new OkHttpClient();

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public void post(String url, RequestBody body, HttpCallback callback) {
        client.newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the status check, so an error response's text ends up in
                // the failure's message.
                String text = response.body().string();
                if (response.isSuccessful()) {
                    callback.onSuccess(text);
                } else {
                    callback.onFailure(response.code(), new IOException(response.message() + " " + text));
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Network-level failures report -1 because there is no HTTP status.
                callback.onFailure(-1, e);
            }
        });
    }

    public void postJson(String url, RequestBody body, HttpCallback callback) {
        post(url, body, callback);
    }

    public void postForm(String url, String form, HttpCallback callback) {
        // The form string is sent as is, so the caller must already have URL-encoded it.
        post(url, RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), form), callback);
    }
}
