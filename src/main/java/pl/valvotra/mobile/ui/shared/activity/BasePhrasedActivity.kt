package pl.valvotra.mobile.ui.shared.activity

import android.content.res.Resources
import com.ixmevel.android.sdk.PhrasedResources
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's activities: texts read through the activity's resources are taken from the
 * Phrase translations where a translation for the resource's key is loaded, else from the app's
 * own resources.
 */
abstract class BasePhrasedActivity : AppCompatActivity() {
    private var phrasedResources: PhrasedResources? = null

    override fun getResources(): Resources {
        val base = super.getResources()
        return phrasedResources?.takeIf { it.base === base } ?: PhrasedResources(base).also { phrasedResources = it }
    }
}
