/*
 * RequestManager subclass that overrides how requests start: as and its asBitmap, asGif and
 * asDrawable forms choose the resource class, and the loads begin a builder from a model.
 */
package com.cg004.iptvplayer;

import android.net.Uri;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * The loads accept the same model types as the builder's. setRequestOptions takes options and
 * returns nothing.
 */
public final class GlideRequestManager
extends RequestManager {
    /**
     * Every argument of the superclass constructor is passed as null.
     */
    protected GlideRequestManager() {
        super(null, null, null, null);
    }

    @Override
    public final native RequestBuilder as(Class resourceClass);

    /**
     * Unlike the other overrides, this returns nothing and only takes the options.
     */
    @Override
    public final native void setRequestOptions(RequestOptions options);

    @Override
    public final native RequestBuilder asBitmap();

    @Override
    public final native RequestBuilder asGif();

    @Override
    public final native RequestBuilder asDrawable();

    @Override
    public final native RequestBuilder load(Uri uri);

    @Override
    public final native RequestBuilder load(Integer resourceId);

    @Override
    public final native RequestBuilder load(String model);
}
