/*
 * Declares the fragment-level injector: each inject overload takes one fragment and fills its
 * injectable members from FragmentModule bindings plus whatever ApplicationComponent exposes. An
 * ApplicationComponent must be available when this component is built, because it is a declared
 * dependency. Injected fields stay unset until the matching inject call has run.
 */
package com.calrorio.injectableshoulder.injector.component;

import com.calrorio.injectableshoulder.injector.PerFragment;
import com.calrorio.injectableshoulder.injector.module.FragmentModule;
import com.calrorio.injectableshoulder.ui.ble.BluetoothConnectionFragment;
import com.calrorio.injectableshoulder.ui.ble.BluetoothScannerFragment;
import com.calrorio.injectableshoulder.ui.ble.DeviceScanFragment;
import com.calrorio.injectableshoulder.ui.ble.InjectionSiteAnatomyFragment;
import com.calrorio.injectableshoulder.ui.ble.InjectionSiteListFragment;
import com.calrorio.injectableshoulder.ui.ble.SelectModeFragment;
import com.calrorio.injectableshoulder.ui.home.HomeMenuFragment;
import com.calrorio.injectableshoulder.ui.home.RegFormFragment;
import com.calrorio.injectableshoulder.ui.settings.AppSettingsActivity;
import com.calrorio.injectableshoulder.ui.settings.AppSettingsSelectLanguageFragment;

import dagger.Component;

/**
 * PerFragment ties any binding marked with it to one component instance, so such an object is
 * shared by the fragments injected through that instance but not across instances.
 */
@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    //BLE Fragments
    void inject(BluetoothConnectionFragment bluetoothConnectionFragment);
    /**
     * Overloads are chosen by the argument's static type, so a subclass passed here gets only the
     * members of the listed type and its supertypes injected.
     */
    void inject(BluetoothScannerFragment bluetoothScannerFragment);
    void inject(DeviceScanFragment deviceScanFragment);
    void inject(InjectionSiteAnatomyFragment injectionSiteAnatomyFragment);
    void inject(InjectionSiteListFragment injectionSiteListFragment);
    void inject(SelectModeFragment selectModeFragment);

    //Home menu fragments
    void inject(HomeMenuFragment homeMenuFragment);
    void inject(RegFormFragment regFormFragment);

    //Settings fragments
    void inject(AppSettingsActivity.HeadingsFragment headingsFragment);
    void inject(AppSettingsActivity.SiteNamesFragment siteNamesFragment);
    void inject(AppSettingsActivity.SystemInfoFragment systemInfoFragment);
    void inject(AppSettingsSelectLanguageFragment selectLanguageFragment);
}
