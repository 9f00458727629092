/*
 * The contract the presenter calls to fill the language picker with the saved locale.
 */
package com.calrorio.injectable.ui.settings;

import com.calrorio.injectable.ui.base.MvpView;

import java.util.Locale;

public interface AppSettingsSelectLanguageMvpView extends MvpView {

    void initLanguageSelector(Locale saved);

}
