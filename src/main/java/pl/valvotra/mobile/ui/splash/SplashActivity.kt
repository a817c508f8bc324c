/*
 * Splash screen that loads data first and only then wires up its view models. Loader state drives
 * the flow: OnLoading starts SplashDataLoader, whose callback emits Exit, and Exit calls setup.
 * setup starts the splash view model with the launch intent and referrer, applies locale changes
 * and shows or hides the splash graph on first start. It also turns redirect events into opening
 * MainActivity.
 */
package pl.valvotra.mobile.ui.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.runOnInit
import com.yariksoffice.lingver.Lingver
import icepick.Icepick
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ActivitySplashBinding
import pl.valvotra.mobile.ext.normalizeIntentData
import pl.valvotra.mobile.navigation.ActivityNavigator
import pl.valvotra.mobile.ui.main.MainActivity
import pl.valvotra.mobile.ui.shared.activity.BasePhrasedActivity
import pl.valvotra.mobile.ui.shared.activity.StatusBarTransparentManager

class SplashActivity : BasePhrasedActivity() {
    private lateinit var binding: ActivitySplashBinding

    private val activityViewModel: SplashActivityViewModel by viewModel()
    private val loaderViewModel: SplashLoaderViewModel by viewModel()

    private val dataLoader: SplashDataLoader by inject()

    private var fragmentInitialized: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Normalized before anything reads the intent, including resolveReferrer and startSplash.
        intent?.normalizeIntentData()
        super.onCreate(savedInstanceState)
        // Matches the save in onSaveInstanceState, which runs after super.
        Icepick.restoreInstanceState(this, savedInstanceState)

        StatusBarTransparentManager.makeStatusBarTransparent(this)

        binding = ActivitySplashBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // On API 22 and lower, the root layout is no longer padded for system windows.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            binding.rootLayout.fitsSystemWindows = false
        }

        loaderViewModel.loaderState.observe(this) {
            when (it) {
                // The callback only emits Exit, so setup never runs while data is still loading.
                SplashDataLoaderViewEntity.OnLoading -> dataLoader.loadData(this) { loaderViewModel.emitExit() }
                // Passes the bundle captured by onCreate, so setup can tell a fresh start from a
                // restored one.
                SplashDataLoaderViewEntity.Exit -> setup(savedInstanceState)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Icepick.saveInstanceState(this, outState)
    }

    private fun setup(savedInstanceState: Bundle?) {
        activityViewModel.apply {
            // The launch intent is only handed over on a fresh start, not after state restoration
            runOnInit {
                it.startSplash(if (savedInstanceState == null) intent else null, resolveReferrer())
            }

            localeLiveData.observe(this@SplashActivity) {
                Lingver.getInstance().setLocale(this@SplashActivity, it)
            }

            firstStartLiveData.observe(this@SplashActivity) {
                if (it) {
                    showSplashLayout()
                } else {
                    binding.splashContainer.gone()
                }
            }

            // redirect runs only when getContentIfNotHandled returns content.
            redirectInfoEvents.observe(this@SplashActivity) { it?.getContentIfNotHandled()?.let(::redirect) }
        }
    }

    private fun redirect(redirectInfo: SplashRedirectInfo) {
        when (redirectInfo) {
            DefaultSplashRedirectInfo -> ActivityNavigator.closeOrOpenMain(this)
            is IntentSplashRedirectInfo -> {
                val intent = Intent(this, MainActivity::class.java)
                // Only the data URI is copied; the incoming action and extras are dropped.
                // NEW_TASK with CLEAR_TASK makes MainActivity the root of a cleared task.
                intent.data = redirectInfo.intent.data
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NO_ANIMATION
                startActivity(intent)
                // Zero transitions, together with NO_ANIMATION, remove the switch animation.
                overridePendingTransition(0, 0)
                finish()
            }
        }
    }

    private fun showSplashLayout() {
        // The graph is set only once per instance, so repeated first-start emissions do not reset
        // navigation.
        if (!fragmentInitialized) {
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.splash_nav_host_fragment) as NavHostFragment
            val graph =
                navHostFragment.navController.navInflater.inflate(R.navigation.splash_graph)

            navHostFragment.navController.graph = graph
            fragmentInitialized = true
        }
        binding.splashContainer.visible()
    }

    /**
     * Launcher MAIN intents give "launcher" on any API level. Otherwise it uses the
     * Activity.referrer host on API 22 and later, and the EXTRA_REFERRER extra below that.
     */
    private fun resolveReferrer(): String? =
        if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
            intent.action == Intent.ACTION_MAIN
        ) {
            LAUNCHER
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            referrer?.host
        } else {
            intent.getStringExtra(Intent.EXTRA_REFERRER)
        }

    companion object {
        private const val LAUNCHER = "launcher"
    }
}
