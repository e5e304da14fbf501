// Stand-in for Realm Java (native engine, doesn't run on the JVM): marker of a class that the in-memory Realm stores.
package io.realm;

public interface RealmModel {
}
