/*
 * Loads a URL as an InputStream through an OkHttp call factory, for Glide. loadData copies the URL
 * and its headers into a request, stores the callback and enqueues the call with this object as
 * the OkHttp Callback. OkHttp then reports back through onResponse or onFailure, which hand the
 * stream or the error to the stored callback. cancel aborts the in-flight call, and cleanup closes
 * the stream and body the response left behind.
 */
package app.fetch;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.util.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A DataFetcher that retrieves an {@link java.io.InputStream}
 * for a url.
 */
public class OkHttpStreamFetcher implements DataFetcher<InputStream>,
        Callback {
    private final Call.Factory callFactory;
    private final GlideUrl glideUrl;

    private InputStream stream;
    private ResponseBody responseBody;
    private DataCallback<? super InputStream> callback;

    /**
     * Volatile because cancel may run on a thread other than the one that assigned the call in
     * loadData.
     */
    private volatile Call call;

    public OkHttpStreamFetcher(final Call.Factory client, final GlideUrl url) {
        this.callFactory = client;
        this.glideUrl = url;
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public void cleanup() {
        // Closing the stream can throw, so it is wrapped on its own, letting the response body
        // still be closed afterwards.
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            // Ignored
        }

        if (responseBody != null) {
            responseBody.close();
        }
        this.callback = null;
    }

    @Override
    public void onResponse(final Call call, final Response response) {
        responseBody = response.body();
        if (response.isSuccessful()) {
            final long contentLength = Preconditions.checkNotNull(responseBody).contentLength();
            // The body stream is wrapped together with the length the response reports, and that
            // wrapper is what the callback receives and cleanup later closes.
            stream = ContentLengthInputStream.obtain(responseBody.byteStream(), contentLength);
            callback.onDataReady(stream);
        } else {
            // A response that arrives but is not successful becomes an HttpException carrying the
            // status message and code.
            callback.onLoadFailed(new HttpException(response.message(), response.code()));
        }
    }

    @Override
    public void cancel() {
        // Reading the field once into a local keeps the null check and the cancel on the same
        // Call.
        Call local = call;
        if (local != null) {
            local.cancel();
        }
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        if (Log.isLoggable("OkHttpFetcher", Log.DEBUG)) {
            Log.d("OkHttpFetcher", "OkHttp failed to obtain result", e);
        }
        callback.onLoadFailed(e);
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public void loadData(final Priority priority, final DataCallback<? super InputStream> callback) {
        Request.Builder requestBuilder = new Request.Builder().url(glideUrl.toStringUrl());
        for (Map.Entry<String, String> headerEntry : glideUrl.getHeaders().entrySet()) {
            requestBuilder.addHeader(headerEntry.getKey(), headerEntry.getValue());
        }
        Request request = requestBuilder.build();
        // The callback is stored before enqueue, because onResponse and onFailure dereference it
        // once the call completes.
        this.callback = callback;
        call = callFactory.newCall(request);
        call.enqueue(this);
    }
}
