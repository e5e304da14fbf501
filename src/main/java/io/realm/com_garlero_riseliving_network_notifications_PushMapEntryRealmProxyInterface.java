package io.realm;

import com.garlero.riseliving.network.notifications.PushNotificationModel;

/**
 * Accessors for key and value. value is a single linked object and can be null.
 */
public interface com_garlero_riseliving_network_notifications_PushMapEntryRealmProxyInterface {
    String realmGet$key();

    PushNotificationModel realmGet$value();

    void realmSet$key(String value);

    void realmSet$value(PushNotificationModel value);
}
