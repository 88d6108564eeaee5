/*
 * RequestOptions subclass that overrides Glide's option setters so each returns RequestOptions and
 * calls can be chained. It covers transformations, hardware config, decoding, disk caching,
 * downsampling, placeholders, sizing, signature, theme and locking. It also adds one method, F,
 * which takes another RequestOptions and returns this subclass type.
 */
package com.cg004.iptvplayer;

import android.content.res.Resources;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class ImageRequestOptions
extends RequestOptions {
    /**
     * This overload takes an array of transformations to apply together; the form that takes a
     * single Transformation is the last method of the class.
     */
    @Override
    public final native RequestOptions transform(Transformation[] transformations);

    @Override
    public final native RequestOptions disallowHardwareConfig();

    public final native ImageRequestOptions F(RequestOptions options);

    /**
     * apply merges another options object into this one.
     */
    @Override
    public final native RequestOptions apply(BaseRequestOptions other);

    /**
     * autoClone makes later changes to locked options act on a copy instead of failing.
     */
    @Override
    public final native RequestOptions autoClone();

    /**
     * clone returns RequestOptions, so a copy can be changed without touching this object.
     */
    @Override
    public final native RequestOptions clone();

    @Override
    public final native RequestOptions optionalCenterCrop();

    @Override
    public final native RequestOptions decode(Class resourceClass);

    /**
     * diskCacheStrategy chooses which data Glide writes to its disk cache: the source data, the
     * transformed resource, both or neither.
     */
    @Override
    public final native RequestOptions diskCacheStrategy(DiskCacheStrategy strategy);

    @Override
    public final native RequestOptions downsample(DownsampleStrategy strategy);

    @Override
    public final native RequestOptions error(int resourceId);

    @Override
    public final native RequestOptions optionalFitCenter();

    @Override
    public final native RequestOptions optionalCenterInside();

    @Override
    public final native RequestOptions centerInside();

    @Override
    public final native RequestOptions optionalCircleCrop();

    /**
     * override sets the target width and height in pixels.
     */
    @Override
    public final native RequestOptions override(int width, int height);

    @Override
    public final native RequestOptions placeholder(int resourceId);

    @Override
    public final native RequestOptions circleCrop();

    @Override
    public final native RequestOptions set(Option option, Object value);

    @Override
    public final native RequestOptions signature(Key key);

    @Override
    public final native RequestOptions sizeMultiplier(float multiplier);

    @Override
    public final native RequestOptions lock();

    @Override
    public final native RequestOptions theme(Resources.Theme theme);

    @Override
    public final native RequestOptions transform(Transformation transformation);
}
