/*
 * Converts integration values to and from a JSON object keyed by name, sdkName and deprecated.
 * Decoding picks the concrete integration from the name string and passes the deprecated flag only
 * to the three variants that accept it. Encoding writes all three fields from the value. Both
 * directions cast to the JSON encoder and decoder, so the serializer works only with JSON formats.
 */
package app.integration

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class IntegrationSerializer : KSerializer<GetKlarnaAdditionalDataContinuation> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("Integration") {
            element<String>(elementName = "name")
            element<String>(elementName = "sdkName")
            // Optional here and on decode, where a missing flag becomes false.
            element<Boolean?>(elementName = "deprecated", isOptional = true)
        }

    override fun deserialize(decoder: Decoder): GetKlarnaAdditionalDataContinuation {
        val jsonElement = (decoder as JsonDecoder).decodeJsonElement().jsonObject

        // A missing name, or a name that is not a JSON primitive, throws; sdkName is never read on
        // decode.
        val name = jsonElement["name"]?.jsonPrimitive?.content
            ?: throw IllegalArgumentException("Integration name is missing")
        // A present flag must parse as a boolean or the accessor throws; e.g.
        // {"name":"hybrid","deprecated":true} decodes to a HybridIntegration with
        // showDeprecatedLabel true.
        val deprecated = jsonElement["deprecated"]?.jsonPrimitive?.boolean ?: false

        // Names other than payments, hybrid and checkout map to shared objects and drop the
        // deprecated flag; unlisted names throw.
        return when (name) {
            "payments" -> GetDeliveryPointsContinuation(showDeprecatedLabel = deprecated)

            "hybrid" -> HybridIntegration(
                IntegrationName.HYBRID,
                SetDeliveryPointContinuation.HYBRID,
                showDeprecatedLabel = deprecated,
            )

            "checkout" -> AddGiftCardContinuation(
                IntegrationName.CHECKOUT,
                SetDeliveryPointContinuation.CHECKOUT,
                showDeprecatedLabel = deprecated,
            )

            "osm" -> GetCmsSimplePageContinuation

            "postPurchase" -> GetPaymentStatusContinuation

            "webView" -> SetCheckoutAddressContinuation

            "expressButton" -> ContentButtonStyle

            "expressCheckout" -> BannerStyle

            "signIn" -> GetPlacesByPostcodeContinuation

            "signInButton" -> CreateUserAddressContinuation

            "klarnaNetwork" -> BannerState

            else -> throw IllegalArgumentException("Unknown integration name: $name")
        }
    }

    override fun serialize(encoder: Encoder, value: GetKlarnaAdditionalDataContinuation) {
        val jsonEncoder = encoder as JsonEncoder
        // deprecated is always written, including false, so the encoded object always has all
        // three keys.
        val element = JsonObject(
            mapOf(
                "name" to JsonPrimitive(value.integrationName.value),
                "sdkName" to JsonPrimitive(value.sdkName.value),
                "deprecated" to JsonPrimitive(value.deprecated)
            )
        )
        jsonEncoder.encodeJsonElement(element)
    }
}
