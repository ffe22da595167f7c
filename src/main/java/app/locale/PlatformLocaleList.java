/*
 * Holds one platform LocaleList in a final field; it is the object that LocaleListWrapper.impl
 * points to.
 */
package app.locale;

import android.os.LocaleList;

/**
 * The platform locale list a {@link LocaleListWrapper} holds.
 */
public final class PlatformLocaleList {
    public final LocaleList localeList;

    public PlatformLocaleList(LocaleList localeList) {
        this.localeList = localeList;
    }
}
