package com.evnotra.tfyy.utils.glide;

import kotlin.reflect.p_2;

public final class GlideHolder {
  /**
   * Created once in the static initializer, and every caller shares this one instance.
   */
  public static final p_2 instance;

  static {
    p_2 i = new p_2();
    instance = i;
  }
}
