/*
 * Bundles the login flag, the optional auth response and the third-party login data.
 */
package com.obvivex.model

import com.obvivex.network.entity.resp.AuthResp

data class UserInfoModel(var isLogin: Boolean, var model: AuthResp?, var thirdLogin: ThirdLogin?)
