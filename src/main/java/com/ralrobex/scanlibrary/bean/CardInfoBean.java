/*
 * ID card result fields for name, ID number and address, each a Words value that Gson fills from
 * the Chinese JSON keys.
 */
package com.ralrobex.scanlibrary.bean;

import com.google.gson.annotations.SerializedName;

/** 身份证识别的结果 (words_result) */
public class CardInfoBean {
    @SerializedName("姓名")
    public WordInfoBean.Words name;
    @SerializedName("公民身份号码")
    public WordInfoBean.Words number;
    @SerializedName("住址")
    public WordInfoBean.Words address;
}
