// Stand-in for Realm Java (native engine, doesn't run on the JVM): where a stored object lives, its row.
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.Table;

public final class ProxyState<E extends RealmModel> {
    private final E model;

    public ProxyState(E model) {
        this.model = model;
    }

    public Row getRow$realm() {
        final Table table = new Table(model.getClass());
        return () -> table;
    }
}
