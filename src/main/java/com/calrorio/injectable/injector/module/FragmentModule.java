/*
 * Declares how fragment-level presenters are built. Each @Provides method constructs a new
 * presenter from the dependencies Dagger passes in, AppModel or InjectionSites, which must be
 * bound elsewhere in the graph. None of the methods has a scope annotation.
 */
package com.calrorio.injectable.injector.module;

import androidx.fragment.app.Fragment;

import com.calrorio.injectable.data.AppModel;
import com.calrorio.injectable.ui.ble.BlindPracticeModePresenter;
import com.calrorio.injectable.ui.ble.DeviceListPresenter;
import com.calrorio.injectable.ui.ble.InjectionSites;
import com.calrorio.injectable.ui.settings.AppSettingsInjectionSitePresenter;
import com.calrorio.injectable.ui.settings.AppSettingsSelectLanguagePresenter;

import dagger.Provides;

@dagger.Module
public class FragmentModule {

    private Fragment mFragment;

    /**
     * One module instance is created with the fragment it serves and stored in mFragment.
     */
    public FragmentModule(Fragment fragment) {
        mFragment = fragment;
    }

    /**
     * A new DeviceListPresenter is built per request, wrapping whatever AppModel the graph
     * supplies.
     */
    @Provides
    public DeviceListPresenter provideDeviceListPresenter(AppModel appModel) {
        return new DeviceListPresenter(appModel);
    }

    /**
     * Takes no dependencies, so the presenter can be built without anything else from the graph.
     */
    @Provides
    public BlindPracticeModePresenter provideBlindPracticeModePresenter() {
        return new BlindPracticeModePresenter();
    }

    /**
     * Requires an InjectionSites binding in the graph; the presenter receives it through its
     * constructor.
     */
    @Provides
    public AppSettingsInjectionSitePresenter provideAppSettingsInjectionSitePresenter(InjectionSites injectionSites) {
        return new AppSettingsInjectionSitePresenter(injectionSites);
    }

    @Provides
    public AppSettingsSelectLanguagePresenter provideAppSettingsSelectLanguagePresenter(AppModel appModel) {
        return new AppSettingsSelectLanguagePresenter(appModel);
    }
}
