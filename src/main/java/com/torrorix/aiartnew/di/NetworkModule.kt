/*
 * Supplies one shared SDApiService to the Hilt singleton component, built by SDApiService.create
 * on the Retrofit client.
 */
package com.torrorix.aiartnew.di

import com.torrorix.aiartnew.network.SDApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {
    @Singleton
    @Provides
    fun provideSDApiService(): SDApiService = SDApiService.create()
}
