package io.realm;

import com.garlero.riseliving.network.notifications.PushMapEntry;

/**
 * Accessors for pushMapEntries, a list of linked category entries.
 */
public interface com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxyInterface {
    RealmList<PushMapEntry> realmGet$pushMapEntries();

    void realmSet$pushMapEntries(RealmList<PushMapEntry> value);
}
