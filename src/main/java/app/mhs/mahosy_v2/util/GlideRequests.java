/*
 * A Glide RequestManager whose as override makes each request it starts a GlideRequest. Inherited
 * entry points such as asBitmap, asDrawable, load, downloadOnly and asFile all go through as, so
 * every cast in this class relies on that one override. Their added options pass through the apply
 * override in GlideRequest, which keeps the type. Default options are converted into GlideOptions
 * before storage, and the chainable default-option setters return this manager typed as
 * GlideRequests.
 */
package app.mhs.mahosy_v2.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * One manager is tied to a lifecycle and a tree node, which decide when its requests pause, resume
 * or clear.
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(
            @NonNull Glide glide,
            @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode,
            @NonNull Context context) {
        // Passes everything to Glide's manager unchanged; this subclass adds no state of its own.
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // This is where the manager's requests gain the GlideRequest type; the type is then kept
        // by each cast in this class and in GlideRequest.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    /**
     * @see RequestManager#applyDefaultRequestOptions(RequestOptions)
     */
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(
            @NonNull RequestOptions requestOptions) {
        // Merges the given options into the existing defaults; it is synchronized because the
        // defaults are shared by later requests from this manager.
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    /**
     * @see RequestManager#setDefaultRequestOptions(RequestOptions)
     */
    @NonNull
    @Override
    public synchronized GlideRequests setDefaultRequestOptions(
            @NonNull RequestOptions requestOptions) {
        // Replaces the defaults entirely, unlike applyDefaultRequestOptions, which merges into
        // them.
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }

    /**
     * @see RequestManager#addDefaultRequestListener(RequestListener)
     */
    @SuppressWarnings("PMD.UselessOverridingMethod")
    @NonNull
    @Override
    public GlideRequests addDefaultRequestListener(@NonNull RequestListener<Object> listener) {
        // The listener is added for every request this manager starts.
        return (GlideRequests) super.addDefaultRequestListener(listener);
    }

    /**
     * @see RequestManager#setRequestOptions(RequestOptions)
     */
    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        // Stored defaults are always handed to the superclass as a GlideOptions: an instance
        // already of that type is passed on as it is.
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            // Any other options are applied onto a new GlideOptions before storage.
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }

    /**
     * @see RequestManager#asBitmap()
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        // The superclass builds this through as(Bitmap.class) and then applies its bitmap decode
        // option.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    /**
     * @see RequestManager#asGif()
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<GifDrawable> asGif() {
        // Built through as(GifDrawable.class), so the result decodes only GIF resources.
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    /**
     * @see RequestManager#asDrawable()
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> asDrawable() {
        // Drawable is the type used by the plain load methods below.
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    /**
     * @see RequestManager#load(Bitmap)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        // Each load here is asDrawable followed by the matching GlideRequest load, so the result
        // is typed GlideRequest<Drawable>.
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    /**
     * @see RequestManager#load(Drawable)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        // Loads a Drawable that is already in memory.
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    /**
     * @see RequestManager#load(String)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable String string) {
        // Loads from a string such as a URL or file path.
        return (GlideRequest<Drawable>) super.load(string);
    }

    /**
     * @see RequestManager#load(Uri)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        // Loads from a Uri.
        return (GlideRequest<Drawable>) super.load(uri);
    }

    /**
     * @see RequestManager#load(File)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable File file) {
        // Loads from a local file.
        return (GlideRequest<Drawable>) super.load(file);
    }

    /**
     * @see RequestManager#load(Integer)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
        // Loads a raw or drawable resource id.
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    /**
     * @see RequestManager#load(URL)
     */
    @NonNull
    @CheckResult
    @Deprecated
    @Override
    public GlideRequest<Drawable> load(@Nullable URL url) {
        // Deprecated URL form, forwarded unchanged.
        return (GlideRequest<Drawable>) super.load(url);
    }

    /**
     * @see RequestManager#load(byte[])
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable byte[] model) {
        // Loads from an in-memory byte array.
        return (GlideRequest<Drawable>) super.load(model);
    }

    /**
     * @see RequestManager#load(Object)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Object model) {
        // Loads any model for which Glide has a loader.
        return (GlideRequest<Drawable>) super.load(model);
    }

    /**
     * @see RequestManager#downloadOnly()
     */
    @SuppressWarnings("PMD.UselessOverridingMethod")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> downloadOnly() {
        // Built through as(File.class) with the download-only options, so the request fetches the
        // source into the cache without decoding it.
        return (GlideRequest<File>) super.downloadOnly();
    }

    /**
     * @see RequestManager#download(Object)
     */
    @SuppressWarnings("PMD.UselessOverridingMethod")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> download(@Nullable Object model) {
        // This is downloadOnly with the model already set.
        return (GlideRequest<File>) super.download(model);
    }

    /**
     * @see RequestManager#asFile()
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> asFile() {
        // A File request through as(File.class) that also skips the memory cache.
        return (GlideRequest<File>) super.asFile();
    }

}
