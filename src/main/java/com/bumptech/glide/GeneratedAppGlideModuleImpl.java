package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import app.mhs.mahosy_v2.util.GlideRequests;
import app.mhs.mahosy_v2.util.UnsafeOkHttpGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Glide finds this class by name and registers the app's AppGlideModule through it; its request managers
 * are GlideRequests. Written by hand in the form Glide's annotation processor generates.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final UnsafeOkHttpGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new UnsafeOkHttpGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @NonNull
    @Override
    com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return GlideRequests::new;
    }
}
