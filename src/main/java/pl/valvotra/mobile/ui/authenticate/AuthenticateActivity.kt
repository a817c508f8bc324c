/*
 * Hosts the authentication navigation graph and hands it the screen's options. Intent extras are
 * injected into the fields before super.onCreate. Icepick then overwrites them with saved state
 * when the activity is recreated. The resulting values become the start arguments of the graph.
 * The title is looked up for the current screen and the subtitle is the caller's screen name. Back
 * presses go first to the top fragment in the nav host.
 */
package pl.valvotra.mobile.ui.authenticate

import android.os.Build
import android.os.Bundle

import androidx.navigation.Navigation

import com.f2prateek.dart.Dart
import com.garlaro.core.ui.utils.BackPressedFragment

import icepick.Icepick
import icepick.State

import kotlin.jvm.JvmField

import pl.valvotra.mobile.R
import pl.valvotra.mobile.analytics.EventValueParcel
import pl.valvotra.mobile.databinding.ActivityAuthenticateBinding
import pl.valvotra.mobile.ui.shared.activity.BasePhrasedActivity
import pl.valvotra.mobile.ui.shared.fragment.ScreenActivity

class AuthenticateActivity : BasePhrasedActivity(), ScreenActivity {

    @JvmField
    @State
    var sourceAction: EventValueParcel? = null

    @JvmField
    @State
    var tabPosition = 0

    @JvmField
    @State
    var navigateBack = true

    @JvmField
    @State
    var buyAsGuest = false

    @JvmField
    @State
    var previousScreenName: String = ""

    /**
     * The getter builds a new lambda on each access, and each call looks up the screen name again
     * for this activity.
     */
    override val titleProvider: () -> String
        get() = { AuthenticateNavigator.findScreenName(this) }

    /**
     * The lambda reads the field when it is invoked, so the subtitle shows the restored value
     * rather than the one present at construction.
     */
    override val subtitleProvider: () -> String? = { previousScreenName }

    lateinit var binding: ActivityAuthenticateBinding

    override fun onBackPressed() {
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.let { navHostFragment ->
            // The visible fragment may consume the back press before the activity handles it
            if (navHostFragment.childFragmentManager.fragments.last() !is BackPressedFragment ||
                    (navHostFragment.childFragmentManager.fragments.last() as BackPressedFragment).onBackPressed()) {
                // Posting to the root view's queue runs the default back handling after this call
                // has returned.
                val runnable = Runnable { super.onBackPressed() }
                binding.rootLayout.post(runnable)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Dart.inject(this)
        super.onCreate(savedInstanceState)
        Icepick.restoreInstanceState(this, savedInstanceState)

        binding = ActivityAuthenticateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // System-window fitting is turned off on API 22 and lower.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            binding.rootLayout.fitsSystemWindows = false
        }

        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        navController.setGraph(R.navigation.nav_authenticate, AuthenticateFragmentArgs
            .Builder()
            .setSourceAction(sourceAction)
            .setTabPosition(tabPosition)
            .setNavigateBack(navigateBack)
            .setBuyAsGuest(buyAsGuest)
            .build().toBundle())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Icepick.saveInstanceState(this, outState)
    }

}
