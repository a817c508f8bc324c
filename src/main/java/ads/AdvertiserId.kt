package ads

import java.io.Serializable

/**
 * Wraps an advertiser's id; it travels in the sponsored offer screen's arguments as a Serializable.
 */
data class AdvertiserId(
    val id: String,
) : Serializable
