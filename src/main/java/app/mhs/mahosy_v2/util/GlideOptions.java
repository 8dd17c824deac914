package app.mhs.mahosy_v2.util;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's RequestOptions type, which GlideRequests keeps as its defaults. Written by hand in the
 * form Glide's annotation processor generates, with only the members the app calls.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
