/*
 * Plain fields of one currency recognition result: name, code, denomination and year.
 */
package com.ralrobex.scanlibrary.bean;

/** 货币识别的结果 */
public class CurrencyInfoBean {
    public String currencyName;
    public String currencyCode;
    public String currencyDenomination;
    public String year;
}
