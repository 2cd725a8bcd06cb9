package app.fetch;

import android.util.Log;

import ca.a0_2;
import ca.d_2;
import ca.e_2;
import ca.x_2;
import ca.z_2;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import i3.c_2;
import i3.j_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import s2.g_2;

/**
 * A DataFetcher that retrieves an {@link java.io.InputStream}
 * for a url.
 */
public class OkHttpStreamFetcher implements DataFetcher<InputStream>,
        e_2 {
    private final d_2.a_2 callFactory;
    private final g_2 glideUrl;

    private InputStream stream;
    private a0_2 responseBody;
    private DataCallback<? super InputStream> callback;

    private volatile d_2 call;

    public OkHttpStreamFetcher(final d_2.a_2 client, final g_2 url) {
        this.callFactory = client;
        this.glideUrl = url;
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public void cleanup() {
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
    public void c(final d_2 call, final z_2 response) {
        responseBody = response.k();
        if (response.M()) {
            final long contentLength = j_2.d(responseBody).B();
            stream = c_2.A(responseBody.k(), contentLength);
            callback.onDataReady(stream);
        } else {
            callback.onLoadFailed(new m2.e_2(response.S(), response.B()));
        }
    }

    @Override
    public void cancel() {
        d_2 local = call;
        if (local != null) {
            local.cancel();
        }
    }

    @Override
    public void d(final d_2 call, final IOException e) {
        if (Log.isLoggable("OkHttpFetcher", Log.DEBUG)) {
            Log.d("OkHttpFetcher", "OkHttp failed to obtain result", e);
        }
        callback.onLoadFailed(e);
    }

    @Override
    public m2.a_2 getDataSource() {
        return m2.a_2.REMOTE;
    }

    @Override
    public void loadData(final Priority priority, final DataCallback<? super InputStream> callback) {
        x_2.a_2 requestBuilder = new x_2.a_2().j(glideUrl.h());
        for (Map.Entry<String, String> headerEntry : glideUrl.e().entrySet()) {
            requestBuilder.a(headerEntry.getKey(), headerEntry.getValue());
        }
        x_2 request = requestBuilder.b();
        this.callback = callback;
        call = callFactory.a(request);
        call.E(this);
    }
}
