/*
 * Reads and writes APICreateUserAddress, choosing between the personal and company address models
 * by the object's type field. fromJson takes the object as a map only to get type, then lets the
 * matching delegate adapter read from the still-unread reader and wraps its result; any other
 * value is skipped and becomes UnknownType. toJson turns the wrapped model into a JSON value tree
 * with the same delegate and writes it.
 */
package app.api.adapters

import jsonutil.Util
import json.BaseJsonAdapter
import com.valvotra.api.model.APICreateCompanyUserAddress
import com.valvotra.api.model.APICreatePersonalUserAddress
import com.valvotra.api.model.APICreateUserAddress
import moshi.JsonReader
import moshi.JsonValueReader
import moshi.JsonWriter

class UserAddressAdapter(private val moshiProvider: InternalMoshiProvider) : BaseJsonAdapter<APICreateUserAddress>(1) {
	override fun fromJson(reader: JsonReader): APICreateUserAddress {
		// Read the discriminator from a peeked copy so the reader itself stays unconsumed.
		val data: Map<String, Any> = (reader as JsonValueReader).peekJson().readJsonValue() as Map<String, Any>
		// Only the exact strings "PERSONAL" and "COMPANY" match; a missing key, a different letter
		// case or a non-string value goes to the else branch.
		val type = data["type"]
		val obj: APICreateUserAddress? = when {
			type == "PERSONAL" -> moshiProvider().adapter<APICreatePersonalUserAddress>(APICreatePersonalUserAddress::class.java, Util.NO_ANNOTATIONS, null).fromJson(reader)?.let {
				APICreateUserAddress.Personal(it)
			}
			type == "COMPANY" -> moshiProvider().adapter<APICreateCompanyUserAddress>(APICreateCompanyUserAddress::class.java, Util.NO_ANNOTATIONS, null).fromJson(reader)?.let {
				APICreateUserAddress.Company(it)
			}
			else -> {
				reader.skipValue()
				APICreateUserAddress.UnknownType
			}
		}
		// obj is null only when a matched delegate returns null, and then this throws
		// IllegalArgumentException naming the type value.
		requireNotNull(obj) { "Not found given type(type): $type" }
		return obj
	}

	override fun toJson(writer: JsonWriter, value: APICreateUserAddress) {
		val json: Any? = when (value) {
			is APICreateUserAddress.Personal -> moshiProvider().adapter<APICreatePersonalUserAddress>(APICreatePersonalUserAddress::class.java, Util.NO_ANNOTATIONS, null).toJsonValue(value.value)
			is APICreateUserAddress.Company -> moshiProvider().adapter<APICreateCompanyUserAddress>(APICreateCompanyUserAddress::class.java, Util.NO_ANNOTATIONS, null).toJsonValue(value.value)
			APICreateUserAddress.UnknownType -> null
		}
		if (json != null) {
			writer.jsonValue(json)
		}
	}
}
