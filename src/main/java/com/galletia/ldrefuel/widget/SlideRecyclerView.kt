package com.galletia.ldrefuel.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The address list's RecyclerView (activity_shopping_address); the code uses it as a plain list.
 */
class SlideRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs)
