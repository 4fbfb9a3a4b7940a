/* Stand-in for OneSignal 4's notification (see OneSignal.java): its data payload. */
package com.onesignal;

import org.json.JSONObject;

public class OSNotification {
    private final JSONObject additionalData;

    public OSNotification(JSONObject additionalData) {
        this.additionalData = additionalData;
    }

    public JSONObject getAdditionalData() {
        return additionalData;
    }

    public OSMutableNotification mutableCopy() {
        return new OSMutableNotification(this);
    }
}
