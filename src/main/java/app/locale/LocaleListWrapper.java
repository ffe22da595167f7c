/*
 * Wraps a platform LocaleList, built from a comma-separated language tag string, in a holder whose
 * impl field carries it.
 */
package app.locale;

import android.os.LocaleList;

/**
 * A locale list (as androidx's LocaleListCompat keeps one): impl is the platform list.
 */
public final class LocaleListWrapper {
    public final Object impl;

    public LocaleListWrapper(Object impl) {
        this.impl = impl;
    }

    /**
     * impl ends up as a PlatformLocaleList rather than the LocaleList itself, so readers must
     * unwrap twice.
     */
    public static LocaleListWrapper fromLanguageTags(String tags) {
        return new LocaleListWrapper(new PlatformLocaleList(LocaleList.forLanguageTags(tags)));
    }
}
