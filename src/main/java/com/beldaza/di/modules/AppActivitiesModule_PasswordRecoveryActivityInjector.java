/*
 * Contributes PasswordRecoveryActivity to the injector factory map: the key is the activity class
 * and the value is the builder of the subcomponent declared here, which the subcomponents
 * attribute attaches under the including component.
 */
package com.beldaza.di.modules;

import com.beldaza.ui.reg.PasswordRecoveryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppActivitiesModule_PasswordRecoveryActivityInjector.PasswordRecoveryActivitySubcomponent.class)
public abstract class AppActivitiesModule_PasswordRecoveryActivityInjector {
  private AppActivitiesModule_PasswordRecoveryActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PasswordRecoveryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PasswordRecoveryActivitySubcomponent.Builder builder);

  /**
   * Injects only from the parent graph plus the seeded activity instance.
   */
  @Subcomponent
  public interface PasswordRecoveryActivitySubcomponent extends AndroidInjector<PasswordRecoveryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PasswordRecoveryActivity> {}
  }
}
