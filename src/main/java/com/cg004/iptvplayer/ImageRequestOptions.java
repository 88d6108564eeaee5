package com.cg004.iptvplayer;

import android.content.res.Resources;

/**
 * Every override is native. The JVM binds each one by class, name and parameter types, so renaming
 * a method or changing its parameters here leaves it unlinked. The call then fails with
 * UnsatisfiedLinkError.
 */
public final class ImageRequestOptions
extends T0.e {
    @Override
    public final native T0.a D(C0.n_2[] transformations);

    @Override
    public final native T0.a E();

    /**
     * F is not an override: it takes the base options type and returns this subclass.
     */
    public final native ImageRequestOptions F(T0.e options);

    @Override
    public final native T0.a a(T0.a other);

    @Override
    public final native T0.a b();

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
