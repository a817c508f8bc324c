// Stand-in for Lingver (YarikSOffice/lingver): keeps the app's chosen locale, applies it to the
// default locale and to the resources of the given context and of the application, and reports it.
package com.yariksoffice.lingver;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

public final class Lingver {

    private static Lingver instance;
    private Locale locale;

    private Lingver(Locale locale) {
        this.locale = locale;
    }

    /** Until setLocale is called the locale is the one the process started with. */
    public static synchronized Lingver getInstance() {
        if (instance == null) {
            instance = new Lingver(Locale.getDefault());
        }
        return instance;
    }

    public Locale getLocale() {
        return locale;
    }

    public String getLanguage() {
        return locale.getLanguage();
    }

    public void setLocale(Context context, Locale locale) {
        this.locale = locale;
        Locale.setDefault(locale);
        updateResources(context, locale);
        Context appContext = context.getApplicationContext();
        if (appContext != null && appContext != context) {
            updateResources(appContext, locale);
        }
    }

    @SuppressWarnings("deprecation")
    private static void updateResources(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration current = resources.getConfiguration();
        if (locale.equals(current.getLocales().get(0))) {
            return;
        }
        Configuration config = new Configuration(current);
        config.setLocales(new LocaleList(locale));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
