/*
 * Glide module that replaces the loader for GlideUrl-to-InputStream loads with one backed by a new
 * default OkHttpClient, so images fetched by URL go through OkHttp.
 */
package app.mhs.mahosy_v2.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public class UnsafeOkHttpGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        OkHttpClient client = new OkHttpClient();
        registry.replace(
                GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(client)
        );
    }
}
