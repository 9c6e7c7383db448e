/*
 * Holds a user profile and derives flags from it: feature access, unset pregnancy dates, password
 * state.
 */
package com.evnotra.tfyy.entity

data class UserInfo(
  val app: App,
  val avatar: String,
  val birthday: Long,
  val create_time: Long,
  val due_date: Long,
  val feature: Feature?,
  val nickname: String,
  val pregnancy_date: Long,
  val uid: Int,
  val update_time: Long,
  val wechat: Wechat,
  val is_resetpwd: Int//1表示设置过密码
) : JsonTag {
  fun isFetalChartVip(): Boolean {
    // A null feature gives false instead of throwing.
    return feature?.fetal_chart == 1
  }

  fun isHcgVip(): Boolean {
    return feature?.hcg_trend == 1
  }

  /**
   * 是否未设置初始化数据，即预产期和怀孕日期都是0
   */
  fun isInitDataUnSet(): Boolean {
    return pregnancy_date == 0L && due_date == 0L
  }

  fun isPasswordSet(): Boolean {
    // Only 1 counts; any other value means no password.
    return is_resetpwd == 1
  }

}
