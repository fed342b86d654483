/*
 * Declares PaymentCodeActivity as a class with no body, supertype or members.
 */
package com.galletia.ldrefuel.mine.ui

class PaymentCodeActivity
