package com.beldaza.di.modules;

import android.content.Context;

import com.beldaza.data.source.database.db.EqviDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideEqviDatabaseFactory implements Factory<EqviDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideEqviDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EqviDatabase get() {
    return Preconditions.checkNotNull(module.provideEqviDatabase(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvideEqviDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideEqviDatabaseFactory(module, contextProvider);
  }
}
