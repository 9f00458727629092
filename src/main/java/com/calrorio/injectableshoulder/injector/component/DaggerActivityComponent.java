/*
 * Implements ActivityComponent by building one MembersInjector per activity type out of providers.
 * Builder collects an ActivityModule and an ApplicationComponent, build rejects a missing one, and
 * the constructor runs initialize once to create every provider and injector and store it in a
 * field. Application-level objects come through small Factory wrappers that call the matching
 * ApplicationComponent method on each get, and presenters come from the ActivityModule factories.
 * After construction each inject method only delegates to its stored injector, so the fields are
 * written once and afterwards only read.
 */
package com.calrorio.injectableshoulder.injector.component;

import android.bluetooth.BluetoothAdapter;

import com.calrorio.injectableshoulder.injector.module.ActivityModule;
import com.calrorio.injectableshoulder.injector.module.ActivityModule_ProvideAnatomyPresenterFactory;
import com.calrorio.injectableshoulder.injector.module.ActivityModule_ProvideAppSettingsPresenterFactory;
import com.calrorio.injectableshoulder.injector.module.ActivityModule_ProvideBlindMenuPresenterFactory;
import com.calrorio.injectableshoulder.injector.module.ActivityModule_ProvideDeviceConnectedActivityPresenterFactory;
import com.calrorio.injectableshoulder.injector.module.ActivityModule_ProvideUltrasoundMenuPresenterFactory;
import com.calrorio.injectableshoulder.ui.anatomy.AnatomyActivity;
import com.calrorio.injectableshoulder.ui.anatomy.AnatomyActivity_MembersInjector;
import com.calrorio.injectableshoulder.ui.anatomy.AnatomyPresenter;
import com.calrorio.injectableshoulder.ui.base.BaseActivity;
import com.calrorio.injectableshoulder.ui.base.BaseActivity_MembersInjector;
import com.calrorio.injectableshoulder.ui.ble.DeviceConnectedActivity;
import com.calrorio.injectableshoulder.ui.ble.DeviceConnectedActivityPresenter;
import com.calrorio.injectableshoulder.ui.ble.DeviceConnectedActivity_MembersInjector;
import com.calrorio.injectableshoulder.ui.ble.InjectionSites;
import com.calrorio.injectableshoulder.ui.blindmenu.BlindMenuActivity;
import com.calrorio.injectableshoulder.ui.blindmenu.BlindMenuActivity_MembersInjector;
import com.calrorio.injectableshoulder.ui.blindmenu.BlindMenuPresenter;
import com.calrorio.injectableshoulder.ui.home.HomeScreenActivity;
import com.calrorio.injectableshoulder.ui.home.HomeScreenActivity_MembersInjector;
import com.calrorio.injectableshoulder.ui.settings.AppSettingsActivity;
import com.calrorio.injectableshoulder.ui.settings.AppSettingsActivity_MembersInjector;
import com.calrorio.injectableshoulder.ui.settings.AppSettingsPresenter;
import com.calrorio.injectableshoulder.ui.ultrasoundmenu.UltrasoundMenuActivity;
import com.calrorio.injectableshoulder.ui.ultrasoundmenu.UltrasoundMenuActivity_MembersInjector;
import com.calrorio.injectableshoulder.ui.ultrasoundmenu.UltrasoundMenuPresenter;
import com.calrorio.injectableshoulder.ui.webview.WebViewActivity;
import com.calrorio.injectableshoulder.ui.webview.WebViewActivity_MembersInjector;
import com.calrorio.injectableshoulder.utils.SharedPreferencesHelper;
import com.calrorio.injectableshoulder.utils.SoundEffects;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Shared by all eight members injectors. It asks ApplicationComponent.tracker() again on every
   * get, and this class keeps no instance of its own.
   */
  private Provider<Tracker> trackerProvider;

  /**
   * Shared by all eight injectors and also handed to the AppSettings presenter factory.
   */
  private Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<HomeScreenActivity> homeScreenActivityMembersInjector;

  /**
   * Used only by the BlindMenu and DeviceConnected injectors, and it may yield null.
   */
  private Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private Provider<BlindMenuPresenter> provideBlindMenuPresenterProvider;

  private MembersInjector<BlindMenuActivity> blindMenuActivityMembersInjector;

  /**
   * Feeds both the DeviceConnected presenter factory and the DeviceConnected injector.
   */
  private Provider<SoundEffects> soundEffectsProvider;

  private Provider<DeviceConnectedActivityPresenter>
  provideDeviceConnectedActivityPresenterProvider;

  private MembersInjector<DeviceConnectedActivity> deviceConnectedActivityMembersInjector;

  private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

  private Provider<AnatomyPresenter> provideAnatomyPresenterProvider;

  /**
   * Used only by the Anatomy injector.
   */
  private Provider<InjectionSites> injectionSitesProvider;

  private MembersInjector<AnatomyActivity> anatomyActivityMembersInjector;

  private Provider<UltrasoundMenuPresenter> provideUltrasoundMenuPresenterProvider;

  private MembersInjector<UltrasoundMenuActivity> ultrasoundMenuActivityMembersInjector;

  private Provider<AppSettingsPresenter> provideAppSettingsPresenterProvider;

  private MembersInjector<AppSettingsActivity> appSettingsActivityMembersInjector;

  /**
   * Private, so instances exist only through Builder.build, which has already checked both inputs;
   * the assert runs only when assertions are enabled.
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for wiring; callers must set both the module and the application component before
   * build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call receives the provider fields as they stand at that
   * moment, so a provider must be assigned above every injector or factory that takes it, or that
   * consumer would get a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.trackerProvider = new Factory<Tracker>() {
      // Copies the component reference when initialize runs, so the factory keeps working even
      // though this class does not keep the builder.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Tracker get() {
        // The null check runs at get time, not at build time, so a null from tracker() surfaces as
        // a NullPointerException with this message during injection.
        return Preconditions.checkNotNull(
            applicationComponent.tracker(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.sharedPreferencesHelperProvider = new Factory<SharedPreferencesHelper>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public SharedPreferencesHelper get() {
        return Preconditions.checkNotNull(
            applicationComponent.sharedPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            trackerProvider, sharedPreferencesHelperProvider);

    this.homeScreenActivityMembersInjector =
        HomeScreenActivity_MembersInjector.create(
            trackerProvider, sharedPreferencesHelperProvider);

    // Unlike the other wrappers, this one has no null check because bluetoothAdapter() is
    // Nullable, so a null adapter is injected as is.
    this.bluetoothAdapterProvider = new Factory<BluetoothAdapter>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public BluetoothAdapter get() {
        return applicationComponent.bluetoothAdapter();
      }
    };

    // Bound to the builder's ActivityModule instance, so presenters come from the module passed to
    // activityModule().
    this.provideBlindMenuPresenterProvider =
        ActivityModule_ProvideBlindMenuPresenterFactory.create(builder.activityModule);

    this.blindMenuActivityMembersInjector =
        BlindMenuActivity_MembersInjector.create(
            trackerProvider,
            sharedPreferencesHelperProvider,
            bluetoothAdapterProvider,
            provideBlindMenuPresenterProvider);

    this.soundEffectsProvider = new Factory<SoundEffects>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public SoundEffects get() {
        return Preconditions.checkNotNull(
            applicationComponent.soundEffects(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Takes soundEffectsProvider, which is why that provider is assigned just above.
    this.provideDeviceConnectedActivityPresenterProvider =
        ActivityModule_ProvideDeviceConnectedActivityPresenterFactory.create(
            builder.activityModule, soundEffectsProvider);

    // The widest injector, with five providers; the adapter it receives may be null.
    this.deviceConnectedActivityMembersInjector =
        DeviceConnectedActivity_MembersInjector.create(
            trackerProvider,
            sharedPreferencesHelperProvider,
            bluetoothAdapterProvider,
            soundEffectsProvider,
            provideDeviceConnectedActivityPresenterProvider);

    this.webViewActivityMembersInjector =
        WebViewActivity_MembersInjector.create(trackerProvider, sharedPreferencesHelperProvider);

    // Needs only the module, while the Anatomy injector below also pulls InjectionSites from the
    // application component.
    this.provideAnatomyPresenterProvider =
        ActivityModule_ProvideAnatomyPresenterFactory.create(builder.activityModule);

    this.injectionSitesProvider = new Factory<InjectionSites>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public InjectionSites get() {
        return Preconditions.checkNotNull(
            applicationComponent.injectionSites(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Takes both the presenter and the injection sites, so both providers must already be set.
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
            trackerProvider,
            sharedPreferencesHelperProvider,
            provideUltrasoundMenuPresenterProvider);

    // The settings presenter factory also takes the shared preferences helper, assigned near the
    // top.
    this.provideAppSettingsPresenterProvider =
        ActivityModule_ProvideAppSettingsPresenterFactory.create(
            builder.activityModule, sharedPreferencesHelperProvider);

    this.appSettingsActivityMembersInjector =
        AppSettingsActivity_MembersInjector.create(
            trackerProvider, sharedPreferencesHelperProvider, provideAppSettingsPresenterProvider);
  }

  /**
   * Fills only the tracker and shared preferences fields. A subclass passed through this overload
   * gets none of its own members, such as a presenter.
   */
  @Override
  public void inject(BaseActivity target) {
    baseActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(HomeScreenActivity target) {
    homeScreenActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(BlindMenuActivity target) {
    blindMenuActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(DeviceConnectedActivity target) {
    deviceConnectedActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(WebViewActivity target) {
    webViewActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AnatomyActivity target) {
    anatomyActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(UltrasoundMenuActivity target) {
    ultrasoundMenuActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AppSettingsActivity target) {
    appSettingsActivityMembersInjector.injectMembers(target);
  }

  /**
   * Holds the two inputs until build. Each setter overwrites the earlier value and returns the
   * same builder for chaining.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Checks the module first, then the component, so when both are missing the exception names
     * ActivityModule. A missing input fails here with IllegalStateException rather than later
     * during injection.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Null is refused at once with a NullPointerException, so build only has to detect a setter
     * that was never called.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null rule as activityModule; this instance backs every application-level Factory
     * created in initialize.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
