// Stand-in for OneSignal (push server and SDK): the fields of a push that the app reads.
package com.onesignal;

public class OSNotification {

    private final String title, body, groupMessage, launchURL, groupKey, bigPicture;

    /**
     * Builds a push from six plain strings, whereas the OneSignal SDK fills this object from the
     * received payload.
     */
    public OSNotification(String title, String body, String groupMessage, String launchURL, String groupKey, String bigPicture) {
        this.title = title;
        this.body = body;
        this.groupMessage = groupMessage;
        this.launchURL = launchURL;
        this.groupKey = groupKey;
        this.bigPicture = bigPicture;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getGroupMessage() {
        return groupMessage;
    }

    public String getLaunchURL() {
        return launchURL;
    }

    public String getGroupKey() {
        return groupKey;
    }

    public String getBigPicture() {
        return bigPicture;
    }
}
