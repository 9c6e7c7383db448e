/*
 * Extends Glide's AppGlideModule without overriding any of its configuration.
 */
package com.evnotra.tfyy.utils.glide;

public final class GlideAppModule extends com.bumptech.glide.module.AppGlideModule {}
