/*
 * Registers a members-injector for AppointmentFormActivity: the subcomponent builder below is
 * bound into dagger.android's class-keyed factory map, so each injection of that activity goes
 * through a fresh subcomponent.
 */
package com.beldaza.di.modules;

import com.beldaza.ui.creators.appointment.AppointmentFormActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppActivitiesModule_AppointmentFormActivityInjector.AppointmentFormActivitySubcomponent.class)
public abstract class AppActivitiesModule_AppointmentFormActivityInjector {
  /**
   * Abstract with a private constructor, so it cannot be instantiated; Dagger uses only the
   * abstract binding.
   */
  private AppActivitiesModule_AppointmentFormActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AppointmentFormActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppointmentFormActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AppointmentFormActivitySubcomponent extends AndroidInjector<AppointmentFormActivity> {
    /**
     * Its inherited create(activity) seeds the activity as a binding, then builds the
     * subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AppointmentFormActivity> {}
  }
}
