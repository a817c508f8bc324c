/*
 * Keeps a user's club subscription in a flat form tagged with an email, and converts it to and
 * from the domain SubscribedUserClubData.
 */
package pl.valvotra.data_local.room.entity

import java.math.BigDecimal

import pl.valvotra.domain.model.TeldaTraType
import pl.valvotra.domain.model.club.SubscribedUserClubData

/**
 * statusType holds a TeldaTraType name and discountPercent a Double, and the functions below
 * convert both.
 */
data class SubscribedUserClubDataEntity(
    val userEmail: String = "",
    val statusCode: String? = null,
    val statusType: String? = null,
    val discountPercent: Double? = null,
    val cardNumber: String? = null
)

/**
 * The fifth argument is always null, and valueOf throws if a stored statusType no longer matches a
 * TeldaTraType name.
 */
fun SubscribedUserClubDataEntity.toSubscribedUserClubData()= SubscribedUserClubData(
    statusCode = statusCode,
    statusType = statusType?.let { TeldaTraType.valueOf(it) },
    discountPercent = discountPercent?.let { BigDecimal.valueOf(it) },
    cardNumber = cardNumber,
    null
)

/**
 * The caller supplies userEmail, and the domain value's fifth field has no counterpart here, so it
 * is not kept.
 */
fun SubscribedUserClubData.toSubscribedUserClubDataEntity(userEmail: String)= SubscribedUserClubDataEntity(
    userEmail = userEmail,
    statusCode = statusCode,
    statusType = statusType?.name,
    discountPercent = discountPercent?.toDouble(),
    cardNumber = cardNumber
)
