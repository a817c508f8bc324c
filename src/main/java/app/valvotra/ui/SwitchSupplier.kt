/*
 * Supplies initial values on demand. Each invoke evaluates the branch for caseIndex, so state
 * holders and flows are new instances per call, as ExpandableSection relies on when passing these
 * to rememberSaveable. Results include Compose states, StateFlows holding starting screen state,
 * error objects, a coroutine dispatcher, values fetched from the Koin global context and parser
 * calls. Callers cast the Any? result to whatever their index yields. Empty branches and unmatched
 * indexes return Unit, while case 7 returns null.
 */
package app.valvotra.ui

import androidx.compose.runtime.mutableStateOf
import api.error.ApiErrorMapper
import clubphone.ClubBenefit
import clubphone.ClubPhoneNumberContract
import com.valvotra.api.model.APIBadRequestErrorResponse
import com.valvotra.api.model.APIFormErrorResponse
import com.valvotra.api.model.APIUnauthorizedErrorResponse
import com.valvotra.modivoapp.lib.klarna.model.KlarnaAddressData
import com.valvotra.thesign.resources.Label
import config.ConfigHolder
import errors.HttpStatusError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import proxy.n_2
import org.koin.core.context.GlobalContext
import org.koin.viewmodel.BundleExtKt
import phone.input.PhoneNumberField
import pickuppoints.PickupPointsListState
import pickuppoints.PickupPointsScreenState
import pickuppoints.PickupPointsSearchState
import pl.valvotra.modivoapp.R
import searchfield.SearchFieldMode
import services.AppService
import w2.y_2
import yd0.d0_2

class SwitchSupplier(val caseIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        // Cases 0 and 1 produce identical false states; ExpandableSection uses them as two
        // separate flags.
        0 -> { mutableStateOf(false) }
        1 -> { mutableStateOf(false) }
        // This 2 is the starting visibleCount that LazyContentBlock case 0 later keeps or clears
        // to null.
        2 -> { mutableStateOf(2) }
        // An empty block evaluates to Unit, so this case and the other empty ones return Unit, not
        // null.
        3 -> { }
        4 -> { }
        5 -> { }
        6 -> { }
        7 -> { null }
        8 -> {
            // Built fresh on each call, so every holder gets its own PhoneNumberField and label
            // set; the two benefits are always listed cashback first.
            MutableStateFlow(
                ClubPhoneNumberContract.ClubPhoneNumberState(
                    title = Label.fromResource(R.string.valvotra_club_phone_number_title),
                    confirmButton = Label.fromResource(R.string.valvotra_club_phone_number_confirm_button),
                    phoneNumberField = PhoneNumberField(),
                    benefitTitle = Label.fromResource(R.string.valvotra_club_phone_number_benefits_title),
                    benefits = listOf(
                        ClubBenefit(value = Label.fromResource(R.string.valvotra_club_phone_number_benefit_cashback)),
                        ClubBenefit(value = Label.fromResource(R.string.valvotra_club_phone_number_benefit_offert))
                    ),
                    clubJoinTermsAndConditions = Label.fromResource(R.string.valvotra_club_join_terms_conditions),
                    clubJoinTermsAndConditionsLink = Label.fromResource(R.string.valvotra_club_join_terms_conditions_link),
                    clubJoinTermsAndConditionsLinkText = Label.fromResource(R.string.valvotra_club_join_terms_conditions_link_text),
                    skipButton = Label.fromResource(R.string.valvotra_club_phone_number_skip_button)
                )
            )
        }
        9 -> { }
        10 -> { BundleExtKt.a() }
        11 -> { }
        12 -> {
            // Unlike cases 24 to 26, this builds a new d0_2 from its own n_2 builder on every call
            // instead of reusing the parser held by ApiErrorMapper.
            val builder = n_2()
            builder.c(be0.d_2(0))
            d0_2(builder).a(KlarnaAddressData::class.java, ae0.e_2.a, null)
        }
        // Carries HTTP status 403 (Forbidden) as a string; the next case does the same for 429
        // (Too Many Requests).
        13 -> { HttpStatusError(code = "403") }
        14 -> { HttpStatusError(code = "429") }
        15 -> {
            // Resolves AppService from the global Koin context on every call and runs execute as a
            // side effect. This throws if Koin has not been started, and the branch returns Unit.
            GlobalContext.get().get<AppService>().execute()
            Unit
        }
        16 -> { }
        17 -> { MutableStateFlow(PickupPointsScreenState()) }
        // The search flow starts in PLACEHOLDER mode, and a fresh flow per call keeps callers from
        // sharing search state.
        18 -> { MutableStateFlow(PickupPointsSearchState(SearchFieldMode.PLACEHOLDER, y_2("", 0L, 6))) }
        19 -> { MutableStateFlow(PickupPointsListState(null, false)) }
        // Dispatchers.IO is a shared object, unlike the per-call flows above.
        20 -> { Dispatchers.IO }
        21 -> { }
        22 -> { }
        // Returns whatever value the ConfigHolder has at the moment invoke runs.
        23 -> { GlobalContext.get().get<ConfigHolder>().value }
        // Cases 24 to 26 differ only in the response class. Each casts the shared jsonParser value
        // to d0_2, which throws if that value has another type.
        24 -> {
            (ApiErrorMapper.jsonParser.value as d0_2)
                .a(APIFormErrorResponse::class.java, ae0.e_2.a, null)
        }
        25 -> {
            (ApiErrorMapper.jsonParser.value as d0_2)
                .a(APIUnauthorizedErrorResponse::class.java, ae0.e_2.a, null)
        }
        26 -> {
            (ApiErrorMapper.jsonParser.value as d0_2)
                .a(APIBadRequestErrorResponse::class.java, ae0.e_2.a, null)
        }
        27 -> { }
        28 -> { }
        else -> {}
    }
}
