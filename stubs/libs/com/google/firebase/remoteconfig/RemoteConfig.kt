// Stand-in for Firebase Remote Config (firebase-config, plain stand-in): the Kotlin accessor of
// the one FirebaseRemoteConfig.
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
