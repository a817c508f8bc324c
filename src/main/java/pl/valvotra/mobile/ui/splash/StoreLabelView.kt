/*
 * A ConstraintLayout that shows a web store's name and logo. At runtime, init inflates
 * widget_store_label with data binding. In the layout editor it inflates the same layout without
 * binding, so binding stays unset there. setData is the only way to fill the view: it writes the
 * styled, underlined store name into the subtitle and loads the store's logo into the icon with
 * Glide.
 */
package pl.valvotra.mobile.ui.splash

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.WidgetStoreLabelBinding
import pl.valvotra.mobile.ui.store.getLogoRes
import pl.valvotra.mobile.utils.TextUtils
import pl.valvotra.mobile.utils.ext.loadDrawable

class StoreLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0

) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * This is assigned only outside edit mode. Any access in the layout preview throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: WidgetStoreLabelBinding

    init {
        // The editor preview cannot use data binding, so the layout is inflated plainly and
        // binding is not set.
        if (isInEditMode) {
            LayoutInflater.from(context)
                .inflate(R.layout.widget_store_label, this, true)
        } else {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.widget_store_label, this, true
            )
        }
    }

    /**
     * This relies on binding, so it must not run in edit mode. The store name goes through
     * TextUtils.styleText with StoreLabelTextAppearance, then TextUtils.underline, before it is
     * set on the subtitle.
     */
    fun setData(webStore: WebStore) {
        binding.storeLabelSubtitle
            .setText(
                TextUtils.underline(
                    TextUtils.styleText(context, webStore.websiteStoreDetails.name, webStore.websiteStoreDetails.name, R.style.StoreLabelTextAppearance)
                )
            )
        // The logo resource comes from webStore.getLogoRes() and is resolved synchronously by
        // context.getDrawable. Only the loading into storeLabelIcon goes through Glide.
        Glide.with(context)
            .loadDrawable(context.getDrawable(webStore.getLogoRes()))
            .into(binding.storeLabelIcon)
    }
}
