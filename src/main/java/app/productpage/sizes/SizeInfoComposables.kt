/*
 * Shows a full-width notice on the secondary surface color that says whether the size is too small
 * or too big. A tinted lock icon sits on the left, with a title and a description stacked to its
 * right. Both strings are picked from resources by the given SizeInfoType. The top-level padding
 * value sets the icon size and the title row height, so the title lines up with the icon.
 */
package app.productpage.sizes

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import icons.LocalIcons
import pl.valvotra.modivoapp.R
import productdetails.SizeInfoType
import theme.FixedAppMno
import themetokens.colors
import themetokens.typography

/**
 * Converted with .dp at each use, so 24f becomes 24.dp. It serves as the icon's width and height
 * and as the title box's height, not as a padding. Changing it resizes both together.
 */
val padding = 24f

@Composable
fun SizeInfoMessage(sizeInfoType: SizeInfoType) {
    // The outer Box only paints the background across the full width; the Row inside holds the
    // content.
    Box(
        modifier = Modifier.fillMaxWidth().background(color = FixedAppMno.colors.surface.secondary),
        contentAlignment = Alignment.TopStart,
    ) {
        // Padding is 16.dp horizontally and 14.dp vertically, inside the colored background, so
        // the color reaches the edges.
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp, 14.dp)) {
            Image(
                painter = painterResource(LocalIcons.current.lockSmall.resId),
                contentDescription = null,
                modifier = Modifier.size(padding.dp, padding.dp),
                alignment = Alignment.Center,
                colorFilter = ColorFilter.tint(FixedAppMno.colors.content.primary),
            )

            Spacer(Modifier.width(12.dp))

            Column {
                // This Box is as tall as the icon and centers the title vertically, so a one-line
                // title sits level with the icon's middle. The description flows below it.
                Box(modifier = Modifier.height(padding.dp), contentAlignment = Alignment.CenterStart) {
                    Text(
                        stringResource(
                            when (sizeInfoType) {
                                SizeInfoType.IS_TOO_SMALL -> R.string.product_page_size_is_too_small_title
                                SizeInfoType.IS_TOO_BIG -> R.string.product_page_size_is_too_big_title
                            },
                        ),
                        textAlign = TextAlign.Center,
                        style = FixedAppMno.typography.body.t14_h400,
                        color = FixedAppMno.colors.content.primary
                    )
                }

                Text(
                    stringResource(
                        when (sizeInfoType) {
                            SizeInfoType.IS_TOO_SMALL -> R.string.product_page_size_is_too_small_description
                            SizeInfoType.IS_TOO_BIG -> R.string.product_page_size_is_too_big_description
                        },
                    ),
                    style = FixedAppMno.typography.body.t16_h550,
                    color = FixedAppMno.colors.content.primary
                )
            }
        }
    }
}
