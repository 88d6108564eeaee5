/*
 * RequestBuilder subclass that overrides Glide's loading, sizing, transformation, caching and
 * option calls. The builder methods return RequestBuilder, while the option methods inherited from
 * BaseRequestOptions return that base type, so a chain continued after an option call gets the
 * base type back.
 */
package com.cg004.iptvplayer;

import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;


public final class GlideRequestBuilder
extends RequestBuilder {
    /**
     * Every argument of the superclass constructor is passed as null.
     */
    protected GlideRequestBuilder() {
        super(null, null, null, null);
    }

    @Override
    public final native BaseRequestOptions disallowHardwareConfig();

    @Override
    public final native RequestBuilder dontAnimate();

    @Override
    public final native RequestBuilder apply(BaseRequestOptions options);

    @Override
    public final native RequestBuilder dontTransform();

    @Override
    public final native RequestBuilder listener(RequestListener listener);

    /**
     * The three loads take a Uri, an Integer and a String. The boxed Integer can be null, unlike
     * the primitive int taken by error and placeholder.
     */
    @Override
    public final native RequestBuilder load(Uri uri);

    @Override
    public final native RequestBuilder load(Integer resourceId);

    @Override
    public final native RequestBuilder load(String model);

    @Override
    public final native RequestBuilder fitCenter();

    @Override
    public final native RequestBuilder transition(TransitionOptions value);

    @Override
    public final native BaseRequestOptions centerCrop();

    /**
     * clone is overridden with a RequestBuilder return type in place of the Object that
     * Object.clone returns, so a copy can be changed without a cast.
     */
    @Override
    public final native RequestBuilder clone();

    @Override
    public final native BaseRequestOptions optionalCenterCrop();

    @Override
    public final native BaseRequestOptions decode(Class resourceClass);

    @Override
    public final native BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy);

    @Override
    public final native BaseRequestOptions downsample(DownsampleStrategy strategy);

    @Override
    public final native BaseRequestOptions error(int resourceId);

    @Override
    public final native BaseRequestOptions optionalFitCenter();

    @Override
    public final native BaseRequestOptions optionalCenterInside();

    @Override
    public final native BaseRequestOptions centerInside();

    @Override
    public final native BaseRequestOptions optionalCircleCrop();

    /**
     * override takes the target width and height in pixels.
     */
    @Override
    public final native BaseRequestOptions override(int width, int height);

    @Override
    public final native BaseRequestOptions placeholder(int resourceId);

    @Override
    public final native BaseRequestOptions circleCrop();

    /**
     * set pairs a Glide Option with a value; the raw Option and the Object parameter leave their
     * type match unchecked at compile time.
     */
    @Override
    public final native BaseRequestOptions set(Option option, Object value);

    /**
     * signature takes a Key that Glide adds to its cache keys, so changing the key makes earlier
     * cached results miss.
     */
    @Override
    public final native BaseRequestOptions signature(Key key);

    /**
     * sizeMultiplier scales the loaded size by a float factor, which Glide expects to lie between
     * 0 and 1.
     */
    @Override
    public final native BaseRequestOptions sizeMultiplier(float multiplier);

    /**
     * lock freezes these options, and Glide rejects later changes to locked options.
     */
    @Override
    public final native BaseRequestOptions lock();

    @Override
    public final native BaseRequestOptions theme(Resources.Theme theme);

    @Override
    public final native BaseRequestOptions transform(Transformation transformation);
}
