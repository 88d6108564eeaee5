/*
 * An AppGlideModule subclass with no overrides, so it changes none of Glide's defaults.
 */
package com.cg004.iptvplayer;

public final class GlideModuleImpl extends com.bumptech.glide.module.AppGlideModule {
}
