// Stand-in for OneSignal (push server and SDK).
package com.onesignal;

public class OSNotificationOpenedResult {

    OSNotificationOpenedResult(OSNotification notification) {
    }
}
