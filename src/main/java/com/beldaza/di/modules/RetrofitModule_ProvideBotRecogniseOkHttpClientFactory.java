package com.beldaza.di.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideBotRecogniseOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<Context> contextProvider;

  public RetrofitModule_ProvideBotRecogniseOkHttpClientFactory(RetrofitModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(module.provideBotRecogniseOkHttpClient(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RetrofitModule_ProvideBotRecogniseOkHttpClientFactory create(RetrofitModule module, Provider<Context> contextProvider) {
    return new RetrofitModule_ProvideBotRecogniseOkHttpClientFactory(module, contextProvider);
  }
}
