// Stand-in for Realm Java (native engine, doesn't run on the JVM): a list field of a model. Unmanaged it is a plain
// list; held by a stored object, a change needs a write transaction and an added model object is stored too.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;

public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final ArrayList<E> items = new ArrayList<>();
    transient RealmStore realm$store;
    transient RealmModel realm$owner;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        Collections.addAll(items, objects);
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int location, E object) {
        E stored = store(object);
        return items.set(location, stored);
    }

    @Override
    public void add(int location, E object) {
        E stored = store(object);
        items.add(location, stored);
        modCount++;
    }

    @Override
    public E remove(int location) {
        touch();
        modCount++;
        return items.remove(location);
    }

    @Override
    public void clear() {
        touch();
        modCount++;
        items.clear();
    }

    @Override
    public boolean isValid() {
        return realm$store == null || !(realm$owner instanceof RealmObject) || !((RealmObject) realm$owner).realm$deleted;
    }

    @Override
    public boolean isManaged() {
        return realm$store != null;
    }

    void addUnchecked(Object object) {
        items.add(RealmStore.cast(object));
    }

    void addAllUnchecked(Collection<?> objects) {
        for (Object object : objects) {
            addUnchecked(object);
        }
    }

    private void touch() {
        if (realm$store != null) {
            realm$store.touched(realm$owner);
        }
    }

    private E store(E object) {
        if (realm$store == null) {
            return object;
        }
        touch();
        if (object instanceof RealmModel) {
            // Like copyToRealmOrUpdate: an object with a primary key overwrites the stored one of that key.
            boolean update = RealmStore.schema(object.getClass()).primaryKey != null;
            return RealmStore.cast(realm$store.copyIn((RealmModel) object, update, new IdentityHashMap<>()));
        }
        return object;
    }
}
