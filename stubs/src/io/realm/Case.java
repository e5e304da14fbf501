// Stand-in for Realm Java: whether a string condition of a query tells upper from lower case.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
