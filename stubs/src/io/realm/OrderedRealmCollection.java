// Stand-in for Realm Java: an ordered collection of stored objects (query results or a list field).
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
    boolean isValid();

    boolean isManaged();
}
