package com.beldaza.di.modules;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParseModule_ProvideGsonFactory implements Factory<Gson> {
  private final ParseModule module;

  public ParseModule_ProvideGsonFactory(ParseModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ParseModule_ProvideGsonFactory create(ParseModule module) {
    return new ParseModule_ProvideGsonFactory(module);
  }
}
