/*
 * Shows an info banner for in-store availability. It resolves a banner style, the title and button
 * strings and the store icon. The open action is wrapped in an ActionLambda that is kept until the
 * action changes, and everything is passed to InfoBanner.banner. When the change check fails,
 * composer2.R runs instead. In both cases an ActionComposableLambda with the same arguments is
 * stored on the result of composer2.s when there is one.
 */
package app.productpage.sizes

import androidx.compose.runtime.o_2
import androidx.compose.runtime.v_2
import app.ui.banner.BannerLocals
import app.ui.banner.InfoBanner
import app.ui.banner.style.BannerStyle
import app.ui.banner.style.BannerStyleProvider
import app.ui.images.AppImages
import app.ui.images.ImageLocals
import app.ui.lambda.ActionComposableLambda
import app.ui.lambda.ActionLambda
import com.valvotra.thesign.resources.Image
import pl.valvotra.modivoapp.R

object ProductAvailabilityContent {

    @JvmStatic
    fun showAvailabilityButton(openProductAvailabilityScreenAction: () -> Unit, composer: o_2?, changed: Int) {
        val composer2 = composer as v_2
        composer2.Z(-1648693546)
        val dirty =
            if (composer2.i(openProductAvailabilityScreenAction)) {
                4
            } else {
                2
            } or changed
        if (composer2.O(dirty and 1, (dirty and 3) != 2)) {
            composer2.k(BannerLocals.LocalBannerStyles) as BannerStyleProvider
            composer2.X(1946028576)
            val style = BannerStyle(composer2)
            composer2.q(false)
            val title = za.n_2.X(composer2, R.string.product_page_screen_title_in_store_availability)
            val buttonText = za.n_2.X(composer2, R.string.product_page_screen_button_in_store_availability)
            val image: Image.ResourceImage = (composer2.k(ImageLocals.LocalAppImages) as AppImages).storeIcon()
            // This holds only when the action's bits equal 4. For example, changed=0 with a
            // reported action gives dirty=4 and (4 and 0xe)==4, so a new ActionLambda is built.
            val actionChanged = (dirty and 0xe) == 4
            var onClick = composer2.L()
            // The marker n_2.a means no lambda is stored yet, so one is built on the first pass as
            // well.
            if (actionChanged || onClick === androidx.compose.runtime.n_2.a) {
                onClick = ActionLambda(24, openProductAvailabilityScreenAction)
                composer2.i0(onClick)
            }
            // The banner gets null for its third and fifth arguments, and the wrapped action
            // rather than the raw one.
            InfoBanner.banner(
                style,
                title,
                null,
                image,
                null,
                buttonText,
                onClick as Function0<*>,
                composer2,
                4096,
                20
            )
        } else {
            composer2.R()
        }
        val s = composer2.s()
        if (s != null) {
            // The stored lambda keeps the original changed value, 9 and the action.
            s.d = ActionComposableLambda(changed, 9, openProductAvailabilityScreenAction)
        }
    }
}
