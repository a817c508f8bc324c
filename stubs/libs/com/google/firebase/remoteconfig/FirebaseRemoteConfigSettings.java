// Stand-in for Firebase Remote Config (firebase-config, plain stand-in): the fetch settings; with
// no service to fetch from, the defaults are all there is.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
