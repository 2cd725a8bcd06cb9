/*
 * Drives OcrViewModel against a local RecognitionServer. setUp points ApiConfig's base URL at that
 * server and writes a small solid-colour PNG. Each test issues calls and waits for the matching
 * LiveData to change. Media answers are checked by the first pixel of the returned picture, token
 * answers by the fields of their beans, and failures by the posted message.
 */
package app.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;

import androidx.lifecycle.MutableLiveData;

import com.ralrobex.scanlibrary.bean.CardInfoBean;
import com.ralrobex.scanlibrary.bean.MtLandscapeResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Consumer;

import server.RecognitionServer;

@RunWith(RobolectricTestRunner.class)
public class OcrViewModelTest {
    private RecognitionServer server;
    private OcrViewModel model;
    private String photo;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take a free port; getPort gives the port it chose.
        server = new RecognitionServer(0);
        ApiConfig.Companion.setBaseUrl("http://127.0.0.1:" + server.getPort() + "/");
        model = new OcrViewModel(RuntimeEnvironment.getApplication());
        File file = File.createTempFile("photo", ".png");
        // A 6x8 picture in rgb(200, 40, 40); the expected answers below are built from this size
        // and colour.
        Bitmap bitmap = Bitmap.createBitmap(6, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 40, 40));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        photo = file.getPath();
    }

    @After
    public void tearDown() {
        server.stop();
        ApiConfig.Companion.setBaseUrl(null);
    }

    /**
     * Clears the value first so an earlier answer is not taken for this one. Then it polls up to
     * 500 × 10 ms = 5 seconds, idling the main looper each round so posted values are delivered,
     * and returns null on time-out.
     */
    private static <T> T await(MutableLiveData<T> data, Runnable call) throws InterruptedException {
        data.setValue(null);
        call.run();
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return data.getValue();
    }

    private static int firstPixel(MtLandscapeResponse response) {
        // The first entry's media_data is a Base64 PNG; its top-left pixel shows which processing
        // was applied.
        byte[] png = Base64.decode(response.media_info_list.get(0).media_data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(png, 0, png.length).getPixel(0, 0);
    }

    private String token() throws InterruptedException {
        return await(model.getToken(), () -> model.requestAccessToken(ApiConfig.API_KEY, ApiConfig.SECRET_KEY)).access_token;
    }

    @Test
    public void mediaCallsPostProcessedPicture() throws Exception {
        // From rgb(200, 40, 40): inverting gives 255 minus each channel, (55, 215, 215), and
        // 0.299·200 + 0.587·40 + 0.114·40 ≈ 87.8, cut to 87, gives the grey.
        int grey = Color.rgb(87, 87, 87), inverted = Color.rgb(55, 215, 215);
        // Each row pairs a media call with the pixel its answer must start with; only the two
        // style calls expect the inverted colour.
        Object[][] calls = {
                {(Consumer<String>) model::sendMedia, grey}, {(Consumer<String>) model::sendBeautyMedia, grey},
                {(Consumer<String>) model::sendMediaDefault, grey}, {(Consumer<String>) model::sendMediaVersion, grey},
                {(Consumer<String>) model::sendMediaVersion1, grey}, {(Consumer<String>) model::sendMediaOct2, grey},
                {(Consumer<String>) model::sendMediaOct3, grey}, {(Consumer<String>) model::sendMediaBeautyFilter, grey},
                {(Consumer<String>) model::sendMediaJpg, grey}, {(Consumer<String>) model::sendMediaStyle, inverted},
                {(Consumer<String>) model::sendStyleTransfer, inverted}};
        for (Object[] call : calls) {
            @SuppressWarnings("unchecked") Consumer<String> send = (Consumer<String>) call[0];
            assertEquals(call[1], firstPixel(await(model.getLandscape(), () -> send.accept(photo))));
        }
        File notImage = File.createTempFile("note", ".png");
        // An empty file with an image name still yields a landscape answer, but with no media
        // list.
        assertNull(await(model.getLandscape(), () -> model.sendMedia(notImage.getPath())).media_info_list);
        // An empty path posts the busy message instead of a landscape answer.
        assertEquals("操作频繁，请您稍后。", await(model.getMessage(), () -> model.sendMedia("")));
    }

    @Test
    public void tokenCallsPostTheirBeans() throws Exception {
        String token = token();
        assertEquals("图片 6x8", await(model.getWordInfo(), () -> model.generalBasic(token, photo, 0)).words_result.get(0).words);
        // C8 and 28 are 200 and 40 in hex, the photo's channels.
        assertEquals("平均颜色 #C82828", await(model.getWordInfo(), () -> model.postText(token, photo, 0)).words_result.get(1).words);
        assertEquals(2, await(model.getWordInfo(), () -> model.postParagraph(token, photo, 0)).words_result_num);
        assertEquals(2, await(model.getWordInfo(), () -> model.postImageToUrl(token, photo, 0, ApiConfig.Companion.getTextUrl())).words_result_num);
        CardInfoBean card = await(model.getCardInfo(), () -> model.postIdCard(token, photo, ResultCallback.ID_CARD));
        assertEquals("红色 000060008200040040 图片 6x8 平均颜色 #C82828", card.name.words + " " + card.number.words + " " + card.address.words);
        // styleChange goes through the token path but must return the same inverted picture as the
        // media style calls.
        assertEquals(Color.rgb(55, 215, 215), firstPixel(await(model.getLandscape(), () -> model.styleChange(token, photo, ResultCallback.STYLE, "cartoon"))));
        for (int type : new int[]{0, 1, 2, 3, 15, 16, 17}) {
            assertEquals("纵向图片", await(model.getDiscernList(), () -> model.recognizeBaike(token, photo, type)).get(1).keyword);
        }
    }

    @Test
    public void errorAnswersPostMessage() throws Exception {
        String token = token();
        assertEquals("Access token invalid or no longer valid", await(model.getMessage(), () -> model.recognizeBaike("24.wrong", photo, 4)));
        File notImage = File.createTempFile("note", ".png");
        assertEquals("image format error", await(model.getMessage(), () -> model.generalBasic(token, notImage.getPath(), 0)));
        assertEquals("操作频繁，请您稍后。", await(model.getMessage(), () -> model.postIdCard("", photo, ResultCallback.ID_CARD)));
        // Port 1 on loopback has no server, so each call below fails to connect and must post the
        // generic failure message; tearDown resets the base URL afterwards.
        ApiConfig.Companion.setBaseUrl("http://127.0.0.1:1/");
        assertEquals("识别失败，请稍后重试。", await(model.getMessage(), () -> model.recognizeBaike(token, photo, 4)));
        assertEquals("识别失败，请稍后重试。", await(model.getMessage(), () -> model.requestAccessToken(ApiConfig.API_KEY, ApiConfig.SECRET_KEY)));
        assertEquals("识别失败，请稍后重试。", await(model.getMessage(), () -> model.postText(token, photo, 0)));
        assertEquals("识别失败，请稍后重试。", await(model.getMessage(), () -> model.sendMedia(photo)));
    }
}
