/*
 * Realm-stored record whose one list of PushMapEntry pairs holds the whole category notification
 * map. NotificationHelper rebuilds and saves this list on every change and reloads it in
 * createNotification.
 */
package com.garlero.riseliving.network.notifications;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PushNotificationData extends RealmObject
        implements com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxyInterface {
    public RealmList<PushMapEntry> pushMapEntries;

    @Override
    public RealmList<PushMapEntry> realmGet$pushMapEntries() {
        return pushMapEntries;
    }

    public PushNotificationData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every new instance starts with an empty list, so storeNotificationMap can clear and add
        // to it without a null check.
        this.realmSet$pushMapEntries(new RealmList<>());
    }

    @Override
    public void realmSet$pushMapEntries(RealmList<PushMapEntry> pushMapEntries) {
        this.pushMapEntries = pushMapEntries;
    }

}
