package com.torrorix.aiartnew.di

import com.torrorix.aiartnew.network.SDApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class NetworkModule {
    /**
     * Single SDApiService per component, built on the shared Retrofit instance.
     */
    @Singleton
    @Provides
    fun provideSDApiService(): SDApiService = SDApiService.create()
}
