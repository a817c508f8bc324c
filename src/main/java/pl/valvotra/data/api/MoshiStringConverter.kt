package pl.valvotra.data.api

import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Turns query and path values that are not plain strings, numbers or booleans into their JSON
 * text, or the bare string when their JSON form is a string; those are left to Retrofit's own toString.
 */
class MoshiStringConverter(
    private val moshi: Moshi = Moshi.Builder().build()
) : Converter.Factory() {

    override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, String>? {
        if (type is Class<*> && (type == String::class.java || type.isPrimitive || Number::class.java.isAssignableFrom(type) || type == java.lang.Boolean::class.java)) {
            return null
        }
        val adapter = moshi.adapter<Any>(type)
        return Converter<Any, String> { value ->
            val jsonValue = adapter.toJsonValue(value)
            if (jsonValue is String) jsonValue else adapter.toJson(value)
        }
    }
}
