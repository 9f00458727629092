/*
 * View contract for language selection, whose selector is set up from the app's current locale.
 */
package com.calrorio.injectableshoulder.ui.settings;

import com.calrorio.injectableshoulder.ui.base.MvpView;

import java.util.Locale;

public interface AppSettingsSelectLanguageMvpView extends MvpView {

    void initLanguageSelector(Locale currentAppLocale);

}
