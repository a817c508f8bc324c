// Stand-in for the PayU front SDK (PayU-EMEA/PayU-Android, plain stand-in): holds the SDK's
// configuration; without one set, it reads the payu_environment and payu_language strings of the
// app's resources.
package com.payu.android.front.sdk.payment_library_core_android.configuration;

import android.content.Context;
import android.content.res.Resources;

import com.payu.android.front.sdk.payment_library_core.payment.configuration.Locale;
import com.payu.android.front.sdk.payment_library_core.translation.TranslationFactory;
import com.payu.android.front.sdk.payment_library_core_android.configuration.resource.StringResourceIdProvider;

/**
 * Lazily builds one shared configuration from the app's payu_environment and payu_language
 * strings, and forces the translation to its locale only on that first build. setInstance replaces
 * it without forcing the translation. No payu_language string means AUTO.
 */
public final class ConfigurationDataProviderHolder {

    private static ConfigurationDataProvider configurationDataProvider;

    private ConfigurationDataProviderHolder() {
    }

    public static synchronized ConfigurationDataProvider getInstance(Context context) {
        if (configurationDataProvider == null) {
            Context app = context.getApplicationContext();
            configurationDataProvider = new ResourceConfiguration(app.getResources(), new StringResourceIdProvider(app));
            TranslationFactory.forceTranslation(configurationDataProvider.getLocale());
        }
        return configurationDataProvider;
    }

    public static synchronized void setInstance(ConfigurationDataProvider instance) {
        configurationDataProvider = instance;
    }

    private static final class ResourceConfiguration implements ConfigurationDataProvider {
        private final Resources resources;
        private final StringResourceIdProvider ids;

        ResourceConfiguration(Resources resources, StringResourceIdProvider ids) {
            this.resources = resources;
            this.ids = ids;
        }

        /** Throws Resources.NotFoundException when the app has no payu_environment string. */
        @Override
        public String getEnvironment() {
            return resources.getString(ids.getStringIdByName("payu_environment"));
        }

        @Override
        public Locale getLocale() {
            int id = ids.getStringIdByName("payu_language");
            return id == 0 ? Locale.AUTO : Locale.withLanguageCode(resources.getString(id));
        }
    }
}
