/*
 * Presenter for the app settings view that keeps the shared-preferences helper given to its
 * injected constructor and adds no behaviour to BasePresenter.
 */
package com.calrorio.injectableshoulder.ui.settings;

import com.calrorio.injectableshoulder.ui.base.BasePresenter;
import com.calrorio.injectableshoulder.utils.SharedPreferencesHelper;

import javax.inject.Inject;

public class AppSettingsPresenter extends BasePresenter<AppSettingsMvpView> {

    private SharedPreferencesHelper sharedPrefs;

    @Inject
    public AppSettingsPresenter(SharedPreferencesHelper sharedPrefs) {
        this.sharedPrefs = sharedPrefs;
    }
}
