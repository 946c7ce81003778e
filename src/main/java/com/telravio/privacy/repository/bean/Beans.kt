package com.telravio.privacy.repository.bean

/** A signed-in session: the server's token and the user's nickname. */
class LoginInfoBean(val token: String, val nickname: String)

/** The user centre's answer: profile and membership. */
class CenterInfoBean(
    val nickname: String?,
    val headImgUrl: String?,
    val isVip: Boolean,
    val isForeverVip: Boolean,
    val vipStartTime: String?,
    val vipExpireTime: String?,
)

/** The membership kept on the device. */
class MemberInfo(val isVip: Boolean, val isForeverVip: Boolean, val vipStartTime: String?, val vipExpireTime: String?)

/** A photo file; [selected] is its state in select mode. */
class PhotoBean(val path: String, val size: Long, var selected: Boolean = false)
