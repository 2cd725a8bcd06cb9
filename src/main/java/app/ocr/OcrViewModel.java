/*
 * Builds image-processing and recognition requests from a local image file and publishes each
 * parsed reply through LiveData that screens observe. Every public request method reads the file
 * at the given path, encodes its bytes, and wraps them either in a JSON document (the sendMedia
 * family) or in an urlencoded image form field (the token-based methods). It then hands the body
 * to one of the post helpers, which run it through the shared HttpClient instance. The helpers'
 * callbacks post the parsed bean to a matching LiveData, or a notice text to message. Nothing is
 * returned to the caller, so results must be read by observing the getters' LiveData.
 */
package app.ocr;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.ralrobex.scanlibrary.bean.CardInfoBean;
import com.ralrobex.scanlibrary.bean.CurrencyInfoBean;
import com.ralrobex.scanlibrary.bean.DiscernInfoBean;
import com.ralrobex.scanlibrary.bean.DiscernTokenBean;
import com.ralrobex.scanlibrary.bean.MtLandscapeResponse;
import com.ralrobex.scanlibrary.bean.RedWineBean;
import com.ralrobex.scanlibrary.bean.WordInfoBean;

import java.net.URLEncoder;
import java.util.ArrayList;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import util.Base64Util;
import util.FileUtils;

/**
 * View model that keeps one LiveData per reply kind and posts into them from network callbacks, so
 * observers receive results on the main thread through LiveData's postValue hand-off.
 */
public final class OcrViewModel extends AndroidViewModel {
    /**
     * Holds the parsed access-token reply from requestAccessToken; the token-based request methods
     * do not read it and take their token as an argument instead.
     */
    private final MutableLiveData<DiscernTokenBean> token=new MutableLiveData<>();
    private final MutableLiveData<ArrayList<DiscernInfoBean>> discernList=new MutableLiveData<>();
    /**
     * Filled by postWordInfo, which postText and postParagraph both use, so one observer sees both
     * plain and paragraph text results.
     */
    private final MutableLiveData<WordInfoBean> wordInfo=new MutableLiveData<>();
    private final MutableLiveData<CurrencyInfoBean> currencyInfo=new MutableLiveData<>();
    private final MutableLiveData<CurrencyInfoBean> currencyRate=new MutableLiveData<>();
    private final MutableLiveData<RedWineBean> redWine=new MutableLiveData<>();
    /**
     * Filled only by postCardInfo, with the words_result part of the reply rather than the whole
     * body.
     */
    private final MutableLiveData<CardInfoBean> cardInfo=new MutableLiveData<>();
    /**
     * Shared notice channel: empty-input rejections, transport failures and parse failures from
     * every request method all land here as plain text.
     */
    private final MutableLiveData<String> message=new MutableLiveData<>();
    /**
     * Every sendMedia-style method ends in postLandscape, so all of them share this one LiveData;
     * a screen that fires two of them cannot tell the replies apart here.
     */
    private final MutableLiveData<MtLandscapeResponse> landscape=new MutableLiveData<>();
    public OcrViewModel(Application application) {
        super(application);
    }
    /**
     * 结果以 base64 返回
     * @param path 图片
     */
    public void sendMedia(String path){
        try {
            // A null or empty path sends nothing and posts the fixed notice to message instead;
            // the caller gets no exception for this case.
            if (path != null && !TextUtils.isEmpty(path)) {
                Log.i("HttpManager","压缩后"+path);
                // The whole file is read into memory before encoding, so the request size grows
                // with the image size.
                byte[] imgData = FileUtils.readFileByBytes(path);
                String imgStr = Base64Util.encode(imgData);
                // Builds a body shaped like
                // {"parameter":{"rsp_media_type":"base64"},"media_info_list":[{"media_data":"<encoded
                // image>","media_profiles":{"media_data_type":"jpg"}}]}; the other sendMedia
                // variants keep this shape and change only the parameter object and the URL.
                JSONObject jsonObject = new JSONObject();
                JSONObject payload = new JSONObject();
                payload.put("rsp_media_type", "base64");
                JSONObject payMedia = new JSONObject();
                payMedia.put("media_data", imgStr);
                JSONObject profiles = new JSONObject();
                profiles.put("media_data_type", "jpg");
                payMedia.put("media_profiles", profiles);
                JSONArray mediaInfoList = new JSONArray();
                mediaInfoList.put(payMedia);
                jsonObject.put("parameter", payload);
                jsonObject.put("media_info_list", mediaInfoList);
                Log.d("HttpManager", " 参数》》" + jsonObject);
                // Uses the OkHttp 3 create(MediaType, String) form, which encodes the JSON text
                // with the charset named in the media type.
                final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                String url = ApiConfig.Companion.getMediaUrl();
                // Returns at once; the reply later arrives in landscape, or in message on failure.
                postLandscape(url, body);
            } else {
                message.postValue("操作频繁，请您稍后。");
            }
        } catch (Throwable e) {
            // Any failure here, such as a file read error or a JSONException, is rethrown
            // unchanged to the caller through sneakyThrow; the throw keyword lets the compiler
            // treat the catch block as ending the method.
            throw sneakyThrow(e);
        }
    }

    /**
     * 美颜强度 90
     * @param path 图片
     */
    public void sendBeautyMedia(String path){
        try {
            if (path != null && !TextUtils.isEmpty(path)) {
                Log.i("HttpManager","压缩后"+path);
                byte[] imgData = FileUtils.readFileByBytes(path);
                String imgStr = Base64Util.encode(imgData);
                JSONObject jsonObject = new JSONObject();
                JSONObject payload = new JSONObject();
                // Unlike sendMedia, the parameter object carries only beauty_alpha, as the string
                // "90", and no rsp_media_type.
                payload.put("beauty_alpha", "90");
                JSONObject payMedia = new JSONObject();
                payMedia.put("media_data", imgStr);
                JSONObject profiles = new JSONObject();
                profiles.put("media_data_type", "jpg");
                payMedia.put("media_profiles", profiles);
                JSONArray mediaInfoList = new JSONArray();
                mediaInfoList.put(payMedia);
                jsonObject.put("parameter", payload);
                jsonObject.put("media_info_list", mediaInfoList);
                Log.d("HttpManager", " 参数》》" + jsonObject);
                final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                String url = ApiConfig.Companion.getBeautyMediaUrl();
                postLandscape(url, body);
            } else {
                message.postValue("操作频繁，请您稍后。");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * 默认版本
     * @param path 图片
     */
    public void sendMediaDefault(String path){
        try {
            if (path != null && !TextUtils.isEmpty(path)) {
                Log.i("HttpManager","压缩后"+path);
                byte[] imgData = FileUtils.readFileByBytes(path);
                String imgStr = Base64Util.encode(imgData);
                // Produces the same JSON as sendMedia; only the endpoint taken from ApiConfig
                // differs.
                JSONObject jsonObject = new JSONObject();
                JSONObject payload = new JSONObject();
                payload.put("rsp_media_type", "base64");
                JSONObject payMedia = new JSONObject();
                payMedia.put("media_data", imgStr);
                JSONObject profiles = new JSONObject();
                profiles.put("media_data_type", "jpg");
                payMedia.put("media_profiles", profiles);
                JSONArray mediaInfoList = new JSONArray();
                mediaInfoList.put(payMedia);
                jsonObject.put("parameter", payload);
                jsonObject.put("media_info_list", mediaInfoList);
                Log.d("HttpManager", " 参数》》" + jsonObject);
                final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                String url = ApiConfig.Companion.getMediaDefaultUrl();
                postLandscape(url, body);
            } else {
                message.postValue("操作频繁，请您稍后。");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * 版本 1.0.0
     * @param path 图片
     */
    public void sendMediaVersion(String path){
        try {
            if (path != null && !TextUtils.isEmpty(path)) {
                Log.i("HttpManager","压缩后"+path);
                byte[] imgData = FileUtils.readFileByBytes(path);
                String imgStr = Base64Util.encode(imgData);
                JSONObject jsonObject = new JSONObject();
                JSONObject payload = new JSONObject();
                // Asks for rsp_media_type "jpg" and adds version "1.0.0"; both values are sent as
                // strings.
                payload.put("rsp_media_type", "jpg");
                payload.put("version", "1.0.0");
                JSONObject payMedia = new JSONObject();
                payMedia.put("media_data", imgStr);
                JSONObject profiles = new JSONObject();
                profiles.put("media_data_type", "jpg");
                payMedia.put("media_profiles", profiles);
                JSONArray mediaInfoList = new JSONArray();
                mediaInfoList.put(payMedia);
                jsonObject.put("parameter", payload);
                jsonObject.put("media_info_list", mediaInfoList);
                Log.d("HttpManager", " 参数》》" + jsonObject);
                final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                String url = ApiConfig.Companion.getMediaVersionUrl();
                postLandscape(url, body);
            } else {
                message.postValue("操作频繁，请您稍后。");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * 版本 1.0
     * @param path 图片
     */
    public void sendMediaVersion1(String path){
        try {
            if (path != null && !TextUtils.isEmpty(path)) {
                Log.i("HttpManager","压缩后"+path);
                byte[] imgData = FileUtils.readFileByBytes(path);
                String imgStr = Base64Util.encode(imgData);
                JSONObject jsonObject = new JSONObject();
                JSONObject payload = new JSONObject();
                // Keeps the base64 response type and adds version "1.0", so the parameter object
                // is {"rsp_media_type":"base64","version":"1.0"}.
                payload.put("rsp_media_type", "base64");
                payload.put("version", "1.0");
                JSONObject payMedia = new JSONObject();
                payMedia.put("media_data", imgStr);
                JSONObject profiles = new JSONObject();
                profiles.put("media_data_type", "jpg");
                payMedia.put("media_profiles", profiles);
                JSONArray mediaInfoList = new JSONArray();
                mediaInfoList.put(payMedia);
                jsonObject.put("parameter", payload);
                jsonObject.put("media_info_list", mediaInfoList);
                Log.d("HttpManager", " 参数》》" + jsonObject);
                final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                String url = ApiConfig.Companion.getMediaVersion1Url();
                postLandscape(url, body);
            } else {
                message.postValue("操作频繁，请您稍后。");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * 输出类型为2
     * @param path 图片
     */
    public void sendMediaOct2(String path){
        try {
            if (path != null && !TextUtils.isEmpty(path)) {
                Log.i("HttpManager","压缩后"+path);
                byte[] imgData = FileUtils.readFileByBytes(path);
                String imgStr = Base64Util.encode(imgData);
                JSONObject jsonObject = new JSONObject();
                JSONObject payload = new JSONObject();
                // outputType is sent as the string "2", not a number; JSONObject does not keep key
                // order, so putting it first has no effect on the request.
                payload.put("outputType", "2");
                payload.put("rsp_media_type", "base64");
                JSONObject payMedia = new JSONObject();
                payMedia.put("media_data", imgStr);
                JSONObject profiles = new JSONObject();
                profiles.put("media_data_type", "jpg");
                payMedia.put("media_profiles", profiles);
                JSONArray mediaInfoList = new JSONArray();
                mediaInfoList.put(payMedia);
                jsonObject.put("parameter", payload);
                jsonObject.put("media_info_list", mediaInfoList);
                Log.d("HttpManager", " 参数》》" + jsonObject);
                final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                String url = ApiConfig.Companion.getMediaOct2Url();
                postLandscape(url, body);
            } else {
                message.postValue("操作频繁，请您稍后。");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * 输出类型为3
     * @param path 图片
     */
    public void sendMediaOct3(String path){
        try {
            if (path != null && !TextUtils.isEmpty(path)) {
                Log.i("HttpManager","压缩后"+path);
                byte[] imgData = FileUtils.readFileByBytes(path);
                String imgStr = Base64Util.encode(imgData);
                JSONObject jsonObject = new JSONObject();
                JSONObject payload = new JSONObject();
                // Same body as sendMediaOct2 except that outputType is "3".
                payload.put("rsp_media_type", "base64");
                payload.put("outputType", "3");
                JSONObject payMedia = new JSONObject();
                payMedia.put("media_data", imgStr);
                JSONObject profiles = new JSONObject();
                profiles.put("media_data_type", "jpg");
                payMedia.put("media_profiles", profiles);
                JSONArray mediaInfoList = new JSONArray();
                mediaInfoList.put(payMedia);
                jsonObject.put("parameter", payload);
                jsonObject.put("media_info_list", mediaInfoList);
                Log.d("HttpManager", " 参数》》" + jsonObject);
                final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                String url = ApiConfig.Companion.getMediaOct3Url();
                postLandscape(url, body);
            } else {
                message.postValue("操作频繁，请您稍后。");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * 换风格
     * @param path 图片
     */
    public void sendMediaStyle(String path){
        try {
            if (path != null && !TextUtils.isEmpty(path)) {
                Log.i("HttpManager","压缩后"+path);
                byte[] imgData = FileUtils.readFileByBytes(path);
                String imgStr = Base64Util.encode(imgData);
                JSONObject jsonObject = new JSONObject();
                JSONObject payload = new JSONObject();
                payload.put("rsp_media_type", "base64");
                // styleId is fixed at "5"; callers cannot choose another style through this
                // method.
                payload.put("styleId", "5");
                JSONObject payMedia = new JSONObject();
                payMedia.put("media_data", imgStr);
                JSONObject profiles = new JSONObject();
                profiles.put("media_data_type", "jpg");
                payMedia.put("media_profiles", profiles);
                JSONArray mediaInfoList = new JSONArray();
                mediaInfoList.put(payMedia);
                jsonObject.put("parameter", payload);
                jsonObject.put("media_info_list", mediaInfoList);
                Log.d("HttpManager", " 参数》》" + jsonObject);
                final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                String url = ApiConfig.Companion.getMediaStyleUrl();
                postLandscape(url, body);
            } else {
                message.postValue("操作频繁，请您稍后。");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
    /**
     * 美妆
     * @param path 图片
     */
    public void sendMediaBeautyFilter(String path){
        try {
            if (path != null && !TextUtils.isEmpty(path)) {
                Log.i("HttpManager","压缩后"+path);
                byte[] imgData = FileUtils.readFileByBytes(path);
                String imgStr = Base64Util.encode(imgData);
                JSONObject jsonObject = new JSONObject();
                JSONObject payload = new JSONObject();
                // Adds four fixed string parameters beside the base64 response type; every value
                // is sent as a string.
                payload.put("filterType", "Fa0145JwLfwjjbch");
                payload.put("filterAlpha", "70");
                payload.put("beautyAlpha", "70");
                payload.put("virtualType", "20");
                payload.put("rsp_media_type", "base64");
                JSONObject payMedia = new JSONObject();
                payMedia.put("media_data", imgStr);
                JSONObject profiles = new JSONObject();
                profiles.put("media_data_type", "jpg");
                payMedia.put("media_profiles", profiles);
                JSONArray mediaInfoList = new JSONArray();
                mediaInfoList.put(payMedia);
                jsonObject.put("parameter", payload);
                jsonObject.put("media_info_list", mediaInfoList);
                Log.d("HttpManager", " 参数》》" + jsonObject);
                final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                String url = ApiConfig.Companion.getBeautyFilterUrl();
                postLandscape(url, body);
            } else {
                message.postValue("操作频繁，请您稍后。");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
    /**
     * 结果以 jpg 返回
     * @param path 图片
     */
    public void sendMediaJpg(String path){
        try {
            if (path != null && !TextUtils.isEmpty(path)) {
                Log.i("HttpManager","压缩后"+path);
                byte[] imgData = FileUtils.readFileByBytes(path);
                String imgStr = Base64Util.encode(imgData);
                JSONObject jsonObject = new JSONObject();
                JSONObject payload = new JSONObject();
                // Differs from sendMedia only in asking for rsp_media_type "jpg" and in the
                // endpoint.
                payload.put("rsp_media_type", "jpg");
                JSONObject payMedia = new JSONObject();
                payMedia.put("media_data", imgStr);
                JSONObject profiles = new JSONObject();
                profiles.put("media_data_type", "jpg");
                payMedia.put("media_profiles", profiles);
                JSONArray mediaInfoList = new JSONArray();
                mediaInfoList.put(payMedia);
                jsonObject.put("parameter", payload);
                jsonObject.put("media_info_list", mediaInfoList);
                Log.d("HttpManager", " 参数》》" + jsonObject);
                final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                String url = ApiConfig.Companion.getMediaJpgUrl();
                postLandscape(url, body);
            } else {
                message.postValue("操作频繁，请您稍后。");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
    /**
     * 风格转换
     * @param path 图片
     */
    public void sendStyleTransfer(String path){
        try {
            if (path != null && !TextUtils.isEmpty(path)) {
                Log.i("HttpManager","压缩后"+path);
                byte[] imgData = FileUtils.readFileByBytes(path);
                String imgStr = Base64Util.encode(imgData);
                JSONObject jsonObject = new JSONObject();
                JSONObject payload = new JSONObject();
                // The style index is fixed, and the reply is requested as jpg.
                payload.put("nImgStyleIdx", "30104");
                payload.put("rsp_media_type", "jpg");
                JSONObject payMedia = new JSONObject();
                payMedia.put("media_data", imgStr);
                JSONObject profiles = new JSONObject();
                profiles.put("media_data_type", "jpg");
                payMedia.put("media_profiles", profiles);
                JSONArray mediaInfoList = new JSONArray();
                mediaInfoList.put(payMedia);
                jsonObject.put("parameter", payload);
                jsonObject.put("media_info_list", mediaInfoList);
                Log.d("HttpManager", " 参数》》" + jsonObject);
                final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                String url = ApiConfig.Companion.getImgStyleUrl();
                postLandscape(url, body);
            } else {
                message.postValue("操作频繁，请您稍后。");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
    /**
     * 通用识别
     * @param token 授权
     * @param path 图片
     * @param watermark 回调类型
     */
    public void generalBasic(String token, String path, int watermark){
        try {
            // Both token and path must be non-empty; if either is missing, nothing is sent and the
            // notice goes to message.
            if (token != null && !TextUtils.isEmpty(token) && path != null && !TextUtils.isEmpty(path)) {
                Log.i("HttpManager","压缩后"+path);
                byte[] imgData = FileUtils.readFileByBytes(path);
                String imgStr = Base64Util.encode(imgData);
                String params;
                // The encoded image is URL-encoded because Base64 text can contain '+', '/' and
                // '=', and in a form body a raw '+' would be read back as a space.
                params = "image=" + URLEncoder.encode(imgStr, "UTF-8");
                RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), params);
                // The token travels as the access_token query parameter and is appended as given,
                // so the base URL must not already carry a query string.
                String url = ApiConfig.Companion.getGeneralBasicUrl() + "?access_token=" + token;
                // watermark is not read here; it is only passed to postForResult for the callback.
                postForResult(url, body,watermark);
            } else {
                message.postValue("操作频繁，请您稍后。");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

    }
    /**
     * 按传入的接口地址识别
     * @param token 授权
     * @param path 图片
     * @param watermark 回调类型
     * @param url 接口地址
     */
    public void postImageToUrl(String token, String path, int watermark, String url){
        try {
            if (token != null && !TextUtils.isEmpty(token) && path != null && !TextUtils.isEmpty(path)) {
                Log.i("HttpManager","压缩后"+path);
                byte[] imgData = FileUtils.readFileByBytes(path);
                String imgStr = Base64Util.encode(imgData);
                String params;
                params = "image=" + URLEncoder.encode(imgStr, "UTF-8");
                RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), params);
                // The caller's url is used as the base unchanged, and access_token is joined to it
                // with '?'.
                String fullUrl = url + "?access_token=" + token;
                postForResult(fullUrl, body,watermark);
            } else {
                message.postValue("操作频繁，请您稍后。");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

    }
    /**
     *风格识别
     * @param token 授权
     * @param path 图片
     * @param watermark 回调类型
     * @param style 风格
     */
    public void styleChange(String token, String path,int watermark ,String style ){
        try {
            if (token != null && !TextUtils.isEmpty(token) && path != null && !TextUtils.isEmpty(path)) {
                Log.i("HttpManager","压缩后"+path);
                byte[] imgData = FileUtils.readFileByBytes(path);
                String imgStr = Base64Util.encode(imgData);
                String params;
                // style is added as the option field without URLEncoder, so a value holding '&' or
                // '=' would be split into extra form fields.
                params = "image=" + URLEncoder.encode(imgStr, "UTF-8")+"&option="+style;
                RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), params);
                String url = ApiConfig.Companion.getStyleChangeUrl() + "?access_token=" + token;
                postForResult(url, body,watermark);
            } else {
                message.postValue("操作频繁，请您稍后。");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

    }

    /**
     * 身份证识别
     * @param token 授权
     * @param path 图片
     * @param watermark 回调类型
     */
    public void postIdCard(String token, String path, int watermark){
        try {
            if (token != null && !TextUtils.isEmpty(token) && path != null && !TextUtils.isEmpty(path)) {
                Log.i("HttpManager","压缩后"+path);
                byte[] imgData = FileUtils.readFileByBytes(path);
                String imgStr = Base64Util.encode(imgData);
                String params;
                params = "image=" + URLEncoder.encode(imgStr, "UTF-8");
                RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), params);
                // Same request as generalBasic; only the endpoint differs.
                String url = ApiConfig.Companion.getIdCardUrl() + "?access_token=" + token;
                postForResult(url, body,watermark);
            } else {
                message.postValue("操作频繁，请您稍后。");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

    }
    /**
     * 百科识别
     * @param token 授权
     * @param path 图片
     * @param mWatermark 接口类型
     */
    public void recognizeBaike(String token, String path, int mWatermark) {
        try {
            if (token != null && !TextUtils.isEmpty(token) && path != null && !TextUtils.isEmpty(path)) {
                Log.i("HttpManager","压缩后"+path);
                byte[] imgData = FileUtils.readFileByBytes(path);
                String imgStr = Base64Util.encode(imgData);
                String params;
                // baike_num is fixed at 1 and added after the encoded image as a second form
                // field.
                params = "image=" + URLEncoder.encode(imgStr, "UTF-8")+"&baike_num="+1;
                RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), params);
                // Type4 is the default, so any mWatermark outside the listed cases, for example 7,
                // still posts to the Type4 endpoint.
                String url = ApiConfig.Companion.getBaikeUrlType4();
                switch (mWatermark) {
                    case 1:
                        url = ApiConfig.Companion.getBaikeUrlType1();
                        break;
                    case 2:
                        url = ApiConfig.Companion.getBaikeUrlType2();
                        break;
                    case 3:
                        url = ApiConfig.Companion.getBaikeUrlType3();
                        break;
                    case 4:
                        url = ApiConfig.Companion.getBaikeUrlType4();
                        break;
                    case 15:
                        url = ApiConfig.Companion.getBaikeUrlType15();
                        break;
                    case 16:
                        url = ApiConfig.Companion.getBaikeUrlType16();
                        break;
                    case 17:
                        url = ApiConfig.Companion.getBaikeUrlType17();
                        break;
                }
                // The token is appended only after the switch, so every branch, including the
                // default, gets it.
                url += "?access_token=" + token;
                // postBaike passes the chosen URL on to its callback along with the body.
                postBaike(url, body);
            } else {
                message.postValue("操作频繁，请您稍后。");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

    }

    /**
     * 文字识别，检测方向
     * @param token 授权
     * @param path 图片
     * @param watermark 未使用
     */
    public void postText(String token, String path,int watermark){
        try {
            if (token != null && !TextUtils.isEmpty(token) && path != null && !TextUtils.isEmpty(path)) {
                Log.i("HttpManager","压缩后"+path);
                byte[] imgData = FileUtils.readFileByBytes(path);
                String imgStr = Base64Util.encode(imgData);
                String params;
                // detect_direction=true is sent as a literal form field; watermark plays no part
                // in the request.
                params = "image=" + URLEncoder.encode(imgStr, "UTF-8")+"&detect_direction=true";
                RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), params);
                String url = ApiConfig.Companion.getTextUrl() + "?access_token=" + token;
                // The reply is parsed as WordInfoBean and posted to wordInfo.
                postWordInfo(url, body);
            } else {
                message.postValue("操作频繁，请您稍后。");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

    }
    /**
     * 分段文字识别，检测方向
     * @param token 授权
     * @param path 图片
     * @param watermark 未使用
     */
    public void postParagraph(String token, String path,int watermark){
        try {
            if (token != null && !TextUtils.isEmpty(token) && path != null && !TextUtils.isEmpty(path)) {
                Log.i("HttpManager","压缩后"+path);
                byte[] imgData = FileUtils.readFileByBytes(path);
                String imgStr = Base64Util.encode(imgData);
                String params;
                // Same as postText plus paragraph=true, and it uses the paragraph endpoint;
                // results still go to wordInfo.
                params = "image=" + URLEncoder.encode(imgStr, "UTF-8")+"&paragraph=true&detect_direction=true";
                RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), params);
                String url = ApiConfig.Companion.getParagraphUrl() + "?access_token=" + token;
                postWordInfo(url, body);
            } else {
                message.postValue("操作频繁，请您稍后。");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

    }

    /**
     * Used by generalBasic, postImageToUrl, styleChange and postIdCard; it gives the reply to a
     * ResultCallback built from watermark and this view model.
     */
    public void postForResult(String url, RequestBody params, int watermark) {
        HttpClient.getInstance().post(url, params, new ResultCallback(watermark,this));
    }

    /**
     * Posts through HttpClient.post; nothing in this class calls it, so the caller supplies both
     * the URL and a ready body.
     */
    public void postCardInfo(String url, RequestBody params) {
        HttpClient.getInstance().post(url, params, new HttpCallback() {
            @Override
            public void onSuccess(String info) {
                try {
                    // Only the words_result field is deserialised, so CardInfoBean must match that
                    // inner object and not the whole reply.
                    String infos = new JSONObject(info).getString("words_result");
                    CardInfoBean cardInfoBean = new Gson().fromJson(infos,CardInfoBean.class);
                    cardInfo.postValue(cardInfoBean);
                }catch (Exception e){
                    // Any exception during extraction or parsing, such as a missing words_result
                    // key, posts this daily-limit notice rather than the general failure notice.
                    message.postValue("今日次数已经用完");
                }

            }
            @Override
            public void onFailure(int failure, Throwable throwable) {
                // Transport or HTTP failure; the failure code and throwable are not passed on,
                // only the fixed notice.
                message.postValue("识别失败，请稍后重试。");
            }
        });
    }

    public void postBaike(String url, RequestBody params) {
        // The UrlCallback receives the full URL, token included, together with this view model.
        HttpClient.getInstance().post(url, params, new UrlCallback(url,this));
    }

    public void requestAccessToken(String appKey, String appSecret) {
        String url = ApiConfig.Companion.getTokenUrl();
        // Builds an OAuth 2.0 client-credentials form; the key and secret are concatenated as
        // given, without URL encoding.
        String key = "grant_type=client_credentials&client_id=" + appKey + "&client_secret=" + appSecret;
        // Uses postForm with a plain string body, unlike the other helpers, which take a prepared
        // RequestBody.
        HttpClient.getInstance().postForm(url, key, new HttpCallback() {
            @Override
            public void onSuccess(String info) {
                Log.i("HttpManager==","token response received");
                // Gson errors are not caught in this callback, so malformed JSON escapes
                // onSuccess; an empty body makes Gson return null, and null is then posted to
                // token.
                DiscernTokenBean discernTokenBean = new Gson().fromJson(info, DiscernTokenBean.class);
                Log.i("HttpManager==","token parsed");
                // postValue is safe from the callback thread; if several posts happen before the
                // main thread runs, observers see only the latest value.
                token.postValue(discernTokenBean);
            }
            @Override
            public void onFailure(int failure, Throwable throwable) {
                message.postValue("识别失败，请稍后重试。");
            }
        });
    }

    public void postWordInfo(String url, RequestBody params) {
        HttpClient.getInstance().post(url, params, new HttpCallback() {
            @Override
            public void onSuccess(String info) {
                // Parses the whole reply, with no try/catch, so a body that does not fit
                // WordInfoBean throws out of onSuccess instead of posting to message.
                WordInfoBean wordInfoBean = new Gson().fromJson(info, WordInfoBean.class);
                wordInfo.postValue(wordInfoBean);
            }
            @Override
            public void onFailure(int failure, Throwable throwable) {
                message.postValue("识别失败，请稍后重试。");
            }
        });
    }

    /**
     * The getters return the MutableLiveData fields themselves, so observers can also set values
     * on them.
     */
    public MutableLiveData<CardInfoBean> getCardInfo() {
        return cardInfo;
    }

    public MutableLiveData<CurrencyInfoBean> getCurrencyInfo() {
        return currencyInfo;
    }

    public MutableLiveData<MtLandscapeResponse> getLandscape() {
        return landscape;
    }

    public MutableLiveData<ArrayList<DiscernInfoBean>> getDiscernList() {
        return discernList;
    }

    public MutableLiveData<RedWineBean> getRedWine() {
        return redWine;
    }

    public MutableLiveData<CurrencyInfoBean> getCurrencyRate() {
        return currencyRate;
    }

    public MutableLiveData<DiscernTokenBean> getToken() {
        return token;
    }

    public MutableLiveData<WordInfoBean> getWordInfo() {
        return wordInfo;
    }

    public void postLandscape(String url, RequestBody params) {
        // Uses postJson rather than post, matching the JSON bodies built by the sendMedia methods.
        HttpClient.getInstance().postJson(url, params, new HttpCallback() {
            @Override
            public void onSuccess(String info) {
                // Logs the full reply, which can include the returned image data.
                Log.d("HttpManager","动漫化身返回》》"+info);
                try {
                    MtLandscapeResponse response = new Gson().fromJson(info, MtLandscapeResponse.class);
                    landscape.postValue(response);
                }catch (Exception e){
                    // A Gson parse failure posts this face-missing notice; a reply that parses but
                    // lacks the expected content is still posted to landscape.
                    message.postValue("人脸缺失");
                }

            }
            @Override
            public void onFailure(int failure, Throwable throwable) {
                // All transport failures map to the same notice as the other helpers, so observers
                // of message cannot tell which request failed.
                message.postValue("识别失败，请稍后重试。");
            }
        });
    }

    /**
     * Single channel for every notice text from all request methods, so a later notice replaces an
     * earlier one that has not yet been observed.
     */
    public MutableLiveData<String> getMessage() {
        return message;
    }

    // 受检异常不声明，原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so no throws clause is needed; the
        // cast is erased at run time, so the original throwable, checked or not, is thrown as it
        // is, and the RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
