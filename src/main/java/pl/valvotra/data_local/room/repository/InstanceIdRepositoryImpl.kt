/*
 * Reads and writes one instance id through the database and keeps a copy in memory. A read served
 * from that copy skips the DAO. The copy is set after a successful read or save and dropped by
 * clearInstanceIdPlaceholder.
 */
package pl.valvotra.data_local.room.repository

import io.reactivex.Completable
import io.reactivex.Single
import pl.valvotra.data_local.room.UserDatabase
import pl.valvotra.data_local.room.entity.InstanceId
import pl.valvotra.domain.ext.flatMapOrElse
import pl.valvotra.domain.repository.local.InstanceIdRepository

class InstanceIdRepositoryImpl(private val database: UserDatabase) :
    InstanceIdRepository {

    /**
     * null means the id has not been loaded yet or has been cleared.
     */
    private var instanceId: String? = null

    override fun getInstanceId(): Single<String> {
        // The cache is checked when this method is called, not when the Single is subscribed. When
        // nothing is found the fallback returns "" and caches nothing, so later calls query the
        // DAO again.
        return instanceId?.let { Single.just(it) }
            ?: database.instanceIdDao().getInstanceId().flatMapOrElse(
                {
                    cacheInstanceId(it.instanceId)
                    Single.just(it.instanceId)
                },
                { Single.just("") }
            )
    }

    override fun saveInstanceId(instanceId: String): Completable {
        return database.instanceIdDao()
            .insert(InstanceId(instanceId = instanceId))
            .doOnComplete { cacheInstanceId(instanceId) }
    }

    /**
     * Deletes the stored row and forgets the cached id, so the next read finds none.
     */
    override fun clearInstanceIdPlaceholder(): Completable {
        return database.instanceIdDao()
            .delete(InstanceId())
            .doOnComplete { this.instanceId = null }
    }

    private fun cacheInstanceId(instanceId: String) {
        this.instanceId = instanceId
    }
}
