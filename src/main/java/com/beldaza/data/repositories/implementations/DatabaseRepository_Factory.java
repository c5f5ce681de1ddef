/*
 * Dagger factory for DatabaseRepository, which takes a Scheduler bound as the single-thread one
 * and the Room database EqviDatabase.
 */
package com.beldaza.data.repositories.implementations;

import com.beldaza.data.source.database.db.EqviDatabase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DatabaseRepository_Factory implements Factory<DatabaseRepository> {
  private final Provider<Scheduler> singleThreadSchedulerProvider;

  private final Provider<EqviDatabase> databaseProvider;

  public DatabaseRepository_Factory(Provider<Scheduler> singleThreadSchedulerProvider,
      Provider<EqviDatabase> databaseProvider) {
    this.singleThreadSchedulerProvider = singleThreadSchedulerProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Builds a new DatabaseRepository on every call; the scheduler goes first, then the database,
   * each fetched from its provider at call time.
   */
  @Override
  public DatabaseRepository get() {
    return new DatabaseRepository(singleThreadSchedulerProvider.get(), databaseProvider.get());
  }

  public static DatabaseRepository_Factory create(Provider<Scheduler> singleThreadSchedulerProvider,
      Provider<EqviDatabase> databaseProvider) {
    return new DatabaseRepository_Factory(singleThreadSchedulerProvider, databaseProvider);
  }
}
