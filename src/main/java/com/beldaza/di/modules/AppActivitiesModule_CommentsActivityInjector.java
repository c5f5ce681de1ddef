/*
 * Wires CommentsActivity into dagger.android: the module declares a child subcomponent and binds
 * its builder as the injector factory for that class.
 */
package com.beldaza.di.modules;

import com.beldaza.ui.comments.CommentsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppActivitiesModule_CommentsActivityInjector.CommentsActivitySubcomponent.class)
public abstract class AppActivitiesModule_CommentsActivityInjector {
  private AppActivitiesModule_CommentsActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CommentsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommentsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface CommentsActivitySubcomponent extends AndroidInjector<CommentsActivity> {
    /**
     * Its inherited create(instance) calls seedInstance and then build, so the CommentsActivity
     * being injected is itself available as a binding.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommentsActivity> {}
  }
}
