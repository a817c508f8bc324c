/*
 * A SizeStyle with a fixed size whose scale is read from a base style on every access. The
 * Composer constructor gets that base from LocalSizeStyleProvider through the internal consume
 * API.
 */
package app.cashback

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.ui.size.LocalSizeStyleProvider
import app.ui.size.SizeBaseStyle
import app.ui.size.SizeStyle

class DimensionStyle(private val baseStyle: SizeBaseStyle, override val size: Long) : SizeStyle {
    @OptIn(InternalComposeApi::class)
    constructor(composer: Composer, size: Long) : this(
        composer.consume(LocalSizeStyleProvider).baseStyle(composer),
        size
    )

    override val scale get() = baseStyle.scale
}
