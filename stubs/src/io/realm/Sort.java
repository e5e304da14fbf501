// Stand-in for Realm Java: sort order of a query.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
