package com.galletia.ldrefuel.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * The frame of a review's photos in the review list; the layout names it, the code calls nothing
 * of its own on it.
 */
class MyRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs)
