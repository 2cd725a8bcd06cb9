/*
 * Image processing response: a list of entries, each holding media_data; ResultCallback builds a
 * one-entry list.
 */
package com.ralrobex.scanlibrary.bean;

import java.util.List;

/** 图片处理接口的返回：处理后的图片 */
public class MtLandscapeResponse {
    public List<MediaInfo> media_info_list;

    public static class MediaInfo {
        public String media_data;
    }
}
