/*
 * Declares the per-activity injection graph: a PerActivity-scoped component that takes
 * application-wide objects from ApplicationComponent and activity-level bindings from
 * ActivityModule. Each inject overload fills the fields of one activity type. Java picks the
 * overload by the argument's static type, so an activity passed as a BaseActivity gets only the
 * base members. DaggerActivityComponent implements this interface.
 */
package com.calrorio.injectableshoulder.injector.component;

import com.calrorio.injectableshoulder.injector.PerActivity;
import com.calrorio.injectableshoulder.injector.module.ActivityModule;
import com.calrorio.injectableshoulder.ui.anatomy.AnatomyActivity;
import com.calrorio.injectableshoulder.ui.base.BaseActivity;
import com.calrorio.injectableshoulder.ui.ble.DeviceConnectedActivity;
import com.calrorio.injectableshoulder.ui.blindmenu.BlindMenuActivity;
import com.calrorio.injectableshoulder.ui.home.HomeScreenActivity;
import com.calrorio.injectableshoulder.ui.settings.AppSettingsActivity;
import com.calrorio.injectableshoulder.ui.ultrasoundmenu.UltrasoundMenuActivity;
import com.calrorio.injectableshoulder.ui.webview.WebViewActivity;

import dagger.Component;

/**
 * Activity scoped {@link Component} that depends on the {@link ApplicationComponent}.
 */
@PerActivity
@Component(
        dependencies = ApplicationComponent.class, modules = {ActivityModule.class}
)
public interface ActivityComponent {

    void inject(AnatomyActivity target);

    void inject(BaseActivity target);

    void inject(DeviceConnectedActivity target);

    void inject(BlindMenuActivity target);

    void inject(HomeScreenActivity target);

    void inject(AppSettingsActivity target);

    void inject(UltrasoundMenuActivity target);

    void inject(WebViewActivity target);
}
