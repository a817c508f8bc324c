/*
 * Stores delivery points in the local Room database and searches them there. Points are saved as
 * DeliveryPlaceLocalItem rows tagged with the PlaceType of their provider, and rows are turned
 * back into domain points when read. A text search builds raw SQL with one ranked subquery each
 * for postalCode, street and town. The subqueries are joined with UNION ALL, grouped by id into a
 * summed rankSum, and sorted by it. Each result is wrapped with that rankSum and a distance from a
 * caller-supplied function. An update time is kept per provider, and clearing removes both the
 * times and the points.
 */
package pl.valvotra.data_local.room.repository

import androidx.sqlite.db.SimpleSQLiteQuery
import io.reactivex.Completable
import io.reactivex.Single
import pl.valvotra.data_local.room.UserDatabase
import pl.valvotra.data_local.room.entity.DeliveryPlaceLocalItem
import pl.valvotra.data_local.room.entity.DeliveryPlacesUpdateTimeItem
import pl.valvotra.domain.model.DeliveryPlacesUpdateTime
import pl.valvotra.domain.model.DeliveryPoint
import pl.valvotra.domain.model.RankedDeliveryPoint
import pl.valvotra.domain.model.coord.CoordinatePoint
import pl.valvotra.domain.repository.DeliveryPlacesRepository
import pl.valvotra.domain.usecase.basket.delivery.DeliveryPointProvider
import java.util.Locale

class DeliveryPlaceRepositoryImpl(private val database: UserDatabase) : DeliveryPlacesRepository {

    override fun getDeliveryPlaces(provider: DeliveryPointProvider): Single<List<DeliveryPoint>> {
        val placeType = provider.toPlaceType()

        return database.deliveryPlaceItemDao().getByType(placeType)
            .map { it.toDeliveryPoints() }
    }

    override fun saveDeliveryPlaces(
        places: List<DeliveryPoint>,
        provider: DeliveryPointProvider
    ): Completable {
        val placeType = provider.toPlaceType()
        // Nullable domain fields become empty strings before they reach the row. The unnamed ""
        // argument fills the constructor parameter that comes right after description, by
        // position.
        val items = places.map { place ->
            DeliveryPlaceLocalItem(
                id = place.id,
                name = place.name ?: "",
                street = place.street ?: "",
                number = place.number ?: "",
                postalCode = place.postalCode ?: "",
                town = place.town ?: "",
                latitude = place.coordinatePoint.latitude,
                longitude = place.coordinatePoint.longitude,
                description = place.info ?: "",
                "",
                placeType = placeType
            )
        }
        return database.deliveryPlaceItemDao().insert(items)
    }

    override fun clearDeliveryPlaces(): Completable {
        // andThen subscribes to the place clear only after the update-time clear completes. If the
        // first clear fails, the places are left untouched.
        return database.deliveryPlaceUpdateTimeItemDao().clear()
            .andThen(database.deliveryPlaceItemDao().clear())
    }

    override fun searchDeliveryPlaces(
        search: String,
        provider: DeliveryPointProvider?
    ): Single<List<RankedDeliveryPoint>> {
        // An empty or blank search skips the LIKE query and returns every stored point, filtered by
        // provider when one is given, with no ranking.
        val isSearchQueryEmpty = search.isBlank()

        // There are four cases. A blank search with no provider reads all rows, and a blank search
        // with a provider reads rows of that type. Text with a provider uses the filtered query
        // with the type bound as an argument, and text without one uses the unfiltered query.
        val itemsQuery = if (isSearchQueryEmpty) {
            provider?.let { database.deliveryPlaceItemDao().getByType(it.toPlaceType()) }
                ?: database.deliveryPlaceItemDao().getAll()
        } else {
            provider?.let { database.deliveryPlaceItemDao().getByQuery(buildFilteredSearchQuery(search, it.toPlaceType().value)) }
                ?: database.deliveryPlaceItemDao().getByQuery(buildSearchQuery(search))
        }

        // The zero origin and the lambda that returns 0 give every result a distance of 0, since
        // no location is known here.
        return itemsQuery.rankByDistance(0.0, 0.0) { _, _, _, _ -> 0 }
    }

    /**
     * Picks rows exactly as searchDeliveryPlaces does, but fills in a distance from point to each
     * row. Results keep the query's order and are not re-sorted by that distance.
     */
    override fun searchDeliveryPlacesByDistance(
        search: String,
        point: CoordinatePoint,
        provider: DeliveryPointProvider?,
        distanceCalcFunc: (Double, Double, Double, Double) -> Int
    ): Single<List<RankedDeliveryPoint>> {

        val isSearchQueryEmpty = search.isBlank()

        val itemsQuery = if (isSearchQueryEmpty) {
            provider?.let { database.deliveryPlaceItemDao().getByType(it.toPlaceType()) }
                ?: database.deliveryPlaceItemDao().getAll()
        } else {
            provider?.let { database.deliveryPlaceItemDao().getByQuery(buildFilteredSearchQuery(search, it.toPlaceType().value)) }
                ?: database.deliveryPlaceItemDao().getByQuery(buildSearchQuery(search))
        }

        return itemsQuery.rankByDistance(point.latitude, point.longitude, distanceCalcFunc)
    }

    override fun getDeliveryPlacesUpdateTime(provider: DeliveryPointProvider): Single<DeliveryPlacesUpdateTime> {
        val placeType = provider.toPlaceType()

        // When no update-time row exists for this type, toSingle supplies a default item built
        // from the type alone. The Single then succeeds instead of ending empty.
        return database.deliveryPlaceUpdateTimeItemDao().getByType(placeType)
            .toSingle(DeliveryPlacesUpdateTimeItem(placeType))
            .map { it.toUpdateTime() }
    }

    override fun saveDeliveryPlacesUpdateTime(updateTime: DeliveryPlacesUpdateTime): Completable {
        return database.deliveryPlaceUpdateTimeItemDao().insert(
            DeliveryPlacesUpdateTimeItem(
                placeType = updateTime.provider.toPlaceType(),
                updateTime = updateTime.updateTime
            )
        )
    }

    /**
     * Keeps the list order and maps each row to a RankedDeliveryPoint carrying its rankSum. The
     * distance function gets its arguments in the order origin latitude, origin longitude, row
     * latitude, row longitude.
     */
    private fun Single<List<DeliveryPlaceLocalItem>>.rankByDistance(
        latitude: Double,
        longitude: Double,
        distanceCalcFunc: ((Double, Double, Double, Double) -> Int)
    ): Single<List<RankedDeliveryPoint>> {

        return map { list ->
            list.map { item ->
                RankedDeliveryPoint(
                    DeliveryPoint(
                        id = item.id,
                        name = item.name,
                        street = item.street,
                        number = item.number,
                        postalCode = item.postalCode,
                        town = item.town,
                        coordinatePoint = CoordinatePoint(item.latitude, item.longitude),
                        info = item.description,
                        provider = item.placeType.toProvider(),
                        distance = distanceCalcFunc(latitude, longitude, item.latitude, item.longitude)
                    ),
                    item.rankSum
                )
            }
        }
    }

    // Quotes in a search word are doubled so the word stays inside the SQL literal.
    private fun buildLikeClause(search: String, fieldName: String): String {
        // Words are lowercased with the default locale and joined with OR, so a row needs to match
        // only one word. For example, "Main St" on street gives (LOWER(street) LIKE "%main%" OR
        // LOWER(street) LIKE "%st%"). Callers pass only non-blank searches, so the clause is never
        // empty.
        return "(" +
                search.splitWords()
                    .foldIndexed("") { index, acc, word ->
                        acc +
                                (if (index > 0) " OR " else "") +
                                "LOWER($fieldName) LIKE \"%${word.lowercase(Locale.getDefault()).replace("\"", "\"\"")}%\""
                    } + ")"
    }

    // Earlier search words give a higher rank.
    private fun buildRankCase(search: String, fieldName: String, rank: Int): String {
        // The rank is (wordsCount - index) * rank. With two words and a field rank of 3, the first
        // word scores 6 and the second 3. CASE stops at the first WHEN that matches, so a row
        // matching both words gets 6, and a row matching neither gets -1.
        val wordsCount = search.splitWords().size

        return "CASE " + search.splitWords()
            .foldIndexed("") { index, caseExpr, word ->
                val ranking = (wordsCount - index) * rank
                caseExpr +
                        (if (index > 0) " " else "") +
                        "WHEN $fieldName LIKE \"%${word.lowercase(Locale.getDefault()).replace("\"", "\"\"")}%\" THEN $ranking"
            } + " ELSE -1 END"
    }

    private fun buildSubQuery(search: String, fieldName: String, rank: Int): String {
        val like = buildLikeClause(search, fieldName)
        val rankCase = buildRankCase(search, fieldName, rank)

        // Each row that matches the field gives one result row with an extra rank column.
        return "SELECT *, $rankCase AS rank FROM DeliveryPlaceLocalItem WHERE $like"
    }

    /**
     * Fields are weighted by index + 1, so postalCode is 1, street 2 and town 3. A row that
     * matches in several fields appears once per field, and GROUP BY id adds their ranks. For
     * example, a one-word match in street and town gives a rankSum of 2 + 3 = 5. Equal sums are
     * ordered by ascending id.
     */
    private fun buildSearchQuery(search: String): SimpleSQLiteQuery {
        return SimpleSQLiteQuery(
            "SELECT *, sum(rank) as rankSum FROM (" +
                    arrayOf("postalCode", "street", "town").foldIndexed("") { index, acc, fieldName ->
                        acc +
                                (if (index > 0) " UNION ALL " else "") +
                                buildSubQuery(search, fieldName, index + 1)
                    } + ") GROUP BY id ORDER BY rankSum DESC, id ASC"
        )
    }

    /**
     * Same union as buildSearchQuery, but the outer query keeps only rows whose placeType equals
     * the bound ? argument. The type is passed as a query argument rather than written into the
     * SQL text.
     */
    private fun buildFilteredSearchQuery(search: String, type: Int): SimpleSQLiteQuery {
        return SimpleSQLiteQuery("SELECT *, sum(rank) as rankSum FROM (" +
                arrayOf("postalCode", "street", "town").foldIndexed("") { index, acc, fieldName ->
                    acc +
                            (if (index > 0) " UNION ALL " else "") +
                            buildSubQuery(search, fieldName, index + 1)
                } + ") WHERE placeType = ? GROUP BY id ORDER BY rankSum DESC, id ASC",
            arrayOf(type)
        )
    }

    /**
     * Splits on spaces and drops empty words, so double or trailing spaces add no match-all LIKE
     * "%%" term.
     */
    private fun String.splitWords() = split(" ").filter { it.isNotEmpty() }

    /**
     * Both mappings are when expressions over enums with no else branch. A new provider or
     * PlaceType therefore won't compile until it is added to both mappings.
     */
    private fun DeliveryPointProvider.toPlaceType(): PlaceType {
        return when (this) {
            DeliveryPointProvider.INPOST -> PlaceType.InPost
            DeliveryPointProvider.DPD -> PlaceType.DPD
            DeliveryPointProvider.SPEEDY -> PlaceType.SPEEDY
            DeliveryPointProvider.ZASILKOVNA -> PlaceType.ZASILKOVNA
            DeliveryPointProvider.EASYBOX -> PlaceType.EASYBOX
            DeliveryPointProvider.FOXPOST -> PlaceType.FOXPOST
        }
    }

    private fun PlaceType.toProvider(): DeliveryPointProvider {
        return when (this) {
            PlaceType.InPost -> DeliveryPointProvider.INPOST
            PlaceType.DPD -> DeliveryPointProvider.DPD
            PlaceType.SPEEDY -> DeliveryPointProvider.SPEEDY
            PlaceType.ZASILKOVNA -> DeliveryPointProvider.ZASILKOVNA
            PlaceType.EASYBOX -> DeliveryPointProvider.EASYBOX
            PlaceType.FOXPOST -> DeliveryPointProvider.FOXPOST
        }
    }

    private fun List<DeliveryPlaceLocalItem>.toDeliveryPoints(): List<DeliveryPoint> {
        return map { item ->
            DeliveryPoint(
                id = item.id,
                name = item.name,
                street = item.street,
                number = item.number,
                postalCode = item.postalCode,
                town = item.town,
                coordinatePoint = CoordinatePoint(item.latitude, item.longitude),
                info = item.description,
                provider = item.placeType.toProvider(),
                distance = 0
            )
        }
    }

    private fun DeliveryPlacesUpdateTimeItem.toUpdateTime(): DeliveryPlacesUpdateTime {
        return DeliveryPlacesUpdateTime(
            provider = placeType.toProvider(),
            updateTime = updateTime
        )
    }

    /**
     * value is the integer that buildFilteredSearchQuery binds as the placeType filter.
     */
    enum class PlaceType(val value: Int) {
        InPost(1),
        DPD(2),
        SPEEDY(3),
        ZASILKOVNA(4),
        EASYBOX(5),
        FOXPOST(6),
    }
}
