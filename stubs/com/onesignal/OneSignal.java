// Stand-in for OneSignal (push server and SDK). receberPush plays the server's part: it hands a push to
// the extension class named in the manifest's meta-data com.onesignal.NotificationServiceExtension;
// abrirPush hands an opened push to the handler set with setNotificationOpenedHandler.
package com.onesignal;

import android.content.Context;
import android.content.pm.PackageManager;

public class OneSignal {

    private static OSNotificationOpenedHandler openedHandler;

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public interface OSNotificationWillShowInForegroundHandler {
        void notificationWillShowInForeground(OSNotificationReceivedEvent notificationReceivedEvent);
    }

    public interface OSRemoteNotificationReceivedHandler {
        void remoteNotificationReceived(Context context, OSNotificationReceivedEvent event);
    }

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String appId) {
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        openedHandler = handler;
    }

    public static void setNotificationWillShowInForegroundHandler(OSNotificationWillShowInForegroundHandler handler) {
    }

    public static void receberPush(Context context, OSNotification notification) throws Exception {
        String extensao = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString("com.onesignal.NotificationServiceExtension");
        OSRemoteNotificationReceivedHandler handler = (OSRemoteNotificationReceivedHandler) Class.forName(extensao).newInstance();
        handler.remoteNotificationReceived(context, new OSNotificationReceivedEvent(notification));
    }

    public static void abrirPush(OSNotification notification) {
        openedHandler.notificationOpened(new OSNotificationOpenedResult(notification));
    }
}
