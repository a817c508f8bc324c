package pl.valvotra.mobile.ui.shared.decorator

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * The list line dividers; the drawable set with setDrawable is drawn between the items.
 */
class VerticalLineDividerItemDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation)
