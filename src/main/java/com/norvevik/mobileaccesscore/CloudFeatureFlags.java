package com.norvevik.mobileaccesscore;

/**
 * Features that this build of the SDK has on or off.
 */
public enum CloudFeatureFlags {
    TELMETIA(false),
    UDP_DEBUG(false),
    AUDIO_FOCUS_LISTENER(false),
    REMOTE_UNPROVISION(true),
    FOREGROUND_SERVICE_ACTION_BUTTONS(true),
    ALNP_AWS(false),
    CLOUD_WATCH_LOGS(false);

    private final boolean enabled;

    CloudFeatureFlags(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
