/*
 * Turns a recognition response body into a value posted to one of OcrViewModel's LiveData holders,
 * chosen by the watermark given at construction. Whatever the watermark, a body containing
 * error_code goes to the message holder. Watermarks other than ID_CARD and STYLE are decoded as
 * plain text recognition.
 */
package app.ocr;

import com.google.gson.Gson;
import com.ralrobex.scanlibrary.bean.CardInfoBean;
import com.ralrobex.scanlibrary.bean.MtLandscapeResponse;
import com.ralrobex.scanlibrary.bean.WordInfoBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;

/** 识别结果按回调类型 (watermark) 解析，交给 view model 里存这种结果的 LiveData */
public final class ResultCallback implements HttpCallback {
    /** 身份证 */
    public static final int ID_CARD = 1;
    /** 风格转换：结果是图片 */
    public static final int STYLE = 2;

    private final int watermark;
    private final OcrViewModel viewModel;

    public ResultCallback(int watermark, OcrViewModel viewModel) {
        this.watermark = watermark;
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(String body) {
        try {
            JSONObject json = new JSONObject(body);
            if (json.has("error_code")) {
                viewModel.getMessage().postValue(json.getString("error_msg"));
            } else if (watermark == ID_CARD) {
                // Only the words_result sub-object is decoded, and its Chinese keys map to
                // CardInfoBean's fields.
                viewModel.getCardInfo().postValue(new Gson().fromJson(json.getString("words_result"), CardInfoBean.class));
            } else if (watermark == STYLE) {
                // The single image field is wrapped in a one-entry MtLandscapeResponse, so
                // observers of the landscape holder get the same shape as other image results.
                MtLandscapeResponse.MediaInfo info = new MtLandscapeResponse.MediaInfo();
                info.media_data = json.getString("image");
                MtLandscapeResponse response = new MtLandscapeResponse();
                response.media_info_list = Collections.singletonList(info);
                viewModel.getLandscape().postValue(response);
            } else {
                viewModel.getWordInfo().postValue(new Gson().fromJson(body, WordInfoBean.class));
            }
        } catch (JSONException e) {
            // Malformed JSON and missing keys both end here with code 0 and the generic failure
            // text.
            onFailure(0, e);
        }
    }

    @Override
    public void onFailure(int code, Throwable throwable) {
        // The code and cause are dropped; observers only see a fixed retry message.
        viewModel.getMessage().postValue("识别失败，请稍后重试。");
    }
}
