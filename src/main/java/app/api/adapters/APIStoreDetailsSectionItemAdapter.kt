package app.api.adapters

import ae0.e_2
import bh0.b_2
import com.valvotra.api.model.APIStoreDetailsSectionItem
import com.valvotra.api.model.APIStoreLabelSectionItem
import com.valvotra.api.model.APIStoreTextSectionItem
import yd0.r_2
import yd0.s_2
import yd0.v_2

/**
 * Adapter for APIStoreDetailsSectionItem. "LABEL" maps to APIStoreLabelSectionItem and "TEXT" maps
 * to APIStoreTextSectionItem.
 */
internal class APIStoreDetailsSectionItemAdapter(
    private val moshiProvider: InternalMoshiProvider,
) : b_2<APIStoreDetailsSectionItem>(1) {

    /**
     * Requires an s_2 reader. Unlisted or absent types decode as UnknownType instead of failing,
     * so new server types do not break parsing.
     */
    override fun A0(reader: r_2): APIStoreDetailsSectionItem? {
        // Reads a copy of the value so the original reader can still be parsed afterwards
        val map = s_2(reader as s_2).n() as Map<String, Any>
        val type = map["type"]

        return when(type){
            "LABEL" -> moshiProvider()
                .a(APIStoreLabelSectionItem::class.java, e_2.a, null)
                .b(reader)
                ?.let { APIStoreDetailsSectionItem.Label(it) }
            "TEXT" -> moshiProvider()
                .a(APIStoreTextSectionItem::class.java, e_2.a, null)
                .b(reader)
                ?.let { APIStoreDetailsSectionItem.Text(it) }
            else -> {
                // Consumes the value from the original reader so parsing can continue
                (reader as s_2).n()
                APIStoreDetailsSectionItem.UnknownType
            }
        }?:throw IllegalArgumentException("Not found given type(type): $type")
    }

    override fun F0(writer: v_2, value: APIStoreDetailsSectionItem) {
        when(value){
            is APIStoreDetailsSectionItem.Label -> moshiProvider()
                .a(APIStoreLabelSectionItem::class.java, e_2.a, null)
                .f(value.value)
            is APIStoreDetailsSectionItem.Text -> moshiProvider()
                .a(APIStoreTextSectionItem::class.java, e_2.a, null)
                .f(value.value)
            // Writes an empty object for UnknownType, which reads back as UnknownType.
            APIStoreDetailsSectionItem.UnknownType -> emptyMap<String, Any>()
        }?.let { writer.k(it)}
    }
}
