/*
 * Holds the observable state of a join-club screen: the join outcome, loading flags for the join
 * and the consent fetch, the consent list, whether submitting is enabled and which dialogs are
 * visible. Subclasses implement the abstract actions that fill these values, and
 * checkedConsentTypes derives marketing consent types from the consent list.
 */
package pl.valvotra.mobile.ui.club.join

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.domain.model.ClubGender
import pl.valvotra.domain.model.MFCMarketingConsentType
import pl.valvotra.domain.model.club.JoinClubConsents
import pl.valvotra.mobile.ui.shared.delegates.ConsentDelegate.ConsentListItem

abstract class JoinClubViewModel : BaseViewModel() {
    val joinResult = MutableLiveData<Result<Boolean>>()
    val joinLoading = MutableLiveData<Boolean>()
    val consentLoading = MutableLiveData<Boolean>()
    val consentsResult = MutableLiveData<Result<JoinClubConsents>>()
    val consentItems = MutableLiveData<List<ConsentListItem>>()
    val submitEnabled = MutableLiveData<Boolean>()
    val consentDialogVisible = MutableLiveData<Boolean>()
    val termsDialogVisible = MutableLiveData<Boolean>()

    /**
     * Checked items whose code findByCode cannot resolve are dropped, so this can be shorter than
     * the number of checked items; it is empty when consentItems has no value.
     */
    val checkedConsentTypes: List<MFCMarketingConsentType>
        get() = consentItems.value
            .orEmpty()
            .filter { it.checked }
            .mapNotNull { MFCMarketingConsentType.findByCode(it.code) }

    abstract fun joinClub(gender: ClubGender, birthDate: String?)

    abstract fun loadConsents()

    abstract fun setConsentChecked(consentId: String, checked: Boolean)

    abstract fun showTermsDialog()

    abstract fun showConsentDialog()
}
