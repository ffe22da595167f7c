/*
 * Static helpers that move locale lists between Configuration objects and the app's
 * LocaleListWrapper; the wrapper conversions go through language-tag strings.
 */
package app.ui;

import android.content.res.Configuration;
import android.os.LocaleList;

import app.locale.LocaleListWrapper;
import app.locale.PlatformLocaleList;

public abstract class ConfigurationLocales {

    /**
     * Copies override's locales and its locale field into delta only when they differ from base's
     * locales; equal lists leave delta untouched.
     */
    public static void updateLocales(Configuration base, Configuration override, Configuration delta) {
        LocaleList baseLocales = base.getLocales();
        LocaleList overrideLocales = override.getLocales();

        if (!baseLocales.equals(overrideLocales)) {
            delta.setLocales(overrideLocales);
            delta.locale = override.locale;
        }

    }

    public static LocaleListWrapper getAppLocales(Configuration config) {

        return LocaleListWrapper.fromLanguageTags(config.getLocales().toLanguageTags());

    }

    public static void setDefaultLocales(LocaleListWrapper locales) {

        // locales.impl must be a PlatformLocaleList, otherwise the cast throws ClassCastException.
        LocaleList.setDefault(LocaleList.forLanguageTags(((PlatformLocaleList) locales.impl).localeList.toLanguageTags()));

    }

    public static void setConfigLocales(Configuration config, LocaleListWrapper locales) {

        config.setLocales(LocaleList.forLanguageTags(((PlatformLocaleList) locales.impl).localeList.toLanguageTags()));

    }

}
