/*
 * Hilt module that builds the app's Room database, stored in the file aiart.db. Because it is
 * scoped to the singleton component, every injection shares one database instance.
 */
package com.torrorix.aiartnew.di

import android.content.Context
import androidx.room.Room
import com.torrorix.aiartnew.db.AIArtDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {
    @Singleton
    @Provides
    fun provideAIArtDatabase(@ApplicationContext context: Context): AIArtDatabase =
        Room.databaseBuilder(context, AIArtDatabase::class.java, "aiart.db").build()
}
