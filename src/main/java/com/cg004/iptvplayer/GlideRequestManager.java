package com.cg004.iptvplayer;

import android.net.Uri;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * r, s and t accept the same model types as the builder's O, P and Q. w takes options and returns
 * nothing.
 */
public final class GlideRequestManager
extends RequestManager {
    protected GlideRequestManager() {
        super(null, null, null, null);
    }

    @Override
    public final native RequestBuilder l(Class resourceClass);

    @Override
    public final native void w(T0.e options);

    @Override
    public final native RequestBuilder m();

    @Override
    public final native RequestBuilder n();

    @Override
    public final native RequestBuilder o();

    @Override
    public final native RequestBuilder r(Uri uri);

    @Override
    public final native RequestBuilder s(Integer resourceId);

    @Override
    public final native RequestBuilder t(String model);
}
