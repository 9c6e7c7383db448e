/*
 * String constants for two captcha types, register-and-login and binding.
 */
package com.evnotra.tfyy.entity;

public final class VerifyCodeParamsKt {
  /**
   * 注册与登录
   */
  public static final String CAPTCHA_TYPE_REGISTER_AND_LOGIN = "member_login";
  /**
   * 绑定
   */
  public static final String CAPTCHA_TYPE_BIND = "member_bind";
}
