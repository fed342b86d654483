package com.galletia.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A row of a settings-like list; its content comes from the layout. */
class SettingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
