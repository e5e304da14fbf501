// Stand-in for Realm Java: what a commit changed in one watched object (the app only receives it, reading nothing).
package io.realm;

public interface ObjectChangeSet {
}
