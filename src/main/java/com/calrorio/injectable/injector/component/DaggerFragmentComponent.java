/*
 * Wires fragments to the objects they need, drawing some from an ApplicationComponent and the
 * presenters from a FragmentModule. Builder collects both inputs, build() refuses to continue
 * unless both are set, and the private constructor runs initialize() once. initialize() creates
 * each provider before any members injector that takes it, then stores one injector per fragment
 * type. Each inject method hands its fragment to the matching injector, which fills the fragment's
 * fields from those providers. Values taken from ApplicationComponent are fetched from it again on
 * every get(), with no caching in this class.
 */
package com.calrorio.injectable.injector.component;

import com.calrorio.injectable.data.AppModel;
import com.calrorio.injectable.data.DataManager;
import com.calrorio.injectable.injector.module.FragmentModule;
import com.calrorio.injectable.injector.module.FragmentModule_ProvideAppSettingsInjectionSitePresenterFactory;
import com.calrorio.injectable.injector.module.FragmentModule_ProvideAppSettingsSelectLanguagePresenterFactory;
import com.calrorio.injectable.injector.module.FragmentModule_ProvideBlindPracticeModePresenterFactory;
import com.calrorio.injectable.injector.module.FragmentModule_ProvideDeviceListPresenterFactory;
import com.calrorio.injectable.ui.ble.BlindPracticeModePresenter;
import com.calrorio.injectable.ui.ble.BluetoothConnectionFragment;
import com.calrorio.injectable.ui.ble.BluetoothConnectionFragment_MembersInjector;
import com.calrorio.injectable.ui.ble.BluetoothScannerFragment;
import com.calrorio.injectable.ui.ble.BluetoothScannerFragment_MembersInjector;
import com.calrorio.injectable.ui.ble.DeviceListPresenter;
import com.calrorio.injectable.ui.ble.DeviceScanFragment;
import com.calrorio.injectable.ui.ble.DeviceScanFragment_MembersInjector;
import com.calrorio.injectable.ui.ble.InjectionSiteAnatomyFragment;
import com.calrorio.injectable.ui.ble.InjectionSiteAnatomyFragment_MembersInjector;
import com.calrorio.injectable.ui.ble.InjectionSiteListFragment;
import com.calrorio.injectable.ui.ble.InjectionSiteListFragment_MembersInjector;
import com.calrorio.injectable.ui.ble.InjectionSites;
import com.calrorio.injectable.ui.ble.SelectModeFragment;
import com.calrorio.injectable.ui.ble.SelectModeFragment_MembersInjector;
import com.calrorio.injectable.ui.home.HomeMenuFragment;
import com.calrorio.injectable.ui.home.HomeMenuFragment_MembersInjector;
import com.calrorio.injectable.ui.home.RegFormFragment;
import com.calrorio.injectable.ui.home.RegFormFragment_MembersInjector;
import com.calrorio.injectable.ui.settings.AppSettingsActivity;
import com.calrorio.injectable.ui.settings.AppSettingsActivity_HeadingsFragment_MembersInjector;
import com.calrorio.injectable.ui.settings.AppSettingsActivity_SiteNamesFragment_MembersInjector;
import com.calrorio.injectable.ui.settings.AppSettingsActivity_SystemInfoFragment_MembersInjector;
import com.calrorio.injectable.ui.settings.AppSettingsInjectionSitePresenter;
import com.calrorio.injectable.ui.settings.AppSettingsSelectLanguageFragment;
import com.calrorio.injectable.ui.settings.AppSettingsSelectLanguageFragment_MembersInjector;
import com.calrorio.injectable.ui.settings.AppSettingsSelectLanguagePresenter;
import com.calrorio.injectable.utils.SharedPreferencesHelper;
import com.calrorio.injectable.utils.SoundEffects;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Locale;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

import retrofit2.Retrofit;

/**
 * Every field below is assigned only in initialize() and is only read afterwards, so a component
 * is fully wired as soon as build() returns it.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Passed, together with soundEffectsProvider, to all twelve members injectors, so every fragment
   * this component injects receives both.
   */
  private Provider<Tracker> trackerProvider;

  private Provider<SoundEffects> soundEffectsProvider;

  /**
   * Shared by the device-list and select-language presenter factories and by the system-info and
   * both Bluetooth fragment injectors.
   */
  private Provider<AppModel> appModelProvider;

  /**
   * Built by FragmentModule from appModelProvider; only the DeviceScanFragment injector consumes
   * it.
   */
  private Provider<DeviceListPresenter> provideDeviceListPresenterProvider;

  private MembersInjector<DeviceScanFragment> deviceScanFragmentMembersInjector;

  /**
   * Unlike the other module presenters it needs nothing but the module itself, and both
   * injection-site fragments share it.
   */
  private Provider<BlindPracticeModePresenter> provideBlindPracticeModePresenterProvider;

  /**
   * Used by five consumers: the list and anatomy fragments, the site-names fragment, its presenter
   * factory and the Bluetooth connection fragment.
   */
  private Provider<InjectionSites> injectionSitesProvider;

  private MembersInjector<InjectionSiteListFragment> injectionSiteListFragmentMembersInjector;

  private MembersInjector<InjectionSiteAnatomyFragment> injectionSiteAnatomyFragmentMembersInjector;

  private MembersInjector<SelectModeFragment> selectModeFragmentMembersInjector;

  private MembersInjector<HomeMenuFragment> homeMenuFragmentMembersInjector;

  private Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private Provider<Retrofit> retrofitProvider;

  private MembersInjector<RegFormFragment> regFormFragmentMembersInjector;

  private MembersInjector<AppSettingsActivity.HeadingsFragment> headingsFragmentMembersInjector;

  /**
   * Only the select-language fragment receives the locale list.
   */
  private Provider<List<Locale>> localesProvider;

  private Provider<AppSettingsSelectLanguagePresenter>
      provideAppSettingsSelectLanguagePresenterProvider;

  private MembersInjector<AppSettingsSelectLanguageFragment>
      appSettingsSelectLanguageFragmentMembersInjector;

  private Provider<AppSettingsInjectionSitePresenter>
      provideAppSettingsInjectionSitePresenterProvider;

  private MembersInjector<AppSettingsActivity.SiteNamesFragment> siteNamesFragmentMembersInjector;

  private MembersInjector<AppSettingsActivity.SystemInfoFragment> systemInfoFragmentMembersInjector;

  /**
   * Consumed only by the two Bluetooth fragment injectors.
   */
  private Provider<DataManager> dataManagerProvider;

  private MembersInjector<BluetoothConnectionFragment> bluetoothConnectionFragmentMembersInjector;

  private MembersInjector<BluetoothScannerFragment> bluetoothScannerFragmentMembersInjector;

  /**
   * Private, so build() is the only way in, and it has already rejected a missing module or
   * application component.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call receives the current value of the provider fields it names, so moving a
   * provider assignment below its first use would pass null into that factory or injector. For
   * example, assigning appModelProvider after provideDeviceListPresenterProvider would give the
   * device-list factory a null provider.
   */
  private void initialize(final Builder builder) {
    this.trackerProvider =
        new Factory<Tracker>() {
          // The factory keeps its own reference to the parent component, so get() can reach it
          // long after initialize() has returned.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Tracker get() {
            // If the parent method returns null, checkNotNull throws NullPointerException with
            // this message instead of letting a null reach a fragment field; the other
            // parent-backed factories below behave the same way.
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
    // The module decides how the presenter is built; it receives the AppModel provider rather than
    // an AppModel, so the model is fetched only when the presenter is.
    this.provideDeviceListPresenterProvider =
        FragmentModule_ProvideDeviceListPresenterFactory.create(
            builder.fragmentModule, appModelProvider);
    // Argument order matches the injector's create signature; swapping two providers of different
    // types would not compile, but the order must still follow that signature.
    this.deviceScanFragmentMembersInjector =
        DeviceScanFragment_MembersInjector.create(
            trackerProvider, soundEffectsProvider, provideDeviceListPresenterProvider);
    // Created after deviceScanFragmentMembersInjector because nothing before this point needs it;
    // only the two injection-site fragment injectors below use it.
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
    // The list and anatomy fragments get the same four providers in the same order, so they are
    // wired to identical sources.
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
    // Mode selection and the home menu need only the tracker and sound effects shared by every
    // fragment.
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
    // The registration form additionally gets SharedPreferencesHelper and Retrofit, each fetched
    // from the parent component when injected.
    this.regFormFragmentMembersInjector =
        RegFormFragment_MembersInjector.create(
            trackerProvider,
            soundEffectsProvider,
            sharedPreferencesHelperProvider,
            retrofitProvider);
    this.headingsFragmentMembersInjector =
        AppSettingsActivity_HeadingsFragment_MembersInjector.create(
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
    this.provideAppSettingsSelectLanguagePresenterProvider =
        FragmentModule_ProvideAppSettingsSelectLanguagePresenterFactory.create(
            builder.fragmentModule, appModelProvider);
    this.appSettingsSelectLanguageFragmentMembersInjector =
        AppSettingsSelectLanguageFragment_MembersInjector.create(
            trackerProvider,
            soundEffectsProvider,
            localesProvider,
            provideAppSettingsSelectLanguagePresenterProvider);
    // This presenter is built from the injection-sites provider, and the site-names fragment then
    // receives both the presenter and the same InjectionSites source.
    this.provideAppSettingsInjectionSitePresenterProvider =
        FragmentModule_ProvideAppSettingsInjectionSitePresenterFactory.create(
            builder.fragmentModule, injectionSitesProvider);
    this.siteNamesFragmentMembersInjector =
        AppSettingsActivity_SiteNamesFragment_MembersInjector.create(
            trackerProvider,
            soundEffectsProvider,
            provideAppSettingsInjectionSitePresenterProvider,
            injectionSitesProvider);
    // System info takes AppModel directly rather than through a presenter.
    this.systemInfoFragmentMembersInjector =
        AppSettingsActivity_SystemInfoFragment_MembersInjector.create(
            trackerProvider, soundEffectsProvider, appModelProvider);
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
    // The connection fragment receives three parent-backed providers beyond the shared pair, the
    // scanner below receives the first two of them.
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
   * Each inject overload forwards to the injector built for that exact type, which assigns the
   * fragment's fields from its providers' get() results at this moment.
   */
  @Override
  public void inject(DeviceScanFragment deviceScanFragment) {
    deviceScanFragmentMembersInjector.injectMembers(deviceScanFragment);
  }

  @Override
  public void inject(InjectionSiteListFragment injectionSiteListFragment) {
    injectionSiteListFragmentMembersInjector.injectMembers(injectionSiteListFragment);
  }

  @Override
  public void inject(InjectionSiteAnatomyFragment injectionSiteAnatomyFragment) {
    injectionSiteAnatomyFragmentMembersInjector.injectMembers(injectionSiteAnatomyFragment);
  }

  @Override
  public void inject(SelectModeFragment selectModeFragment) {
    selectModeFragmentMembersInjector.injectMembers(selectModeFragment);
  }

  @Override
  public void inject(HomeMenuFragment homeMenuFragment) {
    homeMenuFragmentMembersInjector.injectMembers(homeMenuFragment);
  }

  @Override
  public void inject(RegFormFragment regFormFragment) {
    regFormFragmentMembersInjector.injectMembers(regFormFragment);
  }

  @Override
  public void inject(AppSettingsActivity.HeadingsFragment headingsFragment) {
    headingsFragmentMembersInjector.injectMembers(headingsFragment);
  }

  @Override
  public void inject(AppSettingsSelectLanguageFragment appSettingsSelectLanguageFragment) {
    appSettingsSelectLanguageFragmentMembersInjector.injectMembers(appSettingsSelectLanguageFragment);
  }

  @Override
  public void inject(AppSettingsActivity.SiteNamesFragment siteNamesFragment) {
    siteNamesFragmentMembersInjector.injectMembers(siteNamesFragment);
  }

  @Override
  public void inject(AppSettingsActivity.SystemInfoFragment systemInfoFragment) {
    systemInfoFragmentMembersInjector.injectMembers(systemInfoFragment);
  }

  @Override
  public void inject(BluetoothConnectionFragment bluetoothConnectionFragment) {
    bluetoothConnectionFragmentMembersInjector.injectMembers(bluetoothConnectionFragment);
  }

  @Override
  public void inject(BluetoothScannerFragment bluetoothScannerFragment) {
    bluetoothScannerFragmentMembersInjector.injectMembers(bluetoothScannerFragment);
  }

  /**
   * Collects the two required inputs; each setter rejects null immediately, and calling a setter
   * again replaces the earlier value.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks the module first, so a builder given only an ApplicationComponent fails with an
     * IllegalStateException naming FragmentModule; each successful call returns a new component
     * with its own providers and injectors.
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

    /**
     * Returns this builder so calls can be chained before build().
     */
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
