/*
 * Declares ShoppingAdapter as a class with no body, members or supertype.
 */
package com.galletia.ldrefuel.home.adapters

class ShoppingAdapter
