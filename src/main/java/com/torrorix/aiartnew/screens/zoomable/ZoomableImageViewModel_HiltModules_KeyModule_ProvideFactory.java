/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. get() boxes the constant from the module, and
 * create() hands back one shared instance because the factory holds no state.
 */
package com.torrorix.aiartnew.screens.zoomable;

import dagger.internal.Factory;

public final class ZoomableImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ZoomableImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ZoomableImageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final ZoomableImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZoomableImageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
