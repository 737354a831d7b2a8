/*
 * Registers ZoomableImageViewModel with Hilt's view model maps: BindsModule maps its class key to
 * the instance as a ViewModel, and KeyModule maps the same class key to true.
 */
package com.torrorix.aiartnew.screens.zoomable;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ZoomableImageViewModel_HiltModules {
  private ZoomableImageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ZoomableImageViewModel.class)
    public abstract ViewModel binds(ZoomableImageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ZoomableImageViewModel.class)
    public static boolean provide() {
      // Constant true, so every lookup under this key yields the same value.
      return true;
    }
  }
}
