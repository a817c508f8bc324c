package pl.valvotra.modivoapp.payu

import android.app.Application

object PayuVariantConfigurator {

    /**
     * Present so every build variant offers the same entry point; this one has nothing to set up.
     */
    fun configure(applicationContext: Application) {
        // Nothing to configure here.
    }

}
