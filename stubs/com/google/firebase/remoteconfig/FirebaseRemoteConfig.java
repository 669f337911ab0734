// Replacement for Firebase Remote Config (server): serves the values of the defaults XML the app sets
// (res/xml/remote_config_defaults.xml); a fetch brings nothing newer.
package com.google.firebase.remoteconfig;

import android.app.Application;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig instancia = new FirebaseRemoteConfig();
    private final Map<String, String> valores = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return instancia;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Reads entries of the form entry/key and entry/value from the app's XML resource. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        try {
            // The context of the running app, as the real SDK takes it from its start-up provider.
            Application app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            XmlResourceParser xml = app.getResources().getXml(resourceId);
            String tag = "", chave = "";
            for (int evento = xml.getEventType(); evento != XmlPullParser.END_DOCUMENT; evento = xml.next()) {
                if (evento == XmlPullParser.START_TAG) {
                    tag = xml.getName();
                } else if (evento == XmlPullParser.TEXT && tag.equals("key")) {
                    chave = xml.getText().trim();
                } else if (evento == XmlPullParser.TEXT && tag.equals("value")) {
                    valores.put(chave, xml.getText().trim());
                } else if (evento == XmlPullParser.END_TAG) {
                    tag = "";
                }
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public String getString(String chave) {
        return valores.containsKey(chave) ? valores.get(chave) : "";
    }

    public boolean getBoolean(String chave) {
        return Boolean.parseBoolean(getString(chave));
    }
}
