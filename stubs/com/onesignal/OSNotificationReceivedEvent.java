// Stand-in for OneSignal (push server and SDK): completing with null means the SDK shows nothing.
package com.onesignal;

public class OSNotificationReceivedEvent {

    private final OSNotification notification;

    OSNotificationReceivedEvent(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    public void complete(OSNotification notificationToShow) {
    }
}
