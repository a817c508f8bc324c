/*
 * Supplies the theme's typography by building one font family once and passing it to the default
 * header, body and caption typographies. The header wraps its default in a0_2, while body and
 * caption use BodyTypography and ComponentTypography.
 */
package app.ui.theme2

import androidx.appcompat.widget.a0_2
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.typography.DefaultBodyTypography
import app.typography.DefaultComponentTypography
import app.typography.DefaultHeaderTypography
import body.BodyTypography
import component.ComponentTypography
import pl.valvotra.modivoapp.R
import theme.ThemeTypography

object AppTypography : ThemeTypography {

    /**
     * Text that requests the Normal, SemiBold or Bold weight gets the matching lato resource.
     */
    private val fontFamily = FontFamily(
        Font(R.font.lato_regular, FontWeight.Normal),
        Font(R.font.lato_semibold, FontWeight.SemiBold),
        Font(R.font.lato_bold, FontWeight.Bold),
    )

    override val header = a0_2(DefaultHeaderTypography(fontFamily))
    override val body = BodyTypography(DefaultBodyTypography(fontFamily))
    override val caption = ComponentTypography(DefaultComponentTypography(fontFamily))
}
