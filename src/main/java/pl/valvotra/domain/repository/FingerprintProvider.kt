/*
 * Supplies a fingerprint string as a Single that emits once.
 */
package pl.valvotra.domain.repository

import io.reactivex.Single

interface FingerprintProvider {

    fun getFingerprint(): Single<String>
}
