/*
 * Keeps the Context it is built with, and MyApplication registers it for the callback on
 * notifications that arrive while the app is in the foreground.
 */
package br.com.eldetia.bibliasagrada.classes;

import android.content.Context;

import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

public class NotificationWillShowInForegroundHandler implements OneSignal.OSNotificationWillShowInForegroundHandler {

    private Context context;

    public NotificationWillShowInForegroundHandler(Context context) {
        this.context = context;
    }

    @Override
    public void notificationWillShowInForeground(OSNotificationReceivedEvent notificationReceivedEvent) {
    }
}
