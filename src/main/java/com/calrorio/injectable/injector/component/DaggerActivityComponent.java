/*
 * Implements ActivityComponent by building its providers and member injectors once, at
 * construction, and reusing them for every inject call. Application-level objects are reached
 * through small Provider adapters that ask ApplicationComponent each time get() runs, while
 * presenters come from ActivityModule factories. Creation goes through Builder, which needs both
 * an ActivityModule and an ApplicationComponent. The constructor then runs initialize, and each
 * inject overload just hands the activity to its matching injector.
 */
package com.calrorio.injectable.injector.component;

import android.bluetooth.BluetoothAdapter;

import com.calrorio.injectable.injector.module.ActivityModule;
import com.calrorio.injectable.injector.module.ActivityModule_ProvideAnatomyPresenterFactory;
import com.calrorio.injectable.injector.module.ActivityModule_ProvideAppSettingsPresenterFactory;
import com.calrorio.injectable.injector.module.ActivityModule_ProvideBlindMenuPresenterFactory;
import com.calrorio.injectable.injector.module.ActivityModule_ProvideDeviceConnectedActivityPresenterFactory;
import com.calrorio.injectable.injector.module.ActivityModule_ProvideUltrasoundMenuPresenterFactory;
import com.calrorio.injectable.ui.anatomy.AnatomyActivity;
import com.calrorio.injectable.ui.anatomy.AnatomyActivity_MembersInjector;
import com.calrorio.injectable.ui.anatomy.AnatomyPresenter;
import com.calrorio.injectable.ui.base.BaseActivity;
import com.calrorio.injectable.ui.base.BaseActivity_MembersInjector;
import com.calrorio.injectable.ui.ble.DeviceConnectedActivity;
import com.calrorio.injectable.ui.ble.DeviceConnectedActivityPresenter;
import com.calrorio.injectable.ui.ble.DeviceConnectedActivity_MembersInjector;
import com.calrorio.injectable.ui.ble.InjectionSites;
import com.calrorio.injectable.ui.blindmenu.BlindMenuActivity;
import com.calrorio.injectable.ui.blindmenu.BlindMenuActivity_MembersInjector;
import com.calrorio.injectable.ui.blindmenu.BlindMenuPresenter;
import com.calrorio.injectable.ui.home.HomeScreenActivity;
import com.calrorio.injectable.ui.home.HomeScreenActivity_MembersInjector;
import com.calrorio.injectable.ui.settings.AppSettingsActivity;
import com.calrorio.injectable.ui.settings.AppSettingsActivity_MembersInjector;
import com.calrorio.injectable.ui.settings.AppSettingsPresenter;
import com.calrorio.injectable.ui.ultrasoundmenu.UltrasoundMenuActivity;
import com.calrorio.injectable.ui.ultrasoundmenu.UltrasoundMenuActivity_MembersInjector;
import com.calrorio.injectable.ui.ultrasoundmenu.UltrasoundMenuPresenter;
import com.calrorio.injectable.ui.webview.WebViewActivity;
import com.calrorio.injectable.ui.webview.WebViewActivity_MembersInjector;
import com.calrorio.injectable.utils.SharedPreferencesHelper;
import com.calrorio.injectable.utils.SoundEffects;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * The fields are assigned only in initialize and never changed afterwards, so every inject call
   * reuses the same wiring.
   */
  private Provider<InjectionSites> injectionSitesProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<HomeScreenActivity> homeScreenActivityMembersInjector;

  private Provider<AnatomyPresenter> provideAnatomyPresenterProvider;

  private Provider<BlindMenuPresenter> provideBlindMenuPresenterProvider;

  private MembersInjector<BlindMenuActivity> blindMenuActivityMembersInjector;

  private Provider<SoundEffects> soundEffectsProvider;

  /**
   * Unlike the other presenter providers, this one also takes soundEffectsProvider besides the
   * module.
   */
  private Provider<DeviceConnectedActivityPresenter>
      provideDeviceConnectedActivityPresenterProvider;

  private MembersInjector<DeviceConnectedActivity> deviceConnectedActivityMembersInjector;

  private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

  private MembersInjector<AnatomyActivity> anatomyActivityMembersInjector;

  private Provider<UltrasoundMenuPresenter> provideUltrasoundMenuPresenterProvider;

  private MembersInjector<UltrasoundMenuActivity> ultrasoundMenuActivityMembersInjector;

  private Provider<AppSettingsPresenter> provideAppSettingsPresenterProvider;

  private MembersInjector<AppSettingsActivity> appSettingsActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both inputs
   * are set.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder with neither input set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create call receives a field's current value. A provider must be
   * assigned before any injector that takes it. For example, moving the bluetoothAdapterProvider
   * line below blindMenuActivityMembersInjector would hand that injector null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The tracker and preferences-helper providers feed all eight injectors, so they are set up
    // first. injectionSitesProvider is used only by the anatomy injector.
    this.injectionSitesProvider =
        new InjectionSitesProvider(builder.applicationComponent);
    this.trackerProvider = new TrackerProvider(builder.applicationComponent);
    this.sharedPreferencesHelperProvider =
        new SharedPreferencesHelperProvider(builder.applicationComponent);
    // BaseActivity and HomeScreenActivity receive exactly the same two dependencies and nothing
    // else.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(trackerProvider, sharedPreferencesHelperProvider);
    this.homeScreenActivityMembersInjector =
        HomeScreenActivity_MembersInjector.create(trackerProvider, sharedPreferencesHelperProvider);
    // Shared by the blind-menu and device-connected injectors, and it may yield null (see the
    // adapter class below).
    this.bluetoothAdapterProvider =
        new BluetoothAdapterProvider(builder.applicationComponent);
    this.provideBlindMenuPresenterProvider =
        ActivityModule_ProvideBlindMenuPresenterFactory.create(builder.activityModule);
    this.blindMenuActivityMembersInjector =
        BlindMenuActivity_MembersInjector.create(
            trackerProvider, sharedPreferencesHelperProvider, bluetoothAdapterProvider, provideBlindMenuPresenterProvider);
    // The sound-effects provider feeds both the device-connected presenter factory and the
    // device-connected injector, so it must exist before either line.
    this.soundEffectsProvider = new SoundEffectsProvider(builder.applicationComponent);
    this.provideDeviceConnectedActivityPresenterProvider = ActivityModule_ProvideDeviceConnectedActivityPresenterFactory.create(builder.activityModule, soundEffectsProvider);
    this.deviceConnectedActivityMembersInjector =
        DeviceConnectedActivity_MembersInjector.create(
        	trackerProvider, sharedPreferencesHelperProvider, bluetoothAdapterProvider, soundEffectsProvider, provideDeviceConnectedActivityPresenterProvider);
    this.webViewActivityMembersInjector =
        WebViewActivity_MembersInjector.create(trackerProvider, sharedPreferencesHelperProvider);
    // Anatomy is the only screen that also receives injectionSitesProvider.
    this.provideAnatomyPresenterProvider =
        ActivityModule_ProvideAnatomyPresenterFactory.create(builder.activityModule);
    this.anatomyActivityMembersInjector =
        AnatomyActivity_MembersInjector.create(
            trackerProvider,
            sharedPreferencesHelperProvider,
            provideAnatomyPresenterProvider,
            injectionSitesProvider);
    this.provideUltrasoundMenuPresenterProvider =
        ActivityModule_ProvideUltrasoundMenuPresenterFactory.create(builder.activityModule);
    this.ultrasoundMenuActivityMembersInjector =
        UltrasoundMenuActivity_MembersInjector.create(
            trackerProvider, sharedPreferencesHelperProvider, provideUltrasoundMenuPresenterProvider);
    // The settings presenter factory takes the preferences-helper provider, which therefore has to
    // be created earlier in this method.
    this.provideAppSettingsPresenterProvider =
    		ActivityModule_ProvideAppSettingsPresenterFactory.create(
            builder.activityModule, sharedPreferencesHelperProvider);
    this.appSettingsActivityMembersInjector =
    		AppSettingsActivity_MembersInjector.create(
            trackerProvider, sharedPreferencesHelperProvider, provideAppSettingsPresenterProvider);
  }

  /**
   * Every inject overload delegates to the injector built for its type in initialize and does no
   * other work.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  @Override
  public void inject(HomeScreenActivity homeScreenActivity) {
    homeScreenActivityMembersInjector.injectMembers(homeScreenActivity);
  }

  @Override
  public void inject(BlindMenuActivity BlindMenuActivity) {
    blindMenuActivityMembersInjector.injectMembers(BlindMenuActivity);
  }

  @Override
  public void inject(DeviceConnectedActivity deviceConnectedActivity) {
    deviceConnectedActivityMembersInjector.injectMembers(deviceConnectedActivity);
  }

  @Override
  public void inject(WebViewActivity webViewActivity) {
    webViewActivityMembersInjector.injectMembers(webViewActivity);
  }

  @Override
  public void inject(AnatomyActivity anatomyActivity) {
    anatomyActivityMembersInjector.injectMembers(anatomyActivity);
  }

  @Override
  public void inject(UltrasoundMenuActivity ultrasoundMenuActivity) {
    ultrasoundMenuActivityMembersInjector.injectMembers(ultrasoundMenuActivity);
  }

  @Override
  public void inject(AppSettingsActivity appSettingsActivity) {
    appSettingsActivityMembersInjector.injectMembers(appSettingsActivity);
  }

  /**
   * Collects the two required inputs. The setters can be called in any order, and calling one
   * again replaces the earlier value.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private Builder() {}

    /**
     * The module is checked before the application component, so when both are missing the
     * exception names only ActivityModule.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null immediately through checkNotNull, so the null checks in build catch only inputs
     * that were never set.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Each adapter keeps the application component and asks it again on every get(). Whether the
   * same instance comes back is therefore decided by ApplicationComponent's bindings, not here.
   */
  private static class InjectionSitesProvider implements Provider<InjectionSites> {
    private final ApplicationComponent applicationComponent;

    InjectionSitesProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Throws a NullPointerException with this message if the application component returns null,
     * because this binding is not declared nullable.
     */
    @Override
    public InjectionSites get() {
      return Preconditions.checkNotNull(
          applicationComponent.injectionSites(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TrackerProvider implements Provider<Tracker> {
    private final ApplicationComponent applicationComponent;

    TrackerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Tracker get() {
      return Preconditions.checkNotNull(
          applicationComponent.tracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SharedPreferencesHelperProvider
      implements Provider<SharedPreferencesHelper> {
    private final ApplicationComponent applicationComponent;

    SharedPreferencesHelperProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SharedPreferencesHelper get() {
      return Preconditions.checkNotNull(
          applicationComponent.sharedPreferencesHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passes on the adapter from ApplicationComponent, which is null on a device without Bluetooth.
   */
  private static class BluetoothAdapterProvider implements Provider<BluetoothAdapter> {
    private final ApplicationComponent applicationComponent;

    BluetoothAdapterProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * The only adapter without a null check, so injectors given this provider can receive null.
     */
    @Override
    public BluetoothAdapter get() {
      return applicationComponent.bluetoothAdapter();
    }
  }

  /**
   * Feeds both the device-connected presenter factory and its injector. Like the other non-null
   * adapters, it throws if the application component returns null.
   */
  private static class SoundEffectsProvider implements Provider<SoundEffects> {
    private final ApplicationComponent applicationComponent;

    SoundEffectsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SoundEffects get() {
      return Preconditions.checkNotNull(
          applicationComponent.soundEffects(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
