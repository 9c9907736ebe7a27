/*
 * Keeps the one Application object in a static field; getInstance returns null until onCreate has
 * run.
 */
package com.fenvenix.psc.app;

import android.app.Application;

/**
 * The application object; getInstance() hands out the running instance, set in onCreate.
 */
public class AppController extends Application {

    private static AppController instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static synchronized AppController getInstance() {
        return instance;
    }
}
