/*
 * Carries two nullable strings as one serializable data value.
 */
package experiment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName fixes the serialized type name, independent of this class's name.
 */
@Serializable
@SerialName("com.selviren.mobile.sdk.core.natives.features.experiment.Experiment")
data class Experiment(
    val reference: String?,
    val variate: String?
)
