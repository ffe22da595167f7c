package app.ui;

import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

public abstract class ConfigurationLocales {

    /**
     * delta is changed only when the locale lists differ. The legacy locale field is copied
     * together with the list.
     */
    public static void updateLocales(Configuration base, Configuration override, Configuration delta) {
        LocaleList locales = base.getLocales();
        LocaleList locales2 = override.getLocales();

        if (!locales.equals(locales2)) {
            delta.setLocales(locales2);
            delta.locale = override.locale;
        }

    }

    public static LocaleListCompat getAppLocales(Configuration config) {

        return LocaleListCompat.forLanguageTags(config.getLocales().toLanguageTags());

    }

    public static void setDefaultLocales(LocaleListCompat locales) {

        // The list is rebuilt from its language tags.
        LocaleList.setDefault(LocaleList.forLanguageTags(locales.toLanguageTags()));

    }

    public static void setConfigLocales(Configuration config, LocaleListCompat locales) {

        config.setLocales(LocaleList.forLanguageTags(locales.toLanguageTags()));

    }

}
