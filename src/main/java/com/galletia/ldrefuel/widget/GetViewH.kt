/*
 * Declares GetViewH as an empty class with no members.
 */
package com.galletia.ldrefuel.widget

class GetViewH
