/*
 * Shows photos in a pager that starts on a page that is a multiple of the gallery size. An effect
 * scrolls it forward by initialPage, and the shown index is the page modulo the size. A close
 * button and bb.d_2.a each get a callback built from that index and onClose. An overload renders
 * one item through Glide or a zoomable LoadImage. Each composable folds per-argument change checks
 * into one Int, reuses lambdas cached in the composer unless a change is flagged, and stores a
 * value built from its arguments on the scope from s().
 */
package photoviewer

import app.callbacks.q_2

import androidx.compose.runtime.b1_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s1_2
import androidx.compose.runtime.v_2
import androidx.compose.runtime.y1_2
import androidx.datastore.preferences.protobuf.p1_2

import e10.ProductItem

import e2.a1_2
import e2.l_2
import e2.u0_2

import g2.c0_2
import g2.i_2

import app.cms.ui.h

import h1.Modifier

import il0.ZoomState

import j70.ThemeKeys

import o1.h0_2

import s.f0_2

import za.g_2
import za.j_2

// Content slot handed to the image loader.
@JvmField
val cachedContent: d1.c_2 = d1.c_2(-762918468, ComposeLambda(), false)

@Suppress("FunctionName")
fun PhotoGallery(
    gallery: ArrayList<*>,
    initialPage: Int,
    onClose: (Any?) -> Unit,
    modifier: Modifier,
    composer: o_2,
    changed: Int
) {
    val activeComposer = composer as v_2
    activeComposer.Z(-1383310879)
    val changedSnapshot =
        changed or
            (if (activeComposer.i(gallery)) 4 else 2) or
            (if (activeComposer.e(initialPage)) 32 else 16) or
            (if (activeComposer.i(onClose)) 256 else 128) or
            (if (activeComposer.g(modifier)) 2048 else 1024)
    // Mask 0x493 keeps bit 0 and the lower bit of each argument pair (2, 16, 128, 1024). With
    // changed 0 and all four checks false the Int is 1170, so requiresRecreate is false; any true
    // check clears one of those bits and makes it true.
    val requiresRecreate = changedSnapshot and 0x493 != 1170
    if (activeComposer.O(changedSnapshot and 1, requiresRecreate)) {
        val size = gallery.size
        // Starts in the middle of a large page range, aligned to the gallery size, so the pager can scroll both ways
        val pageCount = 100000 / gallery.size / 2 * size
        var pageCountLambda = activeComposer.L()
        val empty: b1_2 = n_2.a
        if (pageCountLambda === empty) {
            pageCountLambda = vh.b_2(11)
            activeComposer.i0(pageCountLambda)
        }
        val pagerState = g_2.F(pageCount, pageCountLambda as () -> Int, activeComposer, 384, 2)

        // Scrolls to the requested photo whenever the gallery changes
        val galleryKey: Int = gallery.hashCode()
        // The effect is rebuilt when pagerState or pageCount is reported changed, or when the
        // initialPage bits within 0x70 equal 32.
        val scrollChanged = activeComposer.g(pagerState) or
            activeComposer.e(pageCount) or
            ((changedSnapshot and 0x70) == 32)
        var scrollEffect = activeComposer.L()
        if (scrollChanged || scrollEffect === empty) {
            scrollEffect = ScrollToStartPage(pagerState, pageCount, initialPage)
            activeComposer.i0(scrollEffect)
        }
        j_2.c(galleryKey, scrollEffect as suspend fj0.CoroutineScope.() -> Unit, activeComposer, 0)

        val rectangleShape: h0_2 = o1.n_2.a
        val boxModifier = j_2.y(modifier, rectangleShape)
        val boxMeasure: u0_2 = q_2.d(h1.d_2.e, false)
        val compositionId = activeComposer.T.hashCode()
        val persistentComposition: s1_2 = activeComposer.m()
        val composedModifier = p1_2.l0(activeComposer, boxModifier)
        val constructor: c0_2 = g2.j_2.b
        activeComposer.b0()

        if (activeComposer.S) {
            activeComposer.l(constructor)
        } else {
            activeComposer.l0()
        }

        androidx.compose.runtime.c0_2.C(activeComposer, boxMeasure, g2.j_2.e)
        androidx.compose.runtime.c0_2.C(activeComposer, persistentComposition, g2.j_2.d)

        val compositionIdUpdater: i_2 = g2.j_2.f
        // x runs only when S is true or the stored value differs from the hash of T.
        if (activeComposer.S || activeComposer.L() != compositionId) {
            unnamed.c_2.x(compositionId, activeComposer, compositionId, compositionIdUpdater)
        }

        androidx.compose.runtime.c0_2.C(activeComposer, composedModifier, g2.j_2.c)

        activeComposer.k(ThemeKeys.b)
        val extraOptions = dc0.a_2.c(activeComposer).a().a(activeComposer)
        val modifierCompanion = h1.o_2.a
        val galleryBackdrop = androidx.compose.foundation.a_2.b(modifierCompanion, extraOptions, rectangleShape)
            .e(androidx.compose.foundation.layout.e_2.c)

        za.n_2.f(
            0.0f,
            0,
            0,
            16380,
            null,
            activeComposer,
            d1.d_2.e(-887627334, activeComposer, h(5, gallery, pagerState)),
            null,
            pagerState,
            null,
            galleryBackdrop,
            null,
            null,
            null,
            null,
            false
        )

        // Continuing the 7-photo example, initialPage 2 scrolls to 49996, and 49996 % 7 = 2.
        // Because the base is a multiple of the size, currentPage equals initialPage modulo the
        // size right after the scroll.
        val currentPage = pagerState.currentPage % gallery.size
        // Shifting by 3 moves the gallery change bit into 0x70, so 4 becomes 32 and 2 becomes 16,
        // and then 6 is added.
        p1_2.l(gallery, currentPage, activeComposer, ((changedSnapshot shl 3) and 0x70) or 6)

        val alignment: h1.i_2 = h1.d_2.c
        val closeButtonRow = androidx.compose.foundation.layout.b_2.a.a(modifierCompanion, alignment)
        val onCloseBits = changedSnapshot and 0x380
        val onCloseChanged = onCloseBits == 256
        val closeChanged = activeComposer.e(currentPage) or onCloseChanged
        var closeCallback = activeComposer.L()
        // Bits 0x380 hold the onClose pair. Both callbacks capture currentPage, so each is rebuilt
        // when the page changes as well as when onClose does. They differ only in the second
        // argument to rr.a_2: 1 for CloseButton and 2 for bb.d_2.a.
        if (closeChanged || closeCallback === empty) {
            closeCallback = rr.a_2(currentPage, 1, onClose)
            activeComposer.i0(closeCallback)
        }
        CloseButton(closeCallback as () -> Unit, closeButtonRow, activeComposer, 0)

        val backChanged = (onCloseBits == 256) or activeComposer.e(currentPage)
        var backCallback = activeComposer.L()
        if (backChanged || backCallback === empty) {
            backCallback = rr.a_2(currentPage, 2, onClose)
            activeComposer.i0(backCallback)
        }
        bb.d_2.a(false, backCallback as () -> Unit, activeComposer, 0, 1)
        activeComposer.q(true)
    } else {
        activeComposer.R()
    }

    val scope: y1_2? = activeComposer.s()
    if (scope != null) {
        // The value kept on the scope is built from the raw changed, not from changedSnapshot.
        scope.d = n0.k_2(initialPage, changed, modifier, gallery, onClose)
    }
}

/**
 * The media is mediaSource.c, or mediaSource.b when c is null. A u30.c_2 goes to Glide without
 * zoomState, a u30.b_2 goes to LoadImage with a modifier wrapped by zoomState, and any other type
 * throws.
 */
@Suppress("FunctionName")
fun PhotoGallery(
    mediaSource: ProductItem,
    zoomState: ZoomState,
    composer: o_2,
    changed: Int
) {
    val activeComposer = composer as v_2
    activeComposer.Z(-2003542413)
    val changedSnapshot = (if (activeComposer.i(mediaSource)) 4 else 2) or changed or (if (activeComposer.g(zoomState)) 32 else 16)
    val requiresRecreate = changedSnapshot and 0x13 != 18
    if (activeComposer.O(changedSnapshot and 1, requiresRecreate)) {
        val mediaSourceLocal = mediaSource.c ?: mediaSource.b
        val modifierCompanion = h1.o_2.a
        if (mediaSourceLocal is u30.c_2) {
            activeComposer.X(-371269912)
            val zoomableModifier = androidx.compose.foundation.layout.e_2.b(modifierCompanion, 1.0f)
            com.bumptech.glide.c_2.g(
                mediaSourceLocal.a.a,
                zoomableModifier,
                0L,
                null,
                d1.d_2.e(1791253104, activeComposer, f0_2(mediaSourceLocal, 9)),
                null,
                activeComposer,
                196656,
                92
            )
            activeComposer.q(false)
        } else {
            if (mediaSourceLocal !is u30.b_2) {
                throw k40.i_2.x(activeComposer, -1258903743, false)
            }
            activeComposer.X(-370918465)
            val zoomableModifier = net.engawapg.lib.zoomable.a_2.a(
                androidx.compose.foundation.layout.e_2.b(modifierCompanion, 1.0f),
                zoomState
            )
            LoadImage(mediaSourceLocal.a.a, zoomableModifier, null, activeComposer, 0)
            activeComposer.q(false)
        }
    } else {
        activeComposer.R()
    }

    val scope: y1_2? = activeComposer.s()
    if (scope != null) {
        scope.d = xu.e_2(mediaSource, zoomState, changed, 3)
    }
}

/**
 * Loads imageUrl through a80.h.d, passing cachedContent and options built around the default
 * placeholder e2.k_2.b.
 */
@Suppress("FunctionName")
fun LoadImage(
    imageUrl: String,
    modifier: Modifier,
    placeholder: l_2?,
    composer: o_2,
    changed: Int
) {
    val activeComposer = composer as v_2
    activeComposer.Z(1645926247)
    val restartedChanged = (if (activeComposer.g(imageUrl)) 4 else 2) or changed
    // modifier is checked only when changed leaves bits 0x30 at zero. 0x180 is always added, so
    // bit 128 is always set.
    val restartedState =
        (if (changed and 0x30 == 0) {
            restartedChanged or (if (activeComposer.g(modifier)) 32 else 16)
        } else {
            restartedChanged
        }) or 0x180
    val imagePlaceholder: l_2?
    val requiresRecreate = restartedState and 0x93 != 146
    if (activeComposer.O(restartedState and 1, requiresRecreate)) {
        val defaultPlaceholder: a1_2 = e2.k_2.b
        val options = a80.i_2(null, defaultPlaceholder, null, 27)
        a80.h.d(
            imageUrl,
            modifier,
            null,
            cachedContent,
            null,
            options,
            activeComposer,
            (restartedState and 0xe) or 0x6000 or (restartedState and 0x70),
            44
        )
        imagePlaceholder = defaultPlaceholder
    } else {
        activeComposer.R()
        imagePlaceholder = placeholder
    }
    // The scope keeps e2.k_2.b when the body ran, and the caller's placeholder when it was
    // skipped.
    val scope: y1_2? = activeComposer.s()
    if (scope != null) {
        scope.d = n0.k_2(imageUrl, modifier, imagePlaceholder, changed, 22)
    }
}
