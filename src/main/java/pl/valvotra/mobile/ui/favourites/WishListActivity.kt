/*
 * Hosts the wish-list screen by setting its inflated view-binding layout as the content view.
 */
package pl.valvotra.mobile.ui.favourites

import android.os.Build
import android.os.Bundle
import pl.valvotra.mobile.databinding.ActivityWishlistBinding
import pl.valvotra.mobile.ui.shared.activity.BasePhrasedActivity

class WishListActivity : BasePhrasedActivity() {

    lateinit var binding: ActivityWishlistBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWishlistBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On API 22 and below, the root layout is set not to fit system windows, so system-bar
        // insets are not applied as padding there.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            binding.rootLayout.fitsSystemWindows = false
        }
    }

}
