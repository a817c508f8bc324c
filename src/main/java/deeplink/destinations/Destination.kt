package deeplink.destinations

import java.io.Serializable

/**
 * Where a deeplink leads; Serializable, as screen args carry it through a Parcel.
 */
sealed class Destination : Serializable
