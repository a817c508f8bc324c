/*
 * Shows a full-screen barcode scanner and runs a zxing CaptureManager through the activity
 * lifecycle. onCreate styles the toolbar and may show a camera-error dialog. It then builds the
 * CaptureManager on the scanner view, configures it from the launching intent with the beep turned
 * off, and starts decoding. onPause, onResume, onSaveInstanceState and onDestroy pass through to
 * that manager, so the camera follows the activity. The torch menu item appears only on devices
 * with a flash, and torchOn mirrors what the scanner view reports through the TorchListener
 * callbacks.
 */
package pl.valvotra.mobile.ui.shop.scancode

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.res.ResourcesCompat
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import icepick.Icepick
import icepick.State
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ActivityScannerBinding
import pl.valvotra.mobile.ui.shared.activity.BasePhrasedActivity
import pl.valvotra.mobile.ui.widgets.MessageDialog
import pl.valvotra.mobile.utils.StatusBarManager

class ScannerActivity : BasePhrasedActivity(), DecoratedBarcodeView.TorchListener {
    /**
     * Icepick saves and restores this across recreation. Only onTorchOn and onTorchOff set it, so
     * the menu toggle acts on the last state the scanner view reported.
     */
    @JvmField
    @State
    var torchOn: Boolean = false

    lateinit var binding: ActivityScannerBinding

    /**
     * Stays null until onCreate builds it; the lifecycle pass-throughs use safe calls, so they do
     * nothing before then.
     */
    private var barcodeScannerCaptureManager: CaptureManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A null bundle on first launch leaves torchOn at its default of false.
        Icepick.restoreInstanceState(this, savedInstanceState)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            binding.container.fitsSystemWindows = false
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_navigation_back, null)
        drawable?.setTint(ResourcesCompat.getColor(resources, R.color.scanner_navigation_icon, null))
        binding.toolbar.apply {
            setBackgroundColor(ResourcesCompat.getColor(resources, R.color.scanner_toolbar_background, null))
            navigationIcon = drawable
        }
        StatusBarManager.setupStatusBar(this)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // If the intent, the extras or the key is missing, this falls back to false and no dialog
        // is shown.
        val errorAppear = intent?.extras?.getBoolean(ERROR_APPEAR) ?: false
        if (errorAppear) {
            MessageDialog.createNeutralDialogWithButton(
                true, this,
                getString(R.string.scan_camera_error),
                getString(R.string.scan_camera_try_again)
            ) { }
                .show(supportFragmentManager)
        }
        // Passing null clears the view's status text, so no prompt is drawn over the preview.
        binding.scannerView.setStatusText(null)
        barcodeScannerCaptureManager = CaptureManager(this, binding.scannerView)
        barcodeScannerCaptureManager?.let {
            // Passes the same saved bundle that Icepick reads, so the manager can restore its own
            // state after recreation.
            it.initializeFromIntent(disableBeep(intent), savedInstanceState)
            it.decode()
        }
    }

    /**
     * Changes and returns the intent that is passed in, not a copy, so the activity's own intent
     * keeps BEEP_ENABLED set to false from then on.
     */
    fun disableBeep(intent: Intent): Intent {
        return intent.apply { putExtra("BEEP_ENABLED", false) }
    }

    /**
     * Matches the toolbar setup in onCreate, except that the back icon is tinted with the default
     * navigation colour instead of the scanner colour.
     */
    fun styleToolbar() {
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_navigation_back, null)
        drawable?.setTint(ResourcesCompat.getColor(resources, R.color.navigation_icon_default, null))
        binding.toolbar.apply {
            setBackgroundColor(ResourcesCompat.getColor(resources, R.color.scanner_toolbar_background, null))
            navigationIcon = drawable
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Without a flash, neither the torch listener nor the menu is added, so action_torch can
        // never be selected.
        if (applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            binding.scannerView.setTorchListener(this@ScannerActivity)
            menuInflater.inflate(R.menu.menu_scanner, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        styleToolbar()
        barcodeScannerCaptureManager?.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean = binding.scannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_torch) {
            // torchOn is not flipped here; the view's onTorchOn and onTorchOff callbacks update it
            // once the torch actually changes.
            if (torchOn) {
                binding.scannerView.setTorchOff()
            } else {
                binding.scannerView.setTorchOn()
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        barcodeScannerCaptureManager?.onPause()
    }

    override fun onResume() {
        super.onResume()
        barcodeScannerCaptureManager?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Icepick.saveInstanceState(this, outState)
        barcodeScannerCaptureManager?.onSaveInstanceState(outState)
    }

    override fun onTorchOff() {
        torchOn = false
    }

    override fun onTorchOn() {
        torchOn = true
    }

    companion object {
        const val ERROR_APPEAR: String = "ERROR_APPEAR"
    }
}
