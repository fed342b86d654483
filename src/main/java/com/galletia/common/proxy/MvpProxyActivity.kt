package com.galletia.common.proxy

import com.galletia.common.base.view.MvpView

/** Binds a screen's presenter to its lifecycle: bound after onCreate, unbound on destroy. */
open class MvpProxyActivity(val view: MvpView) {
    var isBound = false
        private set

    fun bindPresenter() {
        isBound = true
    }

    fun unbindPresenter() {
        isBound = false
    }
}
