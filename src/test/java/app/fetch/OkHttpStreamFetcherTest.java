/*
 * Runs the fetcher against a local MockWebServer. A 200 answer must reach onDataReady as the body
 * bytes and must carry the URL's custom header. A 404 must reach onLoadFailed as an HttpException
 * with that status.
 */
package app.fetch;

import static org.junit.Assert.assertEquals;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class OkHttpStreamFetcherTest {

    private Object fetch(MockWebServer server) throws Exception {
        // Capacity one is enough: the queue holds the single item a fetch reports, either the body
        // as text or an exception.
        BlockingQueue<Object> result = new ArrayBlockingQueue<>(1);
        GlideUrl url = new GlideUrl(server.url("/pic").toString(),
                new LazyHeaders.Builder().addHeader("X-Key", "k1").build());
        new OkHttpStreamFetcher(new OkHttpClient(), url).loadData(Priority.NORMAL,
                new DataFetcher.DataCallback<InputStream>() {
                    @Override public void onDataReady(InputStream data) {
                        try {
                            result.add(new String(data.readAllBytes()));
                        } catch (Exception e) {
                            result.add(e);
                        }
                    }
                    @Override public void onLoadFailed(Exception e) { result.add(e); }
                });
        // Waits up to five seconds; on time-out poll returns null and the assertion that follows
        // fails.
        return result.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void deliversBodyOr404() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // MockWebServer answers in the order the responses were queued, so the first fetch
            // gets the body and the second gets the 404.
            server.enqueue(new MockResponse().setBody("picture"));
            server.enqueue(new MockResponse().setResponseCode(404));

            assertEquals("picture", fetch(server));
            // takeRequest returns the first recorded request, the one made by the first fetch.
            assertEquals("k1", server.takeRequest().getHeader("X-Key"));
            assertEquals(404, ((HttpException) fetch(server)).getStatusCode());
        }
    }
}
