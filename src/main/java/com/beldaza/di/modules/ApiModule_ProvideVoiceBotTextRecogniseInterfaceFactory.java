/*
 * Dagger factory for ApiModule's IApiVoiceBotTextRecognise binding. Each get() takes a Retrofit
 * from its provider, passes it to the module method and returns the result, rejecting null. The
 * factory keeps no instance of its own, so repeated get() calls each call the module method again.
 */
package com.beldaza.di.modules;

import com.beldaza.data.source.network.IApiVoiceBotTextRecognise;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvideVoiceBotTextRecogniseInterfaceFactory implements Factory<IApiVoiceBotTextRecognise> {
  private final ApiModule module;

  /**
   * Read on each get(), not at construction, so the Retrofit is resolved only when a client is
   * requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideVoiceBotTextRecogniseInterfaceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IApiVoiceBotTextRecognise get() {
    // A null from the module throws NullPointerException with this message, because the module
    // method is not marked @Nullable.
    return Preconditions.checkNotNull(module.provideVoiceBotTextRecogniseInterface(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same factory as the constructor, from a module and a Retrofit provider.
   */
  public static ApiModule_ProvideVoiceBotTextRecogniseInterfaceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideVoiceBotTextRecogniseInterfaceFactory(module, retrofitProvider);
  }
}
