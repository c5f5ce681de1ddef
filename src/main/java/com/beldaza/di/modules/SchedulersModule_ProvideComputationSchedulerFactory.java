package com.beldaza.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;

public final class SchedulersModule_ProvideComputationSchedulerFactory implements Factory<Scheduler> {
  private final SchedulersModule module;

  public SchedulersModule_ProvideComputationSchedulerFactory(SchedulersModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return Preconditions.checkNotNull(module.provideComputationScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SchedulersModule_ProvideComputationSchedulerFactory create(SchedulersModule module) {
    return new SchedulersModule_ProvideComputationSchedulerFactory(module);
  }
}
