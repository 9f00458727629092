/*
 * Presenter for the settings activity. Dagger builds it with a SharedPreferencesHelper that it
 * keeps in a field, and the activity attaches and detaches it across onResume and onPause.
 */
package com.calrorio.injectable.ui.settings;

import com.calrorio.injectable.ui.base.BasePresenter;
import com.calrorio.injectable.utils.SharedPreferencesHelper;

import javax.inject.Inject;

public class AppSettingsPresenter extends BasePresenter<AppSettingsMvpView> {

    private SharedPreferencesHelper sharedPrefs;

    @Inject
    public AppSettingsPresenter(SharedPreferencesHelper sharedPrefs) {
        this.sharedPrefs = sharedPrefs;
    }

}
