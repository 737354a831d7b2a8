/*
 * Builds GenerationViewModel instances for Dagger from five providers stored at construction.
 * get() resolves each provider once per call, in field order, and hands the results to
 * newInstance. create() is a static route to the same constructor, so callers need not use new.
 * The argument order in newInstance mirrors the GenerationViewModel constructor.
 */
package com.torrorix.aiartnew.screens.generation;

import android.content.Context;

import com.torrorix.aiartnew.db.diamond.DiamondRepository;
import com.torrorix.aiartnew.db.promptrecord.PromptRecordRepository;
import com.torrorix.aiartnew.network.SDApiService;
import com.torrorix.aiartnew.util.RewardAdUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerationViewModel_Factory implements Factory<GenerationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SDApiService> sdApiServiceProvider;

  private final Provider<DiamondRepository> diamondRepositoryProvider;

  private final Provider<RewardAdUtil> rewardAdUtilProvider;

  private final Provider<PromptRecordRepository> promptRecordRepositoryProvider;

  public GenerationViewModel_Factory(Provider<Context> contextProvider,
      Provider<SDApiService> sdApiServiceProvider,
      Provider<DiamondRepository> diamondRepositoryProvider,
      Provider<RewardAdUtil> rewardAdUtilProvider,
      Provider<PromptRecordRepository> promptRecordRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.sdApiServiceProvider = sdApiServiceProvider;
    this.diamondRepositoryProvider = diamondRepositoryProvider;
    this.rewardAdUtilProvider = rewardAdUtilProvider;
    this.promptRecordRepositoryProvider = promptRecordRepositoryProvider;
  }

  @Override
  public GenerationViewModel get() {
    // Providers are resolved left to right, so the context is obtained before the service, the
    // repositories and the ad utility. No result is stored, so two calls give two view models.
    return newInstance(contextProvider.get(), sdApiServiceProvider.get(), diamondRepositoryProvider.get(), rewardAdUtilProvider.get(), promptRecordRepositoryProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public static GenerationViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SDApiService> sdApiServiceProvider,
      Provider<DiamondRepository> diamondRepositoryProvider,
      Provider<RewardAdUtil> rewardAdUtilProvider,
      Provider<PromptRecordRepository> promptRecordRepositoryProvider) {
    return new GenerationViewModel_Factory(contextProvider, sdApiServiceProvider, diamondRepositoryProvider, rewardAdUtilProvider, promptRecordRepositoryProvider);
  }

  /**
   * Takes already-resolved dependencies and passes them straight through; nothing is checked here,
   * so a null argument reaches the constructor unchanged.
   */
  public static GenerationViewModel newInstance(Context context, SDApiService sdApiService,
      DiamondRepository diamondRepository, RewardAdUtil rewardAdUtil,
      PromptRecordRepository promptRecordRepository) {
    return new GenerationViewModel(context, sdApiService, diamondRepository, rewardAdUtil, promptRecordRepository);
  }
}
