package com.cg004.iptvplayer;

import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.RequestBuilder;

/**
 * RequestBuilder subclass whose constructor passes null for every superclass argument, and whose
 * overrides are all native. The class is final and the constructor protected, so only code in this
 * package can create one.
 */
public final class GlideRequestBuilder
extends RequestBuilder {
    protected GlideRequestBuilder() {
        super(null, null, null, null);
    }

    @Override
    public final native T0.a E();

    @Override
    public final native RequestBuilder F();

    @Override
    public final native RequestBuilder G(T0.a options);

    @Override
    public final native RequestBuilder J();

    @Override
    public final native RequestBuilder N(B0.d_2 listener);

    /**
     * O, P and Q take a Uri, an Integer and a String. The boxed Integer can be null, unlike the
     * primitive int taken by h and q.
     */
    @Override
    public final native RequestBuilder O(Uri uri);

    @Override
    public final native RequestBuilder P(Integer resourceId);

    @Override
    public final native RequestBuilder Q(String model);

    @Override
    public final native RequestBuilder T();

    @Override
    public final native RequestBuilder U(N0.b_2 value);

    @Override
    public final native T0.a a(T0.a other);

    @Override
    public final native T0.a c();

    @Override
    public final native Object clone();

    @Override
    public final native T0.a d_3();

    @Override
    public final native T0.a e(Class resourceClass);

    @Override
    public final native T0.a f(E0.l_2 strategy);

    @Override
    public final native T0.a g(L0.n_2 strategy);

    @Override
    public final native T0.a h(int resourceId);

    @Override
    public final native T0.a k();

    @Override
    public final native T0.a l();

    @Override
    public final native T0.a m();

    @Override
    public final native T0.a n();

    @Override
    public final native T0.a p(int width, int height);

    @Override
    public final native T0.a q(int resourceId);

    @Override
    public final native T0.a r();

    @Override
    public final native T0.a u(C0.i option, Object value);

    @Override
    public final native T0.a v(C0.f_2 key);

    @Override
    public final native T0.a w(float multiplier);

    @Override
    public final native T0.a x();

    @Override
    public final native T0.a y(Resources.Theme theme);

    @Override
    public final native T0.a z(C0.n_2 transformation);
}
