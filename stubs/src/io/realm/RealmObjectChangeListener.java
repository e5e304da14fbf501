// Stand-in for Realm Java: called on the listener's looper after a commit changed or deleted the watched object.
package io.realm;

public interface RealmObjectChangeListener<T extends RealmModel> {
    void onChange(T t, ObjectChangeSet changeSet);
}
