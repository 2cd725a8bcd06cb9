/*
 * One classification result with keyword, root and score; Serializable, so it can be passed as an
 * Intent extra.
 */
package com.ralrobex.scanlibrary.bean;

import java.io.Serializable;

/** 百科识别的一条结果 */
public class DiscernInfoBean implements Serializable {
    public String keyword;
    public String root;
    public double score;
}
