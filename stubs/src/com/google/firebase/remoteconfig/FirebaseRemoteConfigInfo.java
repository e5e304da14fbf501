// Stand-in for Firebase Remote Config (not served): the state of the Remote Config instance.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigInfo {
}
