/*
 * Realm-stored pair holding one category name and its PushNotificationModel. storeNotificationMap
 * writes the category map as a list of these pairs, and createNotification reads it back; the
 * accessors only read and write the two fields.
 */
package com.garlero.riseliving.network.notifications;

import io.realm.RealmObject;
import io.realm.com_garlero_riseliving_network_notifications_PushMapEntryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PushMapEntry extends RealmObject
        implements com_garlero_riseliving_network_notifications_PushMapEntryRealmProxyInterface {
    public String key;
    public PushNotificationModel value;

    public PushMapEntry() {
        // For a Realm proxy subclass, this binds the object to its Realm context; plain instances
        // skip it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public PushNotificationModel realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$value(PushNotificationModel value) {
        this.value = value;
    }
}
