/*
 * Checks GetDefaultCategoryUseCase over a proxied LocalRepository that serves only the stored
 * default category id. execute errors with "Category not selected" when no category is found,
 * while getOrNull wraps the absence in GenderCategoryNullable(null).
 */
package pl.valvotra.domain.usecase.categories

import io.reactivex.Maybe
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import pl.valvotra.domain.model.GenderCategory
import pl.valvotra.domain.repository.local.LocalRepository

class GetDefaultCategoryUseCaseTest {

    /** A LocalRepository holding only the stored default category id. */
    private fun storedCategory(id: Int?) = GetDefaultCategoryUseCase(Proxy.newProxyInstance(
        LocalRepository::class.java.classLoader, arrayOf(LocalRepository::class.java)
    ) { _, method, _ ->
        if (method.name == "getDefaultCategoryId") id?.let { Maybe.just(it) } ?: Maybe.empty<Int>()
        else throw UnsupportedOperationException(method.name)
    } as LocalRepository)

    @Test
    fun aStoredIdIsTheCategory() {
        assertEquals(GenderCategory.MAN, storedCategory(GenderCategory.MAN.id).execute().blockingGet())
        // The stored id 3 is expected to map to CHILDREN.
        assertEquals(GenderCategoryNullable(GenderCategory.CHILDREN), storedCategory(3).getOrNull().blockingGet())
    }

    @Test
    fun noStoredOrAnUnknownIdMeansNoCategory() {
        assertEquals(GenderCategoryNullable(null), storedCategory(null).getOrNull().blockingGet())
        // 7 matches no GenderCategory and is treated the same as no stored id.
        assertEquals(GenderCategoryNullable(null), storedCategory(7).getOrNull().blockingGet())
        storedCategory(null).execute().test().assertErrorMessage("Category not selected")
        storedCategory(7).execute().test().assertErrorMessage("Category not selected")
    }
}
