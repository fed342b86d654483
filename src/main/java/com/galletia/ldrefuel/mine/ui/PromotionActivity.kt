/*
 * Declares PromotionActivity as an empty class with no body or supertype.
 */
package com.galletia.ldrefuel.mine.ui

class PromotionActivity
