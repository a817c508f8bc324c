/*
 * Drives a club sign-up form in which the user picks a gender with radio buttons, a birth day and
 * month with two spinners, and ticks consent items shown in a list. initListeners connects the
 * view model's LiveData to the loading view, consent text, consent list, submit button and result
 * handling. initView builds the month list, attaches listeners and then starts
 * model.loadConsents(). Every spinner change and form-state change ends in updateJoinEnabled,
 * which enables submit only when a gender is checked, the model reports submitEnabled, and
 * getBirthDate gives a day/month that parses as a real date. Submitting checks the date again,
 * logs analytics and calls model.joinClub, whose result either navigates back or shows an error
 * dialog.
 */
package pl.valvotra.mobile.ui.club.join

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import android.view.View
import android.widget.RadioGroup
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import com.garlaro.core.ui.utils.BackPressedFragment
import com.garlaro.core.ui.utils.HtmlUtil
import com.garlaro.core.ui.utils.KeyboardUtil
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import org.angmarch.views.NiceSpinner
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.event.EventLoggingUtil
import pl.valvotra.domain.ext.toInt
import pl.valvotra.domain.model.ClubGender
import pl.valvotra.domain.model.MFCMarketingConsentType
import pl.valvotra.domain.model.club.JoinClubConsents
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentJoinClubBinding
import pl.valvotra.mobile.ext.manageButtonState
import pl.valvotra.mobile.navigation.ActivityNavigator
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.transaction.FirebaseAnalyticsManager
import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager
import pl.valvotra.mobile.ui.main.MainActivity
import pl.valvotra.mobile.ui.shared.delegates.ConsentDelegate
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.widgets.MessageDialog
import pl.valvotra.mobile.utils.TextUtils

/**
 * Implements BackPressedFragment so onBackPressed can route the user out after registration, using
 * the navigation arguments afterRegister, navigateBack and buyAsGuest.
 */
class JoinClubFragment : BaseFragment<JoinClubViewModel, FragmentJoinClubBinding>(JoinClubViewModel::class),
    BackPressedFragment {

    override fun getLayoutId(): Int = R.layout.fragment_join_club

    /**
     * Lazy because getString needs the fragment to be attached, and a plain initializer would run
     * at construction, before a context exists.
     */
    override val screenName: String by lazy { getString(R.string.JOIN_CLUB_SCREEN) }

    private val adapter: BaseDelegationListAdapter = BaseDelegationListAdapter()

    /**
     * Twelve localized names, with index 0 for January. It is filled in initView, so getBirthDate
     * must not run before that.
     */
    private lateinit var monthNames: List<String>
    /**
     * Day labels "1" to "N" for the selected month. It starts with 31 entries because
     * getDaysInMonth(0) is January, and it is replaced whenever a month is picked.
     */
    private var dayNames: List<String> = getDaysInMonth(0)


    /**
     * Each observer drives one part of the screen. submitEnabled does not set the button directly;
     * it triggers a full recheck in updateJoinEnabled.
     */
    override fun initListeners() {
        model.joinResult.observe(viewLifecycleOwner) { onSubmitResult(it) }
        model.joinLoading.observe(viewLifecycleOwner) { updateJoinButton(it) }

        model.consentLoading.observe(viewLifecycleOwner) { updateConsentLoading(it) }
        model.consentsResult.observe(viewLifecycleOwner) { bindConsents(it) }
        model.consentItems.observe(viewLifecycleOwner) { updateConsentItems(it) }

        model.submitEnabled.observe(viewLifecycleOwner) {
            onFormStateChanged(it)
        }
    }

    /**
     * A failed Result and a successful false both show the same generic error dialog. Only a
     * successful true leaves the screen, and it first resets MainActivity's view model when that
     * activity is the host.
     */
    private fun onSubmitResult(result: Result<Boolean>) {
        if (result.isSuccess) {
            if (result.getOrNull() == true) {
                if (activity is MainActivity) {
                    (activity as MainActivity).resetMainViewModel()
                }
                navigateBack()
            } else {
                MessageDialog.createErrorDialog(activity, getString(R.string.common_error)).show(
                    parentFragmentManager
                )
            }
        } else {
            MessageDialog.createErrorDialog(activity, getString(R.string.common_error)).show(
                parentFragmentManager
            )
        }
    }

    private fun updateJoinButton(running: Boolean) {
        binding.submitButton.manageButtonState(
            running, getString(R.string.fashion_club_register_join_button)
        )
        // RadioGroup.isEnabled does not reach its child buttons, so the loop below toggles each
        // child as well.
        binding.optionsGroup.isEnabled = !running
        for (i in 0 until binding.optionsGroup.childCount) {
            binding.optionsGroup.getChildAt(i).isEnabled = !running
        }
        binding.firstSpinner.isEnabled = !running
        binding.secondSpinner.isEnabled = !running
    }

    private fun updateConsentLoading(loading: Boolean) {
        if (loading) {
            binding.loadingView.showLoading()
        } else {
            binding.loadingView.setHiddenMode()
        }
    }

    /**
     * A success holding null returns early and leaves the loading view as it was. On success the
     * HTML consent text is flattened to plain text, and the placeholder phrase inside it becomes a
     * link that opens the help screen.
     */
    private fun bindConsents(result: Result<JoinClubConsents>) {
        if (result.isSuccess) {
            val state = result.getOrNull() ?: return

            binding.loadingView.gone()

            state.defaultConsent?.let { desc ->
                //bind to ui
                TextUtils.setTextWithLinks(
                    requireContext(),
                    binding.descriptionText,
                    HtmlUtil.fromHtml(desc).toString(),
                    listOf(
                        TextUtils.TextToLink(getString(R.string.fashion_club_consent_link_placeholder)) {
                            BaseNavigator.showHelp(requireActivity())
                        },
                    )
                )
            }

        } else {

            binding.loadingView.showError()
            // The retry handler reloads consents and shows the spinner again. The new result comes
            // back through consentsResult into this same method.
            binding.loadingView.onRetryClickListener = {
                model.loadConsents()
                binding.loadingView.showLoading()
            }
        }
    }

    private fun updateConsentItems(items: List<ConsentDelegate.ConsentListItem>) {

        // Assigning reloadedList hands the whole new list to the adapter, and the ConsentDelegate
        // added in initView renders each item.
        adapter.reloadedList = items
    }

    override fun initView() {
        binding.toolbar.setOnBackIconListener { super.navigateBack() }

        monthNames = listOf(
            getString(R.string.month_1),
            getString(R.string.month_2),
            getString(R.string.month_3),
            getString(R.string.month_4),
            getString(R.string.month_5),
            getString(R.string.month_6),
            getString(R.string.month_7),
            getString(R.string.month_8),
            getString(R.string.month_9),
            getString(R.string.month_10),
            getString(R.string.month_11),
            getString(R.string.month_12)
        )

        binding.optionsGroup?.setOnCheckedChangeListener { group, _ ->
            onGenderChecked(group)
        }

        binding.submitButton.setOnClickListener {
            onJoinClicked(it)
        }
        binding.recyclerView?.adapter = adapter

        // Toggling a consent only reports its id and checked state to the model. The button is
        // re-evaluated when the model's submitEnabled changes.
        adapter.addDelegate(
            ConsentDelegate(resources, BaseNavigator) { delegate, isChecked ->
                model.setConsentChecked(delegate.id, isChecked)
            }
        )

        updateJoinEnabled()

        //fill months spinner and add listener
        if (model.consentDialogVisible.value == true) {
            // When consentDialogVisible is true, the month list has no leading placeholder, so
            // spinner positions match monthNames indexes. Otherwise position 0 is the placeholder
            // and each month sits one position later.
            binding.secondSpinner.attachDataSource(monthNames)
        } else {
            binding.secondSpinner.attachDataSource(listOf(getString(R.string.fashion_club_month_placeholder)) + monthNames)
        }
        binding.secondSpinner.setOnSpinnerItemSelectedListener { parent: NiceSpinner, view: View, position: Int, id: Long ->
            onMonthSpinnerSelected(
                parent,
                view,
                position,
                id
            )
        }

        //fill days spinner and add listener
        if (model.termsDialogVisible.value == true) {
            binding.firstSpinner.attachDataSource(dayNames)
        } else {
            // Days follow the same rule with termsDialogVisible: when the placeholder is present,
            // it shifts every day one position down.
            binding.firstSpinner.attachDataSource(listOf(getString(R.string.fashion_club_day_placeholder)) + dayNames)
        }
        binding.firstSpinner.setOnSpinnerItemSelectedListener { parent: NiceSpinner, view: View, position: Int, id: Long ->
            onDaySpinnerSelected(
                parent,
                view,
                position,
                id
            )
        }


        // Consents load after the views and listeners exist, so the observers from initListeners
        // can bind the result.
        model.loadConsents()
    }

    /**
     * The navigation args are built only when arguments exist. Nothing is navigated here outside
     * the afterRegister case, yet true is returned in every case.
     */
    override fun onBackPressed(): Boolean {
        (arguments?.let {
            JoinClubFragmentArgs.fromBundle(it)
        })?.let {
            if (it.afterRegister) {
                activity?.navigateAfterJoin(navigateBack = it.navigateBack, buyAsGuest = it.buyAsGuest)
            }
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsManager.logScreen(context, screenName, activity)
    }

    /**
     * The enabled value is ignored because the button also depends on gender and birth date, so
     * everything is recomputed.
     */
    private fun onFormStateChanged(enabled: Boolean) {
        updateJoinEnabled()
    }

    private fun onGenderChecked(group: RadioGroup) {
        updateJoinEnabled()
    }

    /**
     * The item is read before posting because the posted block replaces the spinner's data source.
     */
    private fun onDaySpinnerSelected(parent: NiceSpinner, view: View, position: Int, id: Long) {
        val item = parent.getItemAtPosition(position)
        view.post {
            // Refilling without the placeholder removes it after the first real pick. initView and
            // the month handler read termsDialogVisible to decide whether the placeholder is added
            // again.
            binding.firstSpinner.attachDataSource(dayNames)
            model.showTermsDialog()

            // Reselect the chosen item by its index in the refilled list
            val index = dayNames.indexOfFirst { it == item.toString() }
            // A placeholder pick has no match in dayNames and gives -1, so no selection is set.
            // Example: picking "12" finds index 11.
            if (index != -1) {
                binding.firstSpinner.setSelectedIndex(index)
            }

            // An empty date, meaning the day or month is not chosen yet, hides the error instead
            // of flagging it. A complete but impossible date shows the error.
            getBirthDate().takeIf { it.isEmpty() }?.let {
                    showBirthDateError(false)
                }
                ?: kotlin.run {
                    showBirthDateError(!isValidBirthDate(getBirthDate()))
                }
            updateJoinEnabled()
        }
    }

    private fun onJoinClicked(view: View) {

        KeyboardUtil.hideKeyboard(this)

        // The error is cleared first so that a stale message does not remain when validation
        // passes.
        showBirthDateError(false)
        if (!isValidBirthDate(getBirthDate())) {
            showBirthDateError(true)
            return
        }

        // With no gender checked, the click does nothing. updateJoinEnabled normally keeps the
        // button disabled in that state.
        getGender()?.let { gender ->
            logRegistrationEvent()
            model.joinClub(gender, getBirthDate().takeIf { it.isNotEmpty() })
        }
    }

    private fun onMonthSpinnerSelected(
        parent: NiceSpinner,
        view: View,
        position: Int,
        id: Long
    ) {
        // Captured before post because the month list is reattached inside the posted block.
        val item = parent.getItemAtPosition(position)

        view.post {
            binding.secondSpinner.attachDataSource(monthNames)
            model.showConsentDialog()
            // Reselect the chosen item by its index in the refilled list
            val index = monthNames.indexOfFirst { it == item.toString() }
            if (index != -1) {
                binding.secondSpinner.setSelectedIndex(index)
                // update days spinner
                val selectedIndex = binding.firstSpinner.selectedIndex
                // selectedIndex was read before this rebuild so that the same position can be
                // restored afterwards.
                dayNames = getDaysInMonth(index)
                if (model.termsDialogVisible.value == true) {
                    binding.firstSpinner.attachDataSource(dayNames)
                } else {
                    binding.firstSpinner.attachDataSource(listOf(getString(R.string.fashion_club_day_placeholder)) + dayNames)
                }
                // Positions past the new month's end are clamped to its last entry. Example: day
                // 31 sits at index 30; switching to February (index 1) gives 29 entries, and 30 is
                // not below 29, so index 28, day "29", is selected.
                if (selectedIndex < dayNames.size) {
                    binding.firstSpinner.setSelectedIndex(selectedIndex)
                } else {
                    binding.firstSpinner.setSelectedIndex(dayNames.size - 1)
                }
            }

            getBirthDate().takeIf { it.isEmpty() }?.let {
                    showBirthDateError(false)
                }
                ?: kotlin.run {
                    showBirthDateError(!isValidBirthDate(getBirthDate()))
                }
            updateJoinEnabled()
        }
    }

    private fun logRegistrationEvent() {
        // Each of the two consent types is turned into an Int with toInt. The pair feeds both the
        // Firebase click event and the AppsFlyer event.
        model.checkedConsentTypes.let {
            it.contains(MFCMarketingConsentType.NEWSLETTER).toInt() to it.contains(MFCMarketingConsentType.PHONE).toInt()
        }.let { (newsletter, sms) ->
            OnClickFirebaseAnalyticsManager.sendClickEvent(
                screenName, EventValue.MFC_REGISTRATION.value, context, bundleOf(
                    "newsletter" to newsletter,
                    "sms" to sms
                )
            )

            // The AppsFlyer event is sent only while the fragment has a context.
            context?.applicationContext?.also { ctx ->
                EventLoggingUtil.logAppsFlyerEvent(
                    ctx,
                    "mfc_registration",
                    mutableMapOf(
                        "current_screen_name" to screenName,
                        "newsletter" to newsletter,
                        "sms" to sms,
                    )
                )
            }
        }
    }

    /**
     * Extension on the host activity. The buyAsGuest and closeOrOpenMain branches use the
     * fragment's activity property, which is the receiver here because onBackPressed calls this on
     * activity.
     */
    private fun FragmentActivity.navigateAfterJoin(navigateBack: Boolean, buyAsGuest: Boolean) {
        if (buyAsGuest) {
            activity?.apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        } else if (this.callingActivity == null) {
            // callingActivity is null when the activity was not started for a result. With no
            // caller to return to, ActivityNavigator decides where to go.
            ActivityNavigator.closeOrOpenMain(activity, navigateBack = navigateBack)
        } else {
            // A caller exists, so it receives RESULT_FIRST_USER, which differs from the RESULT_OK
            // used in the guest case.
            setResult(Activity.RESULT_FIRST_USER)
            finish()
        }
    }

    /**
     * titleText doubles as the error line: it is either shown with the birth-date error message or
     * hidden entirely.
     */
    private fun showBirthDateError(show: Boolean) {
        if (show) {
            binding.titleText.visible()
            binding.titleText.text = getString(R.string.fashion_club_register_birth_date_error)
        } else {
            binding.titleText.gone()
        }
    }

    /**
     * Only the two known radio ids map to a gender. No selection, or any other id, gives null.
     */
    private fun getGender(): ClubGender? = when (binding.optionsGroup.checkedRadioButtonId) {
        R.id.radio_male -> ClubGender.MALE
        R.id.radio_female -> ClubGender.FEMALE
        else -> null
    }

    /**
     * Every change to gender, spinners or model state comes through here, so this is the single
     * rule for the submit button.
     */
    private fun updateJoinEnabled() {
        binding.submitButton.isEnabled =
            getGender() != null &&
                    model.submitEnabled.value == true &&
                    isValidBirthDate(getBirthDate())
    }

    /**
     * Expects "day/month" as built by getBirthDate, with exactly two parts. The fixed year lets a
     * strict parser reject impossible days. Example: "31/4" becomes "31/4/1992" and fails, while
     * "29/2" passes.
     */
    private fun isValidBirthDate(birthDate: String): Boolean {
        if (birthDate.isEmpty()) {
            return false
        }
        if (birthDate.isNotEmpty()) {
            val split = birthDate.split("/")
            if (split.size != 2) {
                return false
            }

            // 1992 is a leap year, so 29/2 passes the strict check
            val dateFlow = "$birthDate/1992"
            val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            // Without this, SimpleDateFormat would roll 31/4 over into 1 May instead of failing.
            formatter.isLenient = false

            try {
                formatter.parse(dateFlow)
            } catch (e: ParseException) {
                return false
            }
        }
        return true
    }

    /**
     * month is 0-based, as in monthNames. February always gets 29 days so a 29 February birthday
     * can be picked. Through July, even indexes have 31 days; from August on, odd ones do.
     * Example: 7 (August) gives 31 and 8 (September) gives 30.
     */
    private fun getDaysInMonth(month: Int): List<String> {
        val daysInMonth = when {
            month == 1 -> {
                29
            }

            (month > 6 && month % 2 != 0) || (month <= 6 && month % 2 == 0) -> {
                31
            }

            else -> 30
        }
        return (1..daysInMonth).toList().map { it.toString() }
    }

    /**
     * Maps spinner selections back to numbers: the month text becomes its monthNames index plus
     * one, and the day text is looked up in dayNames. Placeholder text matches neither list, so
     * the result is an empty string. Example: day "5" with the third month gives "5/3".
     */
    private fun getBirthDate(): String {
        val monthValue = binding.secondSpinner.selectedItem.toString()
        val normalizedMonthValue = monthNames.indexOf(monthValue)
        val dayValue = binding.firstSpinner.selectedItem.toString()
        val normalizedDayValue = dayNames.indexOf(dayValue)

        val monthResult: String = if (normalizedMonthValue == -1) "" else (normalizedMonthValue + 1).toString()
        val dayResult = if (normalizedDayValue == -1) "" else dayNames[normalizedDayValue]

        return if (monthResult != "" && dayResult != "") "$dayResult/$monthResult" else ""
    }
}
