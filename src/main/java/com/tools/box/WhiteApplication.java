/*
 * Keeps a static reference to the running Application, assigned through Companion.setInstance when
 * onCreate runs.
 */
package com.tools.box;

import android.app.Application;

import androidx.annotation.NonNull;

public class WhiteApplication extends Application {

    /**
     * Stays null until setInstance is first called, which onCreate does.
     */
    public static WhiteApplication instance;


    @Override
    public void onCreate() {
        super.onCreate();
        companion.setInstance(this);
    }

    public static final Companion companion = new Companion();
    public static final class Companion {

        private Companion() {
        }

        public final void setInstance(@NonNull WhiteApplication application) {
            instance = application;
        }
    }

}
