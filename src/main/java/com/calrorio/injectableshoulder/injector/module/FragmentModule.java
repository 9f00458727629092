/*
 * Dagger module that builds the presenters for fragment screens. The device list and language
 * settings presenters take the AppModel, the injection-site settings presenter takes
 * InjectionSites, and the blind practice presenter takes nothing. Each provider method creates a
 * new presenter on every call and declares no scope.
 */
package com.calrorio.injectableshoulder.injector.module;

import android.support.v4.app.Fragment;

import com.calrorio.injectableshoulder.data.AppModel;
import com.calrorio.injectableshoulder.ui.ble.BlindPracticeModePresenter;
import com.calrorio.injectableshoulder.ui.ble.DeviceListPresenter;
import com.calrorio.injectableshoulder.ui.ble.InjectionSites;
import com.calrorio.injectableshoulder.ui.settings.AppSettingsInjectionSitePresenter;
import com.calrorio.injectableshoulder.ui.settings.AppSettingsSelectLanguagePresenter;

import dagger.Provides;

@dagger.Module
public class FragmentModule {

    private Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        this.mFragment = fragment;
    }

    /**
     * Dagger resolves AppModel from a binding in the enclosing component, not from this module, so
     * that binding must exist for this method to be usable.
     */
    @Provides
    public DeviceListPresenter provideDeviceListPresenter(AppModel appModel) {
        return new DeviceListPresenter(appModel);
    }

    @Provides
    public BlindPracticeModePresenter provideBlindPracticeModePresenter() {
        return new BlindPracticeModePresenter();
    }

    @Provides
    public AppSettingsInjectionSitePresenter provideAppSettingsInjectionSitePresenter(InjectionSites injectionSites) {
        return new AppSettingsInjectionSitePresenter(injectionSites);
    }

    @Provides
    public AppSettingsSelectLanguagePresenter provideAppSettingsSelectLanguagePresenter(AppModel appModel) {
        return new AppSettingsSelectLanguagePresenter(appModel);
    }
}
