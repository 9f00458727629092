/*
 * Fills the injected members of twelve fragment types from two sources: a FragmentModule that
 * supplies presenters, and an ApplicationComponent whose getters are wrapped in small Factory
 * objects. The Builder requires both, build() runs initialize() once, and each inject(...)
 * overload hands its fragment to the matching MembersInjector, which pulls values from these
 * providers at that moment. Nothing here caches: the wrappers call the application component on
 * every get(), so objects stay shared only where that component memoizes them, and module
 * presenters are requested anew for every injection.
 */
package com.calrorio.injectableshoulder.injector.component;

import com.calrorio.injectableshoulder.data.AppModel;
import com.calrorio.injectableshoulder.data.DataManager;
import com.calrorio.injectableshoulder.injector.module.FragmentModule;
import com.calrorio.injectableshoulder.injector.module.FragmentModule_ProvideAppSettingsInjectionSitePresenterFactory;
import com.calrorio.injectableshoulder.injector.module.FragmentModule_ProvideAppSettingsSelectLanguagePresenterFactory;
import com.calrorio.injectableshoulder.injector.module.FragmentModule_ProvideBlindPracticeModePresenterFactory;
import com.calrorio.injectableshoulder.injector.module.FragmentModule_ProvideDeviceListPresenterFactory;
import com.calrorio.injectableshoulder.ui.ble.BlindPracticeModePresenter;
import com.calrorio.injectableshoulder.ui.ble.BluetoothConnectionFragment;
import com.calrorio.injectableshoulder.ui.ble.BluetoothConnectionFragment_MembersInjector;
import com.calrorio.injectableshoulder.ui.ble.BluetoothScannerFragment;
import com.calrorio.injectableshoulder.ui.ble.BluetoothScannerFragment_MembersInjector;
import com.calrorio.injectableshoulder.ui.ble.DeviceListPresenter;
import com.calrorio.injectableshoulder.ui.ble.DeviceScanFragment;
import com.calrorio.injectableshoulder.ui.ble.DeviceScanFragment_MembersInjector;
import com.calrorio.injectableshoulder.ui.ble.InjectionSiteAnatomyFragment;
import com.calrorio.injectableshoulder.ui.ble.InjectionSiteAnatomyFragment_MembersInjector;
import com.calrorio.injectableshoulder.ui.ble.InjectionSiteListFragment;
import com.calrorio.injectableshoulder.ui.ble.InjectionSiteListFragment_MembersInjector;
import com.calrorio.injectableshoulder.ui.ble.InjectionSites;
import com.calrorio.injectableshoulder.ui.ble.SelectModeFragment;
import com.calrorio.injectableshoulder.ui.ble.SelectModeFragment_MembersInjector;
import com.calrorio.injectableshoulder.ui.home.HomeMenuFragment;
import com.calrorio.injectableshoulder.ui.home.HomeMenuFragment_MembersInjector;
import com.calrorio.injectableshoulder.ui.home.RegFormFragment;
import com.calrorio.injectableshoulder.ui.home.RegFormFragment_MembersInjector;
import com.calrorio.injectableshoulder.ui.settings.AppSettingsActivity;
import com.calrorio.injectableshoulder.ui.settings.AppSettingsActivity$HeadingsFragment_MembersInjector;
import com.calrorio.injectableshoulder.ui.settings.AppSettingsActivity$SiteNamesFragment_MembersInjector;
import com.calrorio.injectableshoulder.ui.settings.AppSettingsActivity$SystemInfoFragment_MembersInjector;
import com.calrorio.injectableshoulder.ui.settings.AppSettingsInjectionSitePresenter;
import com.calrorio.injectableshoulder.ui.settings.AppSettingsSelectLanguageFragment;
import com.calrorio.injectableshoulder.ui.settings.AppSettingsSelectLanguageFragment_MembersInjector;
import com.calrorio.injectableshoulder.ui.settings.AppSettingsSelectLanguagePresenter;
import com.calrorio.injectableshoulder.utils.SharedPreferencesHelper;
import com.calrorio.injectableshoulder.utils.SoundEffects;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Locale;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

import retrofit2.Retrofit;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Every injector below takes this tracker provider and the sound-effects provider, so all twelve
   * fragment types receive both.
   */
  private Provider<Tracker> trackerProvider;

  private Provider<SoundEffects> soundEffectsProvider;

  private Provider<AppModel> appModelProvider;

  private Provider<DeviceListPresenter> provideDeviceListPresenterProvider;

  private MembersInjector<DeviceScanFragment> deviceScanFragmentMembersInjector;

  private Provider<BlindPracticeModePresenter> provideBlindPracticeModePresenterProvider;

  private Provider<InjectionSites> injectionSitesProvider;

  private MembersInjector<InjectionSiteListFragment> injectionSiteListFragmentMembersInjector;

  private MembersInjector<InjectionSiteAnatomyFragment>
      injectionSiteAnatomyFragmentMembersInjector;

  private MembersInjector<SelectModeFragment> selectModeFragmentMembersInjector;

  private MembersInjector<HomeMenuFragment> homeMenuFragmentMembersInjector;

  private Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private Provider<Retrofit> retrofitProvider;

  private MembersInjector<RegFormFragment> regFormFragmentMembersInjector;

  private MembersInjector<AppSettingsActivity.HeadingsFragment> headingsFragmentMembersInjector;

  private Provider<List<Locale>> localesProvider;

  private Provider<AppSettingsSelectLanguagePresenter>
      provideAppSettingsSelectLanguagePresenterProvider;

  private MembersInjector<AppSettingsSelectLanguageFragment>
      appSettingsSelectLanguageFragmentMembersInjector;

  private Provider<AppSettingsInjectionSitePresenter>
      provideAppSettingsInjectionSitePresenterProvider;

  private MembersInjector<AppSettingsActivity.SiteNamesFragment> siteNamesFragmentMembersInjector;

  private MembersInjector<AppSettingsActivity.SystemInfoFragment> systemInfoFragmentMembersInjector;

  private Provider<DataManager> dataManagerProvider;

  private MembersInjector<BluetoothConnectionFragment> bluetoothConnectionFragmentMembersInjector;

  private MembersInjector<BluetoothScannerFragment> bluetoothScannerFragmentMembersInjector;

  /**
   * Reachable only through Builder.build(), which has already checked both inputs.
   */
  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order follows dependencies: each create(...) keeps the reference it is given, so a wrapper or
   * presenter provider must be assigned before any injector or factory that takes it.
   * appModelProvider, for instance, must precede both presenter providers and the SystemInfo,
   * BluetoothConnection and BluetoothScanner injectors that use it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each wrapper of this shape reads the application component reference when the wrapper is
    // created. On every get() it calls the matching getter and throws NullPointerException with
    // the fixed message if that getter returned null. No value is stored, so whether the same
    // Tracker comes back across injections depends on the application component.
    this.trackerProvider =
        new Factory<Tracker>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Tracker get() {
            return Preconditions.checkNotNull(
                applicationComponent.tracker(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.soundEffectsProvider =
        new Factory<SoundEffects>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public SoundEffects get() {
            return Preconditions.checkNotNull(
                applicationComponent.soundEffects(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appModelProvider =
        new Factory<AppModel>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public AppModel get() {
            return Preconditions.checkNotNull(
                applicationComponent.appModel(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Built from the AppModel wrapper and not memoized, so every DeviceScanFragment injection asks
    // the FragmentModule for a presenter again.
    this.provideDeviceListPresenterProvider =
        FragmentModule_ProvideDeviceListPresenterFactory.create(
            builder.fragmentModule, this.appModelProvider);

    // One DeviceScanFragment injection therefore calls the application component for the tracker
    // and the sound effects, and through the presenter factory for the AppModel, plus the
    // FragmentModule once for the presenter.
    this.deviceScanFragmentMembersInjector =
        DeviceScanFragment_MembersInjector.create(
            this.trackerProvider, this.soundEffectsProvider, this.provideDeviceListPresenterProvider);

    // Takes nothing from the application component. This one unmemoized provider serves both the
    // site-list and the anatomy fragment, so each of those injections gets whatever the module
    // returns at that call.
    this.provideBlindPracticeModePresenterProvider =
        FragmentModule_ProvideBlindPracticeModePresenterFactory.create(builder.fragmentModule);

    this.injectionSitesProvider =
        new Factory<InjectionSites>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public InjectionSites get() {
            return Preconditions.checkNotNull(
                applicationComponent.injectionSites(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same four providers in the same order as the anatomy injector below, so the two fragment
    // types are filled from identical sources.
    this.injectionSiteListFragmentMembersInjector =
        InjectionSiteListFragment_MembersInjector.create(
            trackerProvider,
            soundEffectsProvider,
            provideBlindPracticeModePresenterProvider,
            injectionSitesProvider);

    this.injectionSiteAnatomyFragmentMembersInjector =
        InjectionSiteAnatomyFragment_MembersInjector.create(
            trackerProvider,
            soundEffectsProvider,
            provideBlindPracticeModePresenterProvider,
            injectionSitesProvider);

    // The selection and home-menu fragments receive only the two common providers.
    this.selectModeFragmentMembersInjector =
        SelectModeFragment_MembersInjector.create(trackerProvider, soundEffectsProvider);

    this.homeMenuFragmentMembersInjector =
        HomeMenuFragment_MembersInjector.create(trackerProvider, soundEffectsProvider);

    this.sharedPreferencesHelperProvider =
        new Factory<SharedPreferencesHelper>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public SharedPreferencesHelper get() {
            return Preconditions.checkNotNull(
                applicationComponent.sharedPreferencesHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.retrofitProvider =
        new Factory<Retrofit>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                applicationComponent.retrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // RegFormFragment is the only fragment here given the preferences helper and Retrofit, both
    // fetched through wrappers at each injection.
    this.regFormFragmentMembersInjector =
        RegFormFragment_MembersInjector.create(
            trackerProvider, soundEffectsProvider, sharedPreferencesHelperProvider, retrofitProvider);

    this.headingsFragmentMembersInjector =
        AppSettingsActivity$HeadingsFragment_MembersInjector.create(
            trackerProvider, soundEffectsProvider);

    this.localesProvider =
        new Factory<List<Locale>>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public List<Locale> get() {
            return Preconditions.checkNotNull(
                applicationComponent.locales(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Like the device-list presenter, it is built from the AppModel wrapper, so each
    // language-fragment injection makes its own presenter call while the AppModel is whatever the
    // application component returns.
    this.provideAppSettingsSelectLanguagePresenterProvider =
        FragmentModule_ProvideAppSettingsSelectLanguagePresenterFactory.create(
            builder.fragmentModule, this.appModelProvider);

    // Also receives the locale list, which comes from applicationComponent.locales() at injection
    // time, next to the presenter.
    this.appSettingsSelectLanguageFragmentMembersInjector =
        AppSettingsSelectLanguageFragment_MembersInjector.create(
            trackerProvider,
            soundEffectsProvider,
            localesProvider,
            provideAppSettingsSelectLanguagePresenterProvider);

    // Takes the InjectionSites wrapper, and the SiteNames fragment then receives both this
    // presenter and InjectionSites again. Those are two separate getter calls, which may or may
    // not yield the same object depending on the application component.
    this.provideAppSettingsInjectionSitePresenterProvider =
        FragmentModule_ProvideAppSettingsInjectionSitePresenterFactory.create(
            builder.fragmentModule, this.injectionSitesProvider);

    this.siteNamesFragmentMembersInjector =
        AppSettingsActivity$SiteNamesFragment_MembersInjector.create(
            trackerProvider,
            soundEffectsProvider,
            provideAppSettingsInjectionSitePresenterProvider,
            injectionSitesProvider);

    this.systemInfoFragmentMembersInjector =
        AppSettingsActivity$SystemInfoFragment_MembersInjector.create(
            trackerProvider, soundEffectsProvider, appModelProvider);

    // Used only by the two Bluetooth fragment injectors, so it only has to be assigned before
    // those two lines.
    this.dataManagerProvider =
        new Factory<DataManager>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public DataManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.dataManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The widest injector, with five providers: besides the common pair it gets the DataManager,
    // AppModel and InjectionSites, each resolved through the application component when inject
    // runs.
    this.bluetoothConnectionFragmentMembersInjector =
        BluetoothConnectionFragment_MembersInjector.create(
            trackerProvider,
            soundEffectsProvider,
            dataManagerProvider,
            appModelProvider,
            injectionSitesProvider);

    this.bluetoothScannerFragmentMembersInjector =
        BluetoothScannerFragment_MembersInjector.create(
            trackerProvider, soundEffectsProvider, dataManagerProvider, appModelProvider);
  }

  /**
   * Each inject overload only delegates. The fragment's injected fields are written during this
   * call, so before it runs they hold whatever defaults the fragment has.
   */
  @Override
  public void inject(DeviceScanFragment fragment) {
    deviceScanFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(InjectionSiteListFragment fragment) {
    injectionSiteListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(InjectionSiteAnatomyFragment fragment) {
    injectionSiteAnatomyFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SelectModeFragment fragment) {
    selectModeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HomeMenuFragment fragment) {
    homeMenuFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RegFormFragment fragment) {
    regFormFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AppSettingsActivity.HeadingsFragment fragment) {
    headingsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AppSettingsSelectLanguageFragment fragment) {
    appSettingsSelectLanguageFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AppSettingsActivity.SiteNamesFragment fragment) {
    siteNamesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AppSettingsActivity.SystemInfoFragment fragment) {
    systemInfoFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BluetoothConnectionFragment fragment) {
    bluetoothConnectionFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BluetoothScannerFragment fragment) {
    bluetoothScannerFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Holds the fragment's module and its parent application component. Both setters reject null
   * through Preconditions.checkNotNull, return the builder, and overwrite any earlier value.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks FragmentModule before the application component, so building with neither set reports
     * FragmentModule.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
