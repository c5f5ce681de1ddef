package com.beldaza.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvideBaseUrlStringFactory implements Factory<String> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideBaseUrlStringFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(module.provideBaseUrlString(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RetrofitModule_ProvideBaseUrlStringFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideBaseUrlStringFactory(module);
  }
}
