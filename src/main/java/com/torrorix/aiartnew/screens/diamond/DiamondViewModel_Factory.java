/*
 * Builds DiamondViewModel instances for Dagger from three providers stored as fields. Each get()
 * asks every provider for a value, in the order context, repository, ad utility, and passes them
 * to newInstance, which is the only place the constructor is called.
 */
package com.torrorix.aiartnew.screens.diamond;

import android.content.Context;

import com.torrorix.aiartnew.db.diamond.DiamondRepository;
import com.torrorix.aiartnew.util.RewardAdUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiamondViewModel_Factory implements Factory<DiamondViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DiamondRepository> diamondRepositoryProvider;

  private final Provider<RewardAdUtil> rewardAdUtilProvider;

  public DiamondViewModel_Factory(Provider<Context> contextProvider,
      Provider<DiamondRepository> diamondRepositoryProvider,
      Provider<RewardAdUtil> rewardAdUtilProvider) {
    this.contextProvider = contextProvider;
    this.diamondRepositoryProvider = diamondRepositoryProvider;
    this.rewardAdUtilProvider = rewardAdUtilProvider;
  }

  @Override
  public DiamondViewModel get() {
    // Nothing is cached here, so each call yields a separate DiamondViewModel.
    return newInstance(contextProvider.get(), diamondRepositoryProvider.get(), rewardAdUtilProvider.get());
  }

  public static DiamondViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DiamondRepository> diamondRepositoryProvider,
      Provider<RewardAdUtil> rewardAdUtilProvider) {
    return new DiamondViewModel_Factory(contextProvider, diamondRepositoryProvider, rewardAdUtilProvider);
  }

  /**
   * Static so callers that already hold the dependencies can build the view model without provider
   * wrappers.
   */
  public static DiamondViewModel newInstance(Context context,
      DiamondRepository diamondRepository, RewardAdUtil rewardAdUtil) {
    return new DiamondViewModel(context, diamondRepository, rewardAdUtil);
  }
}
