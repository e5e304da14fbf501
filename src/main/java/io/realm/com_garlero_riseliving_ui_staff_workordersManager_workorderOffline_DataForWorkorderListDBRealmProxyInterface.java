/*
 * Declares a getter and setter pair for each stored field of a Realm-managed record: a RealmList
 * of CountData, four ints, a boolean and a String.
 */
package io.realm;

import com.garlero.riseliving.models.common.CountData;

public interface com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface {
    /**
     * Typed as a RealmList rather than a plain List so that Realm can store and track its
     * elements.
     */
    public RealmList<CountData> realmGet$countData();
    public void realmSet$countData(RealmList<CountData> value);
    public int realmGet$listCount();
    public void realmSet$listCount(int value);
    public int realmGet$myTasks();
    public void realmSet$myTasks(int value);
    public int realmGet$taskPriority();
    public void realmSet$taskPriority(int value);
    public boolean realmGet$isOpenWorkorders();
    public void realmSet$isOpenWorkorders(boolean value);
    public String realmGet$servicesCategoryId();
    public void realmSet$servicesCategoryId(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
}
