/*
 * Saves a user by updating the repository's cached user and state flow, then writing one database
 * row. The row's id, names, addresses, default address ids and club data are JSON strings made
 * with the repository's Moshi adapters. Optional fields absent on the user stay null in the row.
 */
package app.data

import account.CompanyAddress
import account.PersonalAddress
import account.User
import app.cash.sqldelight.db.QueryResult
import com.valvotra.modivoapp.lib.storage.model.jalreNo.DbJalreNoData
import com.valvotra.modivoapp.lib.storage.model.user.DbFirstName
import com.valvotra.modivoapp.lib.storage.model.user.DbLastName
import com.valvotra.modivoapp.lib.storage.model.user.DbUserAddress
import com.valvotra.modivoapp.lib.storage.model.user.DbUserAddressId
import com.valvotra.modivoapp.lib.storage.model.user.DbUserId
import com.squareup.moshi.Types
import app.util2.AppErrorMapper
import db.DbUserItem
import kotlinx.coroutines.flow.MutableStateFlow
import mapping.AddressIdMapper
import util.toLong

class SaveUserItem(
    private val userRepository: UserRepository,
    private val user: User
) {


    suspend operator fun invoke(): QueryResult<Long> {
        // Memory is updated before the write, so the cache and flow show the new user even if the
        // database call fails.
        userRepository.cachedUser = user

        // An existing flow is reused so its collectors get the new user; only when none exists is
        // a new one created and stored.
        userRepository.state?.let { it.value = user }
            ?: MutableStateFlow<User?>(user).also { userRepository.state = it }

        // A fixed id of 1 keeps a single user row.
        val dbUser = DbUserItem(
            id = 1,
            userId = userRepository.moshi.adapter(DbUserId::class.java).toJson(DbUserId(user.id.value)),
            email = user.email,
            firstName = user.firstName?.let {
                // Each name is wrapped in its Db type first, so the column holds the wrapper's
                // JSON form.
                userRepository.moshi.adapter(DbFirstName::class.java).toJson(DbFirstName(it.value))
            },
            lastName = user.lastName?.let {
                userRepository.moshi.adapter(DbLastName::class.java).toJson(DbLastName(it.value))
            },
            addresses = user.addresses
                .map { address ->
                    when (address) {
                        is PersonalAddress -> address.address.let {
                            // Personal addresses store the mapped id, the address data and the
                            // category value.
                            DbUserAddress.DbPersonalAddress(
                                AddressIdMapper.toDb(it.id),
                                AppErrorMapper.toDbAddressData(it.data),
                                it.category.value
                            )
                        }

                        is CompanyAddress -> address.address.let {
                            // Company addresses add branch number and company name; the whole list
                            // is then encoded with an adapter built from a parameterized List
                            // type, because a plain List class loses the element type.
                            DbUserAddress.DbCompanyAddress(
                                AddressIdMapper.toDb(it.id),
                                AppErrorMapper.toDbAddressData(it.data),
                                it.category.value,
                                it.branchNumber,
                                it.companyName
                            )
                        }
                    }
                }.let(
                    userRepository.moshi.adapter<List<DbUserAddress>>(
                        Types.newParameterizedType(List::class.java, DbUserAddress::class.java)
                    )::toJson
                ),
            defaultBillingAddressId = user.defaultDeliveryAddressId
                ?.let(AddressIdMapper::toDb)
                ?.let(userRepository.moshi.adapter(DbUserAddressId::class.java)::toJson),
            defaultDeliveryAddressId = user.defaultDeliveryAddressId
                ?.let(AddressIdMapper::toDb)
                ?.let(userRepository.moshi.adapter(DbUserAddressId::class.java)::toJson),
            dataValid = user.isDataValid.toLong(),
            loyaltyCardNumber = user.loyaltyCardNumber,
            jalreNoData = user.clubData
                ?.let {
                    // Keeps membership number, validity value, tier enum name and valid flag as
                    // one JSON string; no club data leaves the column null.
                    DbJalreNoData(
                        it.membershipNumber,
                        it.validData?.value,
                        it.tier.name,
                        it.isDataValid,
                    )
                }
                ?.let(userRepository.moshi.adapter(DbJalreNoData::class.java)::toJson)
        )

        return userRepository.queries.replaceUserItem(dbUser)
    }
}
