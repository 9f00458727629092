/*
 * Activity-level injector in the PerActivity scope that takes shared objects from
 * ApplicationComponent and its own bindings from ActivityModule. Each inject overload fills the
 * injectable members of one screen type, and DaggerActivityComponent is the implementation.
 */
package com.calrorio.injectable.injector.component;

import com.calrorio.injectable.injector.PerActivity;
import com.calrorio.injectable.injector.module.ActivityModule;
import com.calrorio.injectable.ui.anatomy.AnatomyActivity;
import com.calrorio.injectable.ui.base.BaseActivity;
import com.calrorio.injectable.ui.ble.DeviceConnectedActivity;
import com.calrorio.injectable.ui.blindmenu.BlindMenuActivity;
import com.calrorio.injectable.ui.home.HomeScreenActivity;
import com.calrorio.injectable.ui.settings.AppSettingsActivity;
import com.calrorio.injectable.ui.ultrasoundmenu.UltrasoundMenuActivity;
import com.calrorio.injectable.ui.webview.WebViewActivity;

import dagger.Component;

@PerActivity
@Component( dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    void inject(AnatomyActivity anatomyActivity);
    /**
     * Java picks the overload by the argument's static type, so an activity passed as a
     * BaseActivity gets only the BaseActivity injection.
     */
    void inject(BaseActivity baseActivity);
    void inject(DeviceConnectedActivity deviceConnectedActivity);
    void inject(BlindMenuActivity BlindMenuActivity);
    void inject(HomeScreenActivity homeScreenActivity);
    void inject(AppSettingsActivity appSettingsActivity);
    void inject(UltrasoundMenuActivity ultrasoundMenuActivity);
    void inject(WebViewActivity webViewActivity);
}
