/*
 * Plain fields of a red wine result: Chinese name, country, color and description.
 */
package com.ralrobex.scanlibrary.bean;

/** 红酒识别的结果 */
public class RedWineBean {
    public String wineNameCn;
    public String countryCn;
    public String color;
    public String description;
}
