// Stand-in for FingerprintJS Android (fingerprintjs/fingerprintjs-android): the fingerprint
// version, which takes part in the id so that ids of different versions differ.
package com.fingerprintjs.android.fingerprint

data class Configuration(val version: Int)
