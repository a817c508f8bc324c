package pl.valvotra.domain.repository.local

import io.reactivex.Completable
import io.reactivex.Single

/**
 * getInstanceId returns a Single, so a value is expected to exist once one has been saved.
 */
interface InstanceIdRepository {

    fun saveInstanceId(instanceId: String): Completable

    fun getInstanceId(): Single<String>

    /**
     * Removes the stored instance id, so that a new one is saved for the next session.
     */
    fun clearInstanceIdPlaceholder(): Completable
}
