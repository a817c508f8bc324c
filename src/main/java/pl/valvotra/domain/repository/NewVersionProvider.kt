/*
 * Exposes whether a new version is available as a Single that emits a Boolean.
 */
package pl.valvotra.domain.repository

import io.reactivex.Single

interface NewVersionProvider {
    val isNewVersionAvailable: Single<Boolean>
}
