/*
 * Text recognition result: direction, a line count and a list of Words, each holding one
 * recognized string, which CardInfoBean also uses.
 */
package com.ralrobex.scanlibrary.bean;

import java.util.List;

/** 文字识别的结果 */
public class WordInfoBean {
    public int direction;
    public int words_result_num;
    public List<Words> words_result;

    public static class Words {
        public String words;
    }
}
