/*
 * Creates RewardAdUtil objects for Dagger from a Context provider. Each get() resolves the context
 * and passes it to newInstance, which calls the constructor.
 */
package com.torrorix.aiartnew.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardAdUtil_Factory implements Factory<RewardAdUtil> {
  private final Provider<Context> contextProvider;

  public RewardAdUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RewardAdUtil get() {
    return newInstance(contextProvider.get());
  }

  public static RewardAdUtil_Factory create(Provider<Context> contextProvider) {
    return new RewardAdUtil_Factory(contextProvider);
  }

  /**
   * Static entry for building one directly from an existing Context.
   */
  public static RewardAdUtil newInstance(Context context) {
    return new RewardAdUtil(context);
  }
}
