package com.galletia.common.widgets

import com.galletia.common.common.UserInfoMgr

object AppUtils {

    /** Forgets the signed-in user: the token in memory and the stored login. */
    fun logout() {
        UserInfoMgr.logout()
    }
}
