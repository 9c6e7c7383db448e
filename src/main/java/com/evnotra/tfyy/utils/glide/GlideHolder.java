/*
 * Holds one shared GlideEngine, created once when this class loads.
 */
package com.evnotra.tfyy.utils.glide;


public final class GlideHolder {
  public static final GlideEngine instance;

  static {
    GlideEngine i = new GlideEngine();
    instance = i;
  }
}
