/*
 * Serves fixed privacy and user agreement page addresses from private static fields through static
 * getters; the nested Companion forwards to those getters, so both paths return the same strings.
 */
package com.ralrobex.pic_toolslibrary;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class AgreementUrls {
    public static final Companion Companion = new Companion(null);


    private static String privacyUrl = "https://agreement.example/privacy.html";

    private static String userUrl = "https://agreement.example/user.html";


    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only lets the outer class create
         * Companion while the no-argument constructor stays private.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getPrivacyUrl() {
            return AgreementUrls.getPrivacyUrl();
        }

        public final String getUserUrl() {
            return AgreementUrls.getUserUrl();
        }
    }


    public static final String getPrivacyUrl() {
        return privacyUrl;
    }

    public static final String getUserUrl() {
        return userUrl;
    }


}
