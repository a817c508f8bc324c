/*
 * Shows the settings screen: app version, selected store, a notification switch and the result of
 * a new-version check, all driven by the view model's observable data. The switch listener is
 * attached only between onStart and onStop, and is removed while the code sets the switch itself,
 * so only user toggles reach the model. Turning notifications on first goes through a permission
 * check, and a denial turns the switch back off. Locale events from the activity's store-change
 * view model apply the new language and reopen the main screen.
 */
package pl.valvotra.mobile.ui.settings

import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.runOnInit
import com.yariksoffice.lingver.Lingver
import java.util.Locale
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentSettingsBinding
import pl.valvotra.mobile.navigation.ActivityNavigator
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.ui.settings.data.NewVersionViewState
import pl.valvotra.mobile.ui.shared.LiveDataEvent
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.store.StoreChangeViewModel
import pl.valvotra.mobile.utils.AppLanguageChanger
import pl.valvotra.mobile.utils.NotificationsUtil
import pl.valvotra.mobile.utils.ext.loadDrawable

class SettingsFragment : BaseFragment<SettingsViewModel, FragmentSettingsBinding>(SettingsViewModel::class) {

    /**
     * Built as a field, so it exists from construction onward. On denial the switch is unchecked;
     * if the listener is attached at that moment, this also reports false to the model through it.
     */
    private val notificationPermissionResultLauncher = NotificationsUtil.registerPermissionLauncher(
        fragment = this,
        screenNameProvider = { screenName },
        onGranted = { model.onNotificationSwitchChecked(true) },
        onDenied = { binding.notificationSwitch.isChecked = false },
    )

    /**
     * The model hears true only once the permission flow grants access or the app or system
     * settings path is taken, but it hears false at once.
     */
    private val onNotificationSwitchCheckedListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (isChecked) {
            NotificationsUtil.checkAndRequestPermission(
                fragment = this,
                resultLauncher = notificationPermissionResultLauncher,
                onSystemSettingsEnabled = { model.onNotificationSwitchChecked(isChecked) },
                onOpenAppSettings = { model.onNotificationSwitchChecked(isChecked) },
            )
        } else {
            model.onNotificationSwitchChecked(isChecked)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_settings

    override fun initView() {
        // obtain may return null, and then no locale events are observed. getContentIfNotHandled
        // hands each event out only once, so a redelivered event does not apply the locale again
        // or reopen the main screen.
        StoreChangeViewModel.obtain(requireActivity())?.localeEvents?.observe(this, object : Observer<LiveDataEvent<Locale>> {
            override fun onChanged(t: LiveDataEvent<Locale>) {
                t.getContentIfNotHandled()?.let { locale ->
                    AppLanguageChanger.setLanguage(locale)
                    Lingver.getInstance().setLocale(requireActivity(), locale)
                    ActivityNavigator.openMain(activity, null, null)
                }
            }
        })
        observeModel()

        model.runOnInit {
            it.loadInitialData()
        }
    }

    override fun onStart() {
        super.onStart()

        // Attached here and removed in onStop, so changes to the switch made while the fragment is
        // not started reach no listener.
        binding.notificationSwitch.setOnCheckedChangeListener(onNotificationSwitchCheckedListener)
    }

    override fun onStop() {
        binding.notificationSwitch.setOnCheckedChangeListener(null)
        super.onStop()
    }

    override fun initListeners() {
        binding.settingsToolbar.setOnBackIconListener { navigateBack() }
        binding.optionText.setOnClickListener {
            BaseNavigator.showTopScreen(activity)
        }
        // A tap anywhere on the frame acts like a tap on the switch and goes through the same
        // listener, permission check included.
        binding.settingsFrame.setOnClickListener {
            binding.notificationSwitch.performClick()
        }
        binding.settingsButton.setOnClickListener {
            ActivityNavigator.openAppStore(activity)
        }
    }

    private fun observeModel() {
        model.initialViewData.observe(viewLifecycleOwner) { initialViewData ->
            with(binding) {
                settingsFooterText.text = initialViewData.appVersion
                labelText.text = initialViewData.selectedStore
                Glide.with(this@SettingsFragment)
                    .loadDrawable(ContextCompat.getDrawable(requireActivity(), initialViewData.selectedStoreIcon))
                    .into(settingsIcon)
            }
        }
        // The switch shows on only if the model says enabled and the system reports notifications
        // as fully enabled; for example, true from the model with notifications blocked by the
        // system still shows off.
        model.notificationEnabled.observe(viewLifecycleOwner) { checked ->
            val newSwitchState = checked &&
                NotificationsUtil.areNotificationsFullyEnabled(context)

            // Avoid loop on switch programmatic state change
            if (newSwitchState != binding.notificationSwitch.isChecked) {
                binding.notificationSwitch.setOnCheckedChangeListener(null)
                binding.notificationSwitch.isChecked = newSwitchState
                binding.notificationSwitch.setOnCheckedChangeListener(onNotificationSwitchCheckedListener)
            }
        }
        // LOADING hides the options and the store button. A new version shows both, and the button
        // opens the app store. No new version hides the button. Any other value, null included,
        // leaves the views unchanged.
        model.newVersionState.observe(viewLifecycleOwner) { newVersionViewState ->
            when (newVersionViewState) {
                NewVersionViewState.LOADING -> {
                    binding.settingsLoadingView.showLoading()
                    binding.optionsContainer.gone()
                    binding.settingsButton.gone()
                }
                NewVersionViewState.NEW_VERSION_AVAILABLE -> {
                    binding.settingsLoadingView.setHidden()
                    binding.optionsContainer.visible()
                    binding.settingsButton.visible()
                    binding.valueText.text = getString(R.string.settings_new_version_available_title)
                    binding.summaryText.text = getString(R.string.settings_new_version_available_message)
                }
                NewVersionViewState.NO_NEW_VERSION -> {
                    binding.settingsLoadingView.setHidden()
                    binding.optionsContainer.visible()
                    binding.settingsButton.gone()
                    binding.valueText.text = getString(R.string.settings_no_new_version_title)
                    binding.summaryText.text = getString(R.string.settings_no_new_version_message)
                }
                else -> {}
            }
        }
    }

}
