package com.norvevik.mobileaccesscore;

/**
 * The actions of the foreground service notification: the intent action they are sent with and
 * the "action" extra that tells them apart.
 */
public enum NotificationIntentSpec {
    LEARN_MORE("learnMore"),
    DISABLE_SERVICE("disableService");

    private final String actionType;

    NotificationIntentSpec(String actionType) {
        this.actionType = actionType;
    }

    public String getIntentFilter() {
        return "com.norvevik.mobileaccesscore.NOTIFICATION_ACTION";
    }

    public String getActionType() {
        return actionType;
    }
}
