/*
 * Gives PayShoppingConfirmReceiptDialog a PasswordCallback whose two handlers ignore their
 * arguments, null included, so the dialog's events trigger nothing.
 */
package com.galletia.ldrefuel.shopping.ui

import com.galletia.ldrefuel.widget.PayShoppingConfirmReceiptDialog

/**
 * 功能描述: 空的 PasswordCallback 实现
 */
class EmptyPasswordCallback : PayShoppingConfirmReceiptDialog.PasswordCallback {
    override fun onPasswordInputCompleted(password: String?) {
        // 空实现，什么也不做
    }

    override fun onOrderCodeData(code: String?) {
        // 空实现，什么也不做
    }
}
