// Stand-in for FingerprintJS Android (fingerprintjs/fingerprintjs-android): the result handed to
// Fingerprinter.getFingerprint's listener.
package com.fingerprintjs.android.fingerprint

class FingerprintResult(val fingerprint: String)
