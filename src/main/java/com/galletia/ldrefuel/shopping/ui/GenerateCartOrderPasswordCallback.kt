/*
 * Implements the dialog's password callback with both methods left empty, so order codes and
 * entered passwords are ignored.
 */
package com.galletia.ldrefuel.shopping.ui

import com.galletia.ldrefuel.widget.PayShoppingConfirmReceiptDialog

/**
 * 购物车确认订单
 */
class GenerateCartOrderPasswordCallback : PayShoppingConfirmReceiptDialog.PasswordCallback {
    override fun onOrderCodeData(code: String?) {
    }

    override fun onPasswordInputCompleted(password: String?) {
    }
}
