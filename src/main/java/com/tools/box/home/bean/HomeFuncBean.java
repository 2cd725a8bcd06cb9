package com.tools.box.home.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One home tool: its title, description and icon. The constructor keeps Kotlin's
 * default-argument form (the fourth value, 0 by default, is read by nothing).
 */
public final class HomeFuncBean {
    private final String title;
    private final String des;
    private final int smallIcon;

    public HomeFuncBean(String title, String des, int smallIcon, int bigIcon, int mask, DefaultConstructorMarker marker) {
        this.title = title;
        this.des = des;
        this.smallIcon = smallIcon;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDes() {
        return des;
    }

    public final int getSmallIcon() {
        return smallIcon;
    }
}
