/*
 * Navigation screen for the gold membership offer. Content resolves a GoldMembershipOfferViewModel
 * through Koin, reads its state as a GoldMembershipOfferState and passes it, with an intent
 * handler, to OfferScreenComponents.OfferScreen. The parameter supplier and the handler are kept
 * in the composer through L and i0, and each is rebuilt only when its key check reports a change
 * or nothing is stored yet. When the O check fails, the whole body is skipped through R.
 */
package app.compose2

import androidx.compose.runtime.c0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.v_2
import androidx.compose.runtime.y1_2
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import account.section.IntentHandlerAdapter
import app.checkout2.AddGiftCardContinuation
import app.club.CartSource
import app.navigation.ArgsHolder
import app.screens.NavigationScreen
import com.valvotra.modivoapp.feature.jalreNo.goldMembershipOffer.GoldMembershipOfferArgs
import compose.ui.SwitchFunction
import ij0.e1_2
import kotlin.jvm.internal.k0_2
import org.koin.compose.KoinApplicationKt
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.viewmodel.CreationExtrasExtKt
import org.koin.viewmodel.GetViewModelKt
import rg0.g_2

public class GoldMembershipOfferScreen : NavigationScreen() {

    public override val route: String = "valvotra_club_gold_membership_offer"

    public val args: GoldMembershipOfferArgs by ArgsHolder.navArgs(this)

    public override fun Content(v: o_2, switchingKey: Int) {
        val v1 = v as v_2

        v1.Z(-296983991)
        // When bits 6 of switchingKey are clear, bit 4 or 2 is added from checking this screen,
        // with g when bit 8 is clear and i when it is set. Otherwise switchingKey is used as
        // passed.
        val changed = if ((switchingKey and 6) == 0) {
            (if (if ((switchingKey and 8) == 0) v1.g(this) else v1.i(this)) 4 else 2) or switchingKey
        } else {
            switchingKey
        }
        if (v1.O(changed and 1, (changed and 3) != 2)) {
            // The parameter supplier is rebuilt when the screen counts as changed, meaning bits
            // 0xe equal 4, or bit 8 is set and i reports this screen.
            val switchInvalid = (changed and 0xe) == 4 || ((changed and 8) != 0 && v1.i(this))
            var x = v1.L()
            if (switchInvalid || x === n_2.a) {
                x = AddGiftCardContinuation(this, 2)
                v1.i0(x)
            }
            @Suppress("UNCHECKED_CAST")
            val invoke2 = x as Function0<ParametersHolder>

            v1.Y(-1614864554)
            // Content can only run where a ViewModelStoreOwner is available; otherwise it fails
            // with IllegalStateException before any view model is resolved.
            val owner: ViewModelStoreOwner = g5.a_2.a(v1)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras: CreationExtras = CreationExtrasExtKt.defaultExtras(owner)
            val scope: Scope = KoinApplicationKt.currentKoinScope(v1, 0)
            v1.Y(-924953623)
            val viewModel = GetViewModelKt.resolveViewModel(
                k0_2.a.b(GoldMembershipOfferViewModel::class.java),
                owner.viewModelStore,
                null,
                extras,
                null,
                scope,
                invoke2,
            )
            v1.q(false)
            v1.q(false)
            val inputList = viewModel as GoldMembershipOfferViewModel
            val stateFlow = inputList.state
            val screenState = c0_2.m(e1_2(stateFlow), v1, 0).value as GoldMembershipOfferState

            val viewModelChanged = v1.i(inputList)
            var value2 = v1.L()
            // The intent handler wraps the resolved view model, so a different view model instance
            // gets a new IntentHandlerAdapter.
            if (viewModelChanged || value2 === n_2.a) {
                value2 = IntentHandlerAdapter(inputList)
                v1.i0(value2)
            }
            @Suppress("UNCHECKED_CAST")
            val handler = (value2 as g_2) as Function1<Any?, Any?>

            OfferScreenComponents.OfferScreen(screenState, handler, v1, 0)
        } else {
            v1.R()
        }
        val end: y1_2? = v1.s()
        if (end != null) {
            end.d = SwitchFunction(switchingKey, 26, this)
        }
    }

    public companion object {
        @JvmField
        public val hint: CartSource = CartSource(15)
    }
}
