/*
 * Builds the application's object graph from an ApplicationModule and a NetModule, and hands the
 * results out through the ApplicationComponent accessors. The Builder collects both modules and
 * build() checks that each is present. The constructor then runs initialize() once, which wires
 * every Provider to the providers of its own inputs. Each accessor calls get() on its Provider:
 * those wrapped in DoubleCheck create their object on the first call and return that same object
 * afterwards, while the others run the module method again on every call. Cached objects belong to
 * this component instance, so two built components do not share them.
 */
package com.calrorio.injectable.injector.component;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.content.Context;

import com.google.gson.Gson;
import com.calrorio.injectable.data.AppModel;
import com.calrorio.injectable.data.BLEDataServer;
import com.calrorio.injectable.data.BLEDataServer_Factory;
import com.calrorio.injectable.data.BLEDataServer_MembersInjector;
import com.calrorio.injectable.data.DataManager;
import com.calrorio.injectable.data.DataManager_Factory;
import com.calrorio.injectable.injector.module.ApplicationModule;
import com.calrorio.injectable.injector.module.ApplicationModule_ProvideAppModelFactory;
import com.calrorio.injectable.injector.module.ApplicationModule_ProvideApplicationFactory;
import com.calrorio.injectable.injector.module.ApplicationModule_ProvideBluetoothAdapterFactory;
import com.calrorio.injectable.injector.module.ApplicationModule_ProvideBluetoothLeScannerFactory;
import com.calrorio.injectable.injector.module.ApplicationModule_ProvideBluetoothManagerFactory;
import com.calrorio.injectable.injector.module.ApplicationModule_ProvideContextFactory;
import com.calrorio.injectable.injector.module.ApplicationModule_ProvideInjectionSitesFactory;
import com.calrorio.injectable.injector.module.ApplicationModule_ProvideLocaleListFactory;
import com.calrorio.injectable.injector.module.ApplicationModule_ProvideScanFiltersFactory;
import com.calrorio.injectable.injector.module.ApplicationModule_ProvideSharedPreferencesHelperFactory;
import com.calrorio.injectable.injector.module.ApplicationModule_ProvideSoundEffectsFactory;
import com.calrorio.injectable.injector.module.ApplicationModule_ProvideTrackerFactory;
import com.calrorio.injectable.injector.module.NetModule;
import com.calrorio.injectable.injector.module.NetModule_ProvideGsonFactory;
import com.calrorio.injectable.injector.module.NetModule_ProvideHttpCacheFactory;
import com.calrorio.injectable.injector.module.NetModule_ProvideOkhttpClientFactory;
import com.calrorio.injectable.injector.module.NetModule_ProvideRetrofitFactory;
import com.calrorio.injectable.ui.ble.InjectionSites;
import com.calrorio.injectable.utils.SharedPreferencesHelper;
import com.calrorio.injectable.utils.SoundEffects;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Locale;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.piwik.sdk.Tracker;

import retrofit2.Retrofit;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Not wrapped in DoubleCheck, so every get() on this and on the adapter and scanner providers
   * below runs the module method again.
   */
  private Provider<BluetoothManager> provideBluetoothManagerProvider;

  private Provider<BluetoothAdapter> provideBluetoothAdapterProvider;

  private Provider<BluetoothLeScanner> provideBluetoothLeScannerProvider;

  /**
   * Gets the BluetoothManager provider rather than a manager, so the manager is only looked up
   * when a BLEDataServer is actually built.
   */
  private MembersInjector<BLEDataServer> bLEDataServerMembersInjector;

  private Provider<Context> provideContextProvider;

  /**
   * Wrapped in DoubleCheck, so the filter list is built once and shared by every BLEDataServer
   * creation.
   */
  private Provider<List<ScanFilter>> provideScanFiltersProvider;

  private Provider<BLEDataServer> bLEDataServerProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SharedPreferencesHelper> provideSharedPreferencesHelperProvider;

  private Provider<AppModel> provideAppModelProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<Cache> provideHttpCacheProvider;

  private Provider<OkHttpClient> provideOkhttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Tracker> provideTrackerProvider;

  private Provider<InjectionSites> provideInjectionSitesProvider;

  private Provider<SoundEffects> provideSoundEffectsProvider;

  private Provider<List<Locale>> provideLocaleListProvider;

  /**
   * Only build() calls this, after it has confirmed that both modules are set, so initialize() can
   * read builder.applicationModule and builder.netModule directly.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters: each factory receives the Provider fields of its inputs, so
   * a field must be assigned before any later line that passes it. Moving a line above its
   * dependency would hand a null provider to that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideBluetoothManagerProvider =
        ApplicationModule_ProvideBluetoothManagerFactory.create(builder.applicationModule);

    // Receives the manager provider, not a manager, so no Bluetooth service is touched until an
    // adapter is requested.
    this.provideBluetoothAdapterProvider =
        ApplicationModule_ProvideBluetoothAdapterFactory.create(
            builder.applicationModule, provideBluetoothManagerProvider);

    this.provideBluetoothLeScannerProvider =
        ApplicationModule_ProvideBluetoothLeScannerFactory.create(
            builder.applicationModule, provideBluetoothAdapterProvider);

    // The same injector is passed into BLEDataServer_Factory below, together with the constructor
    // inputs.
    this.bLEDataServerMembersInjector =
        BLEDataServer_MembersInjector.create(provideBluetoothManagerProvider);

    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(builder.applicationModule);

    this.provideScanFiltersProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideScanFiltersFactory.create(builder.applicationModule));

    // Cached like the DataManager below, so bleDataServer() returns the BLEDataServer that the
    // DataManager holds.
    this.bLEDataServerProvider =
        DoubleCheck.provider(
            BLEDataServer_Factory.create(
                bLEDataServerMembersInjector,
                provideContextProvider,
                provideBluetoothLeScannerProvider,
                provideScanFiltersProvider));

    // Wraps the cached BLEDataServer provider, so the one DataManager is always built around the
    // single shared BLEDataServer.
    this.dataManagerProvider =
        DoubleCheck.provider(DataManager_Factory.create(bLEDataServerProvider));

    this.provideSharedPreferencesHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSharedPreferencesHelperFactory.create(
                builder.applicationModule));

    // Shares the cached SharedPreferencesHelper with InjectionSites below, so both read and write
    // through one helper.
    this.provideAppModelProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAppModelFactory.create(
                builder.applicationModule, provideSharedPreferencesHelperProvider));

    this.provideGsonProvider =
        DoubleCheck.provider(NetModule_ProvideGsonFactory.create(builder.netModule));

    // Left uncached, but its only consumer here is the cached HTTP cache, so in practice it is
    // asked just once, when the first Cache is created.
    this.provideApplicationProvider =
        ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule);

    this.provideHttpCacheProvider =
        DoubleCheck.provider(
            NetModule_ProvideHttpCacheFactory.create(builder.netModule, provideApplicationProvider));

    this.provideOkhttpClientProvider =
        DoubleCheck.provider(
            NetModule_ProvideOkhttpClientFactory.create(builder.netModule, provideHttpCacheProvider));

    // The first retrofit() call builds Gson, the Cache and the OkHttpClient in that chain; every
    // later call returns the same Retrofit without touching the modules.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetModule_ProvideRetrofitFactory.create(
                builder.netModule, provideGsonProvider, provideOkhttpClientProvider));

    // Not cached: each tracker() call runs the module's tracker method again.
    this.provideTrackerProvider =
        ApplicationModule_ProvideTrackerFactory.create(builder.applicationModule);

    // Not cached, so the module method runs on each injectionSites() call, though every run
    // receives the same cached SharedPreferencesHelper.
    this.provideInjectionSitesProvider =
        ApplicationModule_ProvideInjectionSitesFactory.create(
            builder.applicationModule, provideSharedPreferencesHelperProvider);

    this.provideSoundEffectsProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSoundEffectsFactory.create(builder.applicationModule));

    this.provideLocaleListProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideLocaleListFactory.create(builder.applicationModule));
  }

  /**
   * A new module call on every invocation, because this provider has no DoubleCheck wrapper.
   */
  @Override
  public BluetoothManager bluetoothManager() {
    return provideBluetoothManagerProvider.get();
  }

  @Override
  public BluetoothAdapter bluetoothAdapter() {
    return provideBluetoothAdapterProvider.get();
  }

  @Override
  public BluetoothLeScanner bluetoothLeScanner() {
    return provideBluetoothLeScannerProvider.get();
  }

  /**
   * Returns the same DataManager on every call for the life of this component.
   */
  @Override
  public DataManager dataManager() {
    return dataManagerProvider.get();
  }

  @Override
  public AppModel appModel() {
    return provideAppModelProvider.get();
  }

  /**
   * Returns the same object that dataManager() was built around, because both go through the same
   * DoubleCheck provider.
   */
  @Override
  public BLEDataServer bleDataServer() {
    return bLEDataServerProvider.get();
  }

  @Override
  public Retrofit retrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public Tracker tracker() {
    return provideTrackerProvider.get();
  }

  @Override
  public InjectionSites injectionSites() {
    return provideInjectionSitesProvider.get();
  }

  @Override
  public SoundEffects soundEffects() {
    return provideSoundEffectsProvider.get();
  }

  @Override
  public SharedPreferencesHelper sharedPreferencesHelper() {
    return provideSharedPreferencesHelperProvider.get();
  }

  @Override
  public List<Locale> locales() {
    return provideLocaleListProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetModule netModule;

    private Builder() {}

    /**
     * Both modules are required; a missing one fails here with an IllegalStateException that names
     * the module class, rather than later inside initialize().
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (netModule == null) {
        throw new IllegalStateException(NetModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException at once on null. Calling this again
     * replaces the module stored earlier, and only the last one reaches build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Same rule as applicationModule(): null is rejected immediately and the last value set wins.
     */
    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }
  }
}
