package com.onesignal.language;

// Stand-in for OneSignal's language provider (not served), as a copied one implements it.

public interface LanguageProvider {
    String getLanguage();
}
