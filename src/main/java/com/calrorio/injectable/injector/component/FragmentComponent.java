/*
 * Lists the fragment types that can have their fields injected from a graph built on
 * ApplicationComponent plus FragmentModule; DaggerFragmentComponent implements it and is created
 * through its Builder with both inputs.
 */
package com.calrorio.injectable.injector.component;

import com.calrorio.injectable.injector.PerFragment;
import com.calrorio.injectable.injector.module.FragmentModule;
import com.calrorio.injectable.ui.ble.BluetoothConnectionFragment;
import com.calrorio.injectable.ui.ble.BluetoothScannerFragment;
import com.calrorio.injectable.ui.ble.DeviceScanFragment;
import com.calrorio.injectable.ui.ble.InjectionSiteAnatomyFragment;
import com.calrorio.injectable.ui.ble.InjectionSiteListFragment;
import com.calrorio.injectable.ui.ble.SelectModeFragment;
import com.calrorio.injectable.ui.home.HomeMenuFragment;
import com.calrorio.injectable.ui.home.RegFormFragment;
import com.calrorio.injectable.ui.settings.AppSettingsActivity;
import com.calrorio.injectable.ui.settings.AppSettingsSelectLanguageFragment;

import dagger.Component;

/**
 * The dependency on ApplicationComponent means fragments can receive only what its methods expose,
 * alongside what FragmentModule provides.
 */
@PerFragment
@Component(dependencies = ApplicationComponent.class,
        modules = FragmentModule.class
)
public interface FragmentComponent {

    /**
     * The parameter names below keep the capitalisation they have; only the types select which
     * overload runs.
     */
    void inject(BluetoothConnectionFragment BluetoothConnectionFragment);

    void inject(BluetoothScannerFragment bluetoothScannerFragment);

    void inject(DeviceScanFragment DeviceScanFragment);

    void inject(InjectionSiteAnatomyFragment injectionSiteAnatomyFragment);

    void inject(InjectionSiteListFragment injectionSiteListFragment);

    void inject(SelectModeFragment selectModeFragment);

    void inject(HomeMenuFragment homeMenuFragment);

    void inject(RegFormFragment regFormFragment);

    /**
     * The nested settings fragments are addressed through AppSettingsActivity, so each needs its
     * own overload rather than a shared supertype.
     */
    void inject(AppSettingsActivity.HeadingsFragment headingsFragment);

    void inject(AppSettingsActivity.SiteNamesFragment siteNamesFragment);

    void inject(AppSettingsActivity.SystemInfoFragment systemInfoFragment);

    void inject(AppSettingsSelectLanguageFragment appSettingsSelectLanguageFragment);

}
