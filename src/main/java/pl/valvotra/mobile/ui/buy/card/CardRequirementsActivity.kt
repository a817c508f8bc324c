/*
 * Shows a card-requirements screen built from its view binding; its one wired interaction is a tap
 * on the icon, which runs the activity's back handling.
 */
package pl.valvotra.mobile.ui.buy.card

import android.os.Bundle
import android.view.View

import pl.valvotra.mobile.databinding.ActivityCardRequirementsBinding
import pl.valvotra.mobile.ui.shared.activity.BasePhrasedActivity

class CardRequirementsActivity : BasePhrasedActivity() {
    companion object {
        /**
         * Takes the activity explicitly, so the click listener set in onCreate can call it with
         * the captured instance.
         */
        fun onBackClick(activity: CardRequirementsActivity, v: View) {
            activity.onBackPressed()
        }
    }

    lateinit var binding: ActivityCardRequirementsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCardRequirementsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val activity = this
        binding.icon.setOnClickListener { v -> onBackClick(activity, v) }
    }
}
