/*
 * Renders one page of a pager, choosing between two layouts by kind and reading the four
 * constructor values as that layout's inputs. Kind 0 shows the CMS tab at the page index through
 * CmsTabScreen, using the tabs state, scroll, config and intent handler. Any other kind shows the
 * gallery image at the page index inside a padded, background-coloured container, with a click
 * action kept in the composer between calls. render always returns Unit.
 */
package app.feature.home

import androidx.compose.runtime.g1_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.v_2
import cmsconfig.CmsConfig
import cmsintent.CmsIntentHandler
import cmsstate.CmsTabsState
import com.valvotra.thesign.resources.Image
import gallerystate.GalleryActions
import graphics.Shapes
import pager.PageScope
import paging.PageContent
import productgallery.GalleryPagerConfig
import remoteimage.ImageOptions
import remoteimage.RemoteImages
import scaling.ContentScales
import scroll.PageScroll
import tabbar.IndexedAction
import app.cms.layout.CmsPageLayoutData
import tabs.CmsTab
import theme.ThemeProvider
import themelocals.ThemeLocals
import ui.BaseModifier

/**
 * The types of first to fourth depend on kind; a mismatch fails at the casts in render.
 */
class PagerContentRenderer(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : PageContent {

    override fun render(o2: Any?, o3: Any?, o4: Any?, o5: Any?): Any? {
        when (kind) {
            0 -> {
                val tabsState = first as CmsTabsState
                val scroll = second as PageScroll
                val config = third as CmsConfig
                val intentHandler = fourth as CmsIntentHandler
                o2 as PageScope
                // page must be a valid index into tabsState.tabs, and that entry must be a CmsTab.
                val page = o3 as Int
                val composer = o4 as o_2
                o5 as Int
                CmsTabScreen.content(
                    CmsPageLayoutData((tabsState.tabs[page] as CmsTab).layout),
                    scroll,
                    config,
                    intentHandler,
                    composer,
                    0,
                )
            }
            else -> {
                val galleryConfig = first as GalleryPagerConfig
                val images = second as List<*>
                val actions = third as GalleryActions
                val selectedPage = fourth as g1_2
                o2 as PageScope
                val page = o3 as Int
                val composer = o4 as o_2
                val changedFlags = o5 as Int
                galleryConfig.pagerStyle
                val composerImpl = composer as v_2
                composerImpl.X(-92299549)
                composerImpl.k(ThemeLocals.localTheme) as ThemeProvider
                // The background colour comes from the current theme palette.
                val backgroundColor = ThemeProvider.current(composerImpl).palette().background(composerImpl)
                composerImpl.q(false)
                val shape = Shapes.rectangle
                val base = BaseModifier
                // The container gets the background on a rectangle shape, then the config's
                // content padding.
                val containerModifier = androidx.compose.foundation.layout.a_2.c(
                    androidx.compose.foundation.a_2.b(base, backgroundColor, shape),
                    galleryConfig.contentPadding,
                )
                // page must be a valid index into images, and that entry must be an Image.
                val image = images[page] as Image
                val options = ImageOptions(null, ContentScales.fillHeight, null, 27)
                val imageModifier = androidx.compose.foundation.layout.a_2.c(
                    androidx.compose.foundation.layout.e_2.b(base, 1.0F),
                    galleryConfig.contentPadding,
                )
                // Recreate the click action when the actions or the page index changed
                val changed = composerImpl.i(actions) or
                    ((((changedFlags and 0x70) xor 0x30) > 32 && composerImpl.e(page)) || (changedFlags and 0x30) == 32)
                var onClick = composerImpl.L()
                // The stored value is reused unless something changed or it equals n_2.a;
                // otherwise a new IndexedAction over actions, page and selectedPage replaces it
                // and is passed to i0.
                if (changed || onClick == n_2.a) {
                    onClick = IndexedAction(actions, page, selectedPage, 1)
                    composerImpl.i0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                RemoteImages.image(containerModifier, imageModifier, options, image, onClick as () -> Any?, composerImpl, 0, 0)
            }
        }
        return Unit
    }
}
