/*
 * Implements several composable lambdas in one Function2 class, storing captured values in untyped
 * fields that invoke casts back per kind. Kind 0 guards and renders PickupPointsContent, while
 * kinds 1 and 2 call PickupPointsScreen or PickupPointsContent with a new F(1) value. Kind 3, made
 * only by the dialog constructor, reuses the same fields for other types. It builds a node with a
 * TopBar and a weighted box around caller content, then adds a DialogHost. Which fields hold what
 * therefore depends on the constructor used.
 */
package app.pickuppoints.ui

import app.callbacks.q_2
import app.callbacks.y_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.v_2
import androidx.datastore.preferences.protobuf.p1_2
import app.core.withTestTag
import app.dialogs.DialogHost
import app.dialogs.DialogState
import pickuppoints.PickupPointsScreenState
import app.topbar.TopBar
import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity
import ij0.e1_2

// Composable content and restart lambdas; [kind] selects which one runs.
class ScreenContentLambda private constructor(
    val kind: Int,
    val state: Any,
    val enabled: Boolean,
    val entity: Any?,
    val pointsState: Any?,
    val selectedState: Any?,
    val onSelect: Function<*>,
    val onBack: Function0<Unit>,
) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes kind 0, the guarded PickupPointsContent body.
     */
    constructor(
        state: PickupPointsScreenState,
        enabled: Boolean,
        entity: AppErrorViewEntity?,
        pointsState: e1_2,
        selectedState: e1_2,
        onSelect: Function1<*, *>,
        onBack: Function0<Unit>,
    ) : this(0, state, enabled, entity, pointsState, selectedState, onSelect, onBack)

    /**
     * flags is ignored and kind is taken as given. Only 0, 1 and 2 suit these argument types,
     * because any other kind runs the else branch, which casts state to DialogState.
     */
    constructor(
        state: PickupPointsScreenState,
        enabled: Boolean,
        entity: AppErrorViewEntity?,
        pointsState: e1_2,
        selectedState: e1_2,
        onSelect: Function1<*, *>,
        onBack: Function0<Unit>,
        flags: Int,
        kind: Int,
    ) : this(kind, state, enabled, entity, pointsState, selectedState, onSelect, onBack)

    /**
     * This sets kind 3 and repurposes the fields. entity holds the title, pointsState the
     * subtitle, selectedState the top bar's back action, onSelect the content, and onBack the
     * dialog's back action.
     */
    constructor(
        dialogState: DialogState,
        onBack: Function0<Unit>,
        title: String,
        subtitle: String,
        enabled: Boolean,
        onTopBarBack: Function0<Unit>,
        content: d1.c_2,
    ) : this(3, dialogState, enabled, title, subtitle, onTopBarBack, content, onBack)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val changed = p2 as Int
                val composer = p1 as v_2
                // When composer.O returns false, only composer.R() runs. For example, changed = 2
                // gives O(0, false).
                if (composer.O(changed and 1, changed and 3 != 2)) {
                    PickupPointsContent(
                        state as PickupPointsScreenState,
                        enabled,
                        entity as AppErrorViewEntity?,
                        pointsState as e1_2,
                        selectedState as e1_2,
                        onSelect as Function1<Any?, Unit>,
                        onBack,
                        composer,
                        0
                    )
                } else {
                    composer.R()
                }
            }
            1 -> {
                // No guard here, so p2 is never read; the composer comes from p1 and c0_2.F(1)
                // supplies the last argument.
                PickupPointsScreen(
                    state as PickupPointsScreenState,
                    enabled,
                    entity as AppErrorViewEntity?,
                    pointsState as e1_2,
                    selectedState as e1_2,
                    onSelect as Function1<Any?, Unit>,
                    onBack,
                    p1 as Composer,
                    c0_2.F(1)
                )
            }
            2 -> {
                // Same call shape as kind 1, but it targets PickupPointsContent directly.
                PickupPointsContent(
                    state as PickupPointsScreenState,
                    enabled,
                    entity as AppErrorViewEntity?,
                    pointsState as e1_2,
                    selectedState as e1_2,
                    onSelect as Function1<Any?, Unit>,
                    onBack,
                    p1 as Composer,
                    c0_2.F(1)
                )
            }
            else -> {
                // The else branch undoes the field remapping made by the dialog constructor. A
                // lambda built with kind 3 or above through another constructor fails at these
                // casts.
                val dialogState = state as DialogState
                val title = entity as String
                val subtitle = pointsState as String
                val onTopBarBack = selectedState as Function0<Unit>
                val content = onSelect as d1.c_2
                val changed = p2 as Int
                val composer = p1 as v_2
                if (composer.O(changed and 1, changed and 3 != 2)) {
                    // The outer node's measure policy comes from y_2.a. The node is opened with
                    // the same b0, l/l0 and setter sequence used for the inner box.
                    val columnPolicy = y_2.a(a0.j_2.c, h1.d_2.m, composer, 0)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val modifier = h1.o_2.a
                    val materialized = p1_2.l0(composer, modifier)
                    val factory = g2.j_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = g2.j_2.e
                    c0_2.C(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = g2.j_2.d
                    c0_2.C(composer, localMap, setLocalMap)
                    val setCompositeKeyHash = g2.j_2.f
                    if (composer.S || composer.L() != compositeKeyHash) {
                        unnamed.c_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = g2.j_2.c
                    c0_2.C(composer, materialized, setModifier)
                    // The TopBar gets the plain modifier tagged "topBar", the title and subtitle,
                    // the shared enabled flag and the top-bar back action.
                    TopBar(withTestTag(modifier, "topBar", composer), title, subtitle, enabled, onTopBarBack, composer, 0)
                    if (!(1.0f > 0.0)) {
                        b0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The box's modifier carries a LayoutWeightElement of weight 1.0f with fill
                    // set to true.
                    val weighted = androidx.compose.foundation.layout.e_2.b(LayoutWeightElement(1.0f, true), 1.0f)
                    val boxPolicy = q_2.d(h1.d_2.a, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocalMap = composer.m()
                    val boxMaterialized = p1_2.l0(composer, weighted)
                    composer.b0()
                    // factory and the setter references are reused from the outer node, so both
                    // nodes are created and updated the same way.
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.l0()
                    }
                    c0_2.C(composer, boxPolicy, setMeasurePolicy)
                    c0_2.C(composer, boxLocalMap, setLocalMap)
                    if (composer.S || composer.L() != boxKeyHash) {
                        unnamed.c_2.x(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
                    }
                    c0_2.C(composer, boxMaterialized, setModifier)
                    // Caller content is rendered inside the box with receiver b_2.a and the value
                    // 6.
                    content.invoke(androidx.compose.foundation.layout.b_2.a, composer, 6)
                    // The first q(true) closes the box opened by the second b0. s8.d_2.f then runs
                    // inside the outer node, and the second q(true) closes that node.
                    composer.q(true)
                    s8.d_2.f(null, null, composer, 0, 3)
                    composer.q(true)
                    // DialogHost is emitted after both nodes are closed, so it sits beside them
                    // rather than inside.
                    DialogHost(dialogState, onBack, null, null, null, composer, 8, 28)
                } else {
                    composer.R()
                }
            }
        }
        // Every kind returns Unit, including the casting branches that only produce composition
        // effects.
        return Unit
    }
}
