/*
 * Parses a classification response into a list of DiscernInfoBean and posts it to OcrViewModel's
 * discern list. When the body has error_code, error_msg goes to the message holder instead. The
 * url is used only in the debug log.
 */
package app.ocr;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralrobex.scanlibrary.bean.DiscernInfoBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** 百科识别的结果列表交给 view model 的 discernList */
public final class UrlCallback implements HttpCallback {
    private final String url;
    private final OcrViewModel viewModel;

    public UrlCallback(String url, OcrViewModel viewModel) {
        this.url = url;
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(String body) {
        Log.d("HttpManager", url + " 返回》》" + body);
        try {
            JSONObject json = new JSONObject(body);
            if (json.has("error_code")) {
                viewModel.getMessage().postValue(json.getString("error_msg"));
                return;
            }
            // The TypeToken subclass keeps the ArrayList's element type, which erasure would
            // otherwise lose, so Gson builds DiscernInfoBean items rather than maps.
            ArrayList<DiscernInfoBean> list = new Gson().fromJson(json.getString("result"),
                    new TypeToken<ArrayList<DiscernInfoBean>>() { }.getType());
            viewModel.getDiscernList().postValue(list);
        } catch (JSONException e) {
            onFailure(0, e);
        }
    }

    @Override
    public void onFailure(int code, Throwable throwable) {
        viewModel.getMessage().postValue("识别失败，请稍后重试。");
    }
}
