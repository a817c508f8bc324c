/*
 * Compose functions for the deeplink loader's fullscreen state. FullscreenErrorScreen forwards to
 * FullscreenErrorContent with a masked key, and FullscreenErrorContent lays out a full-size box
 * holding either AppErrorScreen.ErrorContent or LoadingContent.Loading. At the end, both functions
 * store a LoadingOnlyButtonStyle built from their original arguments, with kind 1 for the content
 * and kind 0 for the screen.
 */
package app.handler

import app.callbacks.q_2
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.v_2
import androidx.compose.runtime.y1_2
import androidx.datastore.preferences.protobuf.p1_2
import unnamed.StringHelpers
import app.error.ui.AppErrorScreen
import app.ui.loading.LoadingContent
import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity
import com.valvotra.thesign.resources.LabelCompanion
import deeplink.DeeplinkLoaderScreenState
import g2.j_2
import pl.valvotra.modivoapp.R

// Full-size box that shows the error view, or the loading view while there is no error.
fun FullscreenErrorContent(screenState: DeeplinkLoaderScreenState, onBackPressed: () -> Unit, v: o_2, switchingKey: Int) {
    val v1 = v as v_2

    v1.Z(-2133497615)
    // Bit 4 or 2 comes from checking screenState, and bit 32 or 16 comes from onBackPressed. With
    // switchingKey 0 and no change reported this gives 2 or 16 = 18, so (18 and 0x13) != 18 is
    // false, while any 4 or 32 bit makes it true.
    val combinedKey = (if (v1.g(screenState)) 4 else 2) or switchingKey or (if (v1.i(onBackPressed)) 32 else 16)
    if (v1.O(combinedKey and 1, (combinedKey and 0x13) != 18)) {
        val modifier: FillElement = androidx.compose.foundation.layout.e_2.c
        val measurePolicy = q_2.d(h1.d_2.a, false)
        val compositeKeyHash = java.lang.Long.hashCode(v1.T)
        val localMap = v1.m()
        val materialized = p1_2.l0(v1, modifier)
        val left = j_2.b
        v1.b0()
        if (v1.S) {
            v1.l(left)
        } else {
            v1.l0()
        }
        c0_2.C(v1, measurePolicy, j_2.e)
        c0_2.C(v1, localMap, j_2.d)
        val value2 = j_2.f
        // The hash is written again only when S is set or the stored value differs from
        // compositeKeyHash.
        if (v1.S || v1.L() != compositeKeyHash) {
            StringHelpers.applyCompositeKeyHash(compositeKeyHash, v1, compositeKeyHash, value2)
        }
        c0_2.C(v1, materialized, j_2.c)
        if (screenState.appErrorViewEntity != null) {
            v1.X(2054186110)
            val expectedKeys = screenState.appErrorViewEntity
            // The error view gets a copy of the entity whose action label is the back string, and
            // onBackPressed is passed alongside it. Shifting combinedKey by 6 and masking with
            // 0x1c00 moves the onBackPressed bit 32 to 2048, or bit 16 to 1024.
            AppErrorScreen.ErrorContent(
                AppErrorViewEntity.copyWithAction(
                    expectedKeys,
                    LabelCompanion.fromResource(R.string.fullscreen_error_action_back),
                    251,
                ),
                null,
                0.0f,
                onBackPressed,
                null,
                null,
                v1,
                combinedKey shl 6 and 0x1c00,
                54,
            )
            v1.q(false)
        } else {
            v1.X(2054451563)
            LoadingContent.Loading(null, null, v1, 0, 3)
            v1.q(false)
        }
        v1.q(true)
    } else {
        v1.R()
    }
    val end: y1_2? = v1.s()
    if (end != null) {
        end.d = LoadingOnlyButtonStyle(screenState, onBackPressed, switchingKey, 1)
    }
}

fun FullscreenErrorScreen(screenState: DeeplinkLoaderScreenState, onBackPressed: () -> Unit, v: o_2, switchingKey: Int) {
    val v1 = v as v_2

    v1.Z(1237306780)
    val combinedKey = (if (v1.g(screenState)) 4 else 2) or switchingKey or (if (v1.i(onBackPressed)) 32 else 16)
    if (v1.O(combinedKey and 1, (combinedKey and 0x13) != 18)) {
        val creator = AppErrorViewEntity.CREATOR
        // Masking with 0x7e keeps bits 2 through 64 and drops bit 1, so a key of 37 is passed on
        // as 36.
        FullscreenErrorContent(screenState, onBackPressed, v1, combinedKey and 0x7e)
    } else {
        v1.R()
    }
    val end: y1_2? = v1.s()
    if (end != null) {
        end.d = LoadingOnlyButtonStyle(screenState, onBackPressed, switchingKey, 0)
    }
}
