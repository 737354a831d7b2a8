/*
 * Creates ZoomableImageViewModel objects for Dagger from a single provider of
 * ZoomableImageDataSource. The provider stays unresolved until get(), which fetches the data
 * source and routes it through newInstance to the constructor.
 */
package com.torrorix.aiartnew.screens.zoomable;

import com.torrorix.aiartnew.repository.ZoomableImageDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZoomableImageViewModel_Factory implements Factory<ZoomableImageViewModel> {
  private final Provider<ZoomableImageDataSource> zoomableImageDataSourceProvider;

  public ZoomableImageViewModel_Factory(
      Provider<ZoomableImageDataSource> zoomableImageDataSourceProvider) {
    this.zoomableImageDataSourceProvider = zoomableImageDataSourceProvider;
  }

  @Override
  public ZoomableImageViewModel get() {
    // Each call resolves the provider again and returns a separate view model instance.
    return newInstance(zoomableImageDataSourceProvider.get());
  }

  public static ZoomableImageViewModel_Factory create(
      Provider<ZoomableImageDataSource> zoomableImageDataSourceProvider) {
    return new ZoomableImageViewModel_Factory(zoomableImageDataSourceProvider);
  }

  public static ZoomableImageViewModel newInstance(
      ZoomableImageDataSource zoomableImageDataSource) {
    return new ZoomableImageViewModel(zoomableImageDataSource);
  }
}
