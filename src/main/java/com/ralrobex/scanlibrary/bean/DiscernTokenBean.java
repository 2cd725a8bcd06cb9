/*
 * Access token plus expires_in, named like the JSON keys Gson maps.
 */
package com.ralrobex.scanlibrary.bean;

/** 识别接口的授权 */
public class DiscernTokenBean {
    public String access_token;
    public long expires_in;
}
