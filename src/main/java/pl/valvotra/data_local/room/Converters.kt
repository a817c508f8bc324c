/*
 * Room type converters that store a list of Int and String pairs as one text column, and store
 * PlaceType as its Int value.
 */
package pl.valvotra.data_local.room

import androidx.room.TypeConverter

import pl.valvotra.data_local.room.repository.DeliveryPlaceRepositoryImpl

// Pairs are stored as "first~second" entries joined by "~~".
class Converters {

    @TypeConverter
    fun parsePairs(pairString: String?): List<Pair<Int, String>> {

        return pairString?.split("~~")
            ?.map {
                with(it.split("~")) {
                    // Text after a second '~' is dropped: "3~a~b" becomes Pair(3, "a"). A first
                    // part that is not a number makes toInt throw.
                    Pair(first().toInt(), this[1])
                }
            } ?: emptyList()
    }

    @TypeConverter
    fun pairListToString(list: List<Pair<Int, String>>): String? {

        // An empty list is stored as null, and parsePairs reads null back as an empty list.
        return if (list.isEmpty()) null
        else list.joinToString(separator = "~~") {
            String.format("%d~%s", it.first, it.second)
        }
    }

    @TypeConverter
    fun placeTypeFromValue(value: Int): DeliveryPlaceRepositoryImpl.PlaceType {
        // first throws NoSuchElementException when no PlaceType has this value.
        return DeliveryPlaceRepositoryImpl.PlaceType.values().first { it.value == value }
    }

    @TypeConverter
    fun placeTypeToValue(placeType: DeliveryPlaceRepositoryImpl.PlaceType): Int {
        return placeType.value
    }
}
