/*
 * Dagger factory that builds a new AppSettingsInjectionSitePresenter on each get. It takes
 * InjectionSites from its provider, passes it to the constructor, and then runs the members
 * injector over the new object. create is the static way to assemble the factory from these two
 * dependencies.
 */
package com.calrorio.injectable.ui.settings;

import com.calrorio.injectable.ui.ble.InjectionSites;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppSettingsInjectionSitePresenter_Factory implements Factory<AppSettingsInjectionSitePresenter> {
  private final MembersInjector<AppSettingsInjectionSitePresenter> appSettingsInjectionSitePresenterMembersInjector;

  private final Provider<InjectionSites> injectionSitesProvider;

  public AppSettingsInjectionSitePresenter_Factory(
      MembersInjector<AppSettingsInjectionSitePresenter> appSettingsInjectionSitePresenterMembersInjector, 
      Provider<InjectionSites> injectionSitesProvider) {  
    this.appSettingsInjectionSitePresenterMembersInjector = appSettingsInjectionSitePresenterMembersInjector;
    this.injectionSitesProvider = injectionSitesProvider;
  }

  @Override
  public AppSettingsInjectionSitePresenter get() {
    return MembersInjectors.injectMembers(
        appSettingsInjectionSitePresenterMembersInjector, 
        new AppSettingsInjectionSitePresenter(injectionSitesProvider.get()));
  }

  public static Factory<AppSettingsInjectionSitePresenter> create(
      MembersInjector<AppSettingsInjectionSitePresenter> appSettingsInjectionSitePresenterMembersInjector, 
      Provider<InjectionSites> injectionSitesProvider) {  
    return new AppSettingsInjectionSitePresenter_Factory(
        appSettingsInjectionSitePresenterMembersInjector, injectionSitesProvider);
  }
}
