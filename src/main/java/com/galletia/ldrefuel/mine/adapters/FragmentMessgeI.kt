/*
 * A callback contract for handing a string and an integer to an implementer.
 */
package com.galletia.ldrefuel.mine.adapters

interface FragmentMessgeI {
    fun transferString(string: String, i : Int)
}
