/*
 * Application subclass that stores its instance in a static field during onCreate; before that
 * point, getPhotoApp returns null and getContext would throw.
 */
package br.com.eldetia.bibliasagrada.classes;

import android.app.Application;
import android.content.Context;

public class PhotoApp extends Application {

    private static PhotoApp sPhotoApp;
    private static final String TAG = PhotoApp.class.getSimpleName();

    public static PhotoApp getPhotoApp() {
        return sPhotoApp;
    }

    public Context getContext() {
        return sPhotoApp.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sPhotoApp = this;
    }
}
