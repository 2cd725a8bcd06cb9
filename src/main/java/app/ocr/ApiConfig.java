/*
 * Builds the recognition and image-processing endpoint URLs from one base address, and holds two
 * key constants. The base address comes from the ocr_base_url string resource unless setBaseUrl
 * has stored an override. Every getter reads the base again, so a change applies to all URLs built
 * afterwards. Access goes through the single static Companion instance, whose constructor is
 * private.
 */
package app.ocr;

import com.blankj.utilcode.util.Utils;
import com.hippo.tools.box.R;

/** 识别接口地址：都在同一个服务地址下（资源 ocr_base_url，可改）；以及接口的 key 与 secret */
public final class ApiConfig {
    public static final String API_KEY = "toolsbox-api-key";
    public static final String SECRET_KEY = "toolsbox-secret-key";
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Override for the base address; while it is null, the resource value is used.
         */
        private String baseUrl;

        private Companion() {
        }

        public String getBaseUrl() {
            // While no override is set, the resource is read from the application context on each
            // call; setting null restores that default.
            return baseUrl != null ? baseUrl : Utils.getApp().getString(R.string.ocr_base_url);
        }

        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        /**
         * Each URL is plain concatenation, so the base must end with a slash: a base of X/ gives
         * X/oauth/2.0/token.
         */
        public String getTokenUrl() { return getBaseUrl() + "oauth/2.0/token"; }
        public String getGeneralBasicUrl() { return getBaseUrl() + "rest/2.0/ocr/v1/general_basic"; }
        public String getTextUrl() { return getBaseUrl() + "rest/2.0/ocr/v1/accurate_basic"; }
        public String getParagraphUrl() { return getBaseUrl() + "rest/2.0/ocr/v1/general"; }
        public String getIdCardUrl() { return getBaseUrl() + "rest/2.0/ocr/v1/idcard"; }
        public String getStyleChangeUrl() { return getBaseUrl() + "rest/2.0/image-process/v1/style_trans"; }
        /**
         * Type numbers 1 to 4 and 15 to 17 each have their own getter; there is none for the
         * numbers in between.
         */
        public String getBaikeUrlType1() { return getBaseUrl() + "rest/2.0/image-classify/v1/animal"; }
        public String getBaikeUrlType2() { return getBaseUrl() + "rest/2.0/image-classify/v1/plant"; }
        public String getBaikeUrlType3() { return getBaseUrl() + "rest/2.0/image-classify/v2/dish"; }
        public String getBaikeUrlType4() { return getBaseUrl() + "rest/2.0/image-classify/v2/advanced_general"; }
        public String getBaikeUrlType15() { return getBaseUrl() + "rest/2.0/image-classify/v2/logo"; }
        public String getBaikeUrlType16() { return getBaseUrl() + "rest/2.0/image-classify/v1/landmark"; }
        public String getBaikeUrlType17() { return getBaseUrl() + "rest/2.0/image-classify/v1/car"; }
        /**
         * The media and beauty endpoints sit directly under v1/ rather than under rest/2.0.
         */
        public String getMediaUrl() { return getBaseUrl() + "v1/media"; }
        public String getBeautyMediaUrl() { return getBaseUrl() + "v1/beauty"; }
        public String getMediaDefaultUrl() { return getBaseUrl() + "v1/media_default"; }
        public String getMediaVersionUrl() { return getBaseUrl() + "v1/media_version"; }
        public String getMediaVersion1Url() { return getBaseUrl() + "v1/media_version1"; }
        public String getMediaOct2Url() { return getBaseUrl() + "v1/media_oct2"; }
        public String getMediaOct3Url() { return getBaseUrl() + "v1/media_oct3"; }
        public String getMediaStyleUrl() { return getBaseUrl() + "v1/media_style"; }
        public String getBeautyFilterUrl() { return getBaseUrl() + "v1/beauty_filter"; }
        public String getMediaJpgUrl() { return getBaseUrl() + "v1/media_jpg"; }
        public String getImgStyleUrl() { return getBaseUrl() + "v1/img_style"; }
    }
}
