// Stand-in for Realm Java: the interface of the native engine's generated proxies. The in-memory Realm makes no
// proxies, so no model object is one; the models only test for it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
