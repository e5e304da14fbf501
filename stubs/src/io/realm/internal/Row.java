// Stand-in for Realm Java (native engine, doesn't run on the JVM): a row of a table.
package io.realm.internal;

public interface Row {
    Table getTable();
}
