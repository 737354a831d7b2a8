/*
 * Supplies the SDApiService binding by delegating to the NetworkModule instance kept from
 * construction; both get() and the static provideSDApiService path go through the same non-null
 * check.
 */
package com.torrorix.aiartnew.di;

import com.torrorix.aiartnew.network.SDApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideSDApiServiceFactory implements Factory<SDApiService> {
  private final NetworkModule module;

  public NetworkModule_ProvideSDApiServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public SDApiService get() {
    return provideSDApiService(module);
  }

  public static NetworkModule_ProvideSDApiServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideSDApiServiceFactory(module);
  }

  /**
   * Throws if the module method returns null, so a null service never reaches an injection site.
   */
  public static SDApiService provideSDApiService(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSDApiService());
  }
}
