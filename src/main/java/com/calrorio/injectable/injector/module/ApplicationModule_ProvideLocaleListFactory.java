/*
 * Exposes ApplicationModule's list of locales as a Factory, calling the module on each get() and
 * rejecting a null list.
 */
package com.calrorio.injectable.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Locale;

public final class ApplicationModule_ProvideLocaleListFactory implements Factory<List<Locale>> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLocaleListFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public List<Locale> get() {
    // An empty list passes the check; only null is rejected, by throwing NullPointerException.
    return Preconditions.checkNotNull(module.provideLocaleList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Locale>> create(ApplicationModule module) {
    return new ApplicationModule_ProvideLocaleListFactory(module);
  }
}
