/*
 * Inflates a title-bar layout into this frame and wires both back views to finish the host
 * activity. The XML attributes titleText and moreText fill the title and the right-hand text when
 * the view is created, and setting moreText also makes that text visible. The setters let code
 * change the text, colour and click action later.
 */
package com.galletia.common.widgets

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.galletia.common.R
import com.galletia.common.databinding.LayoutTitleBlackBinding

/** The screens' title bar: back (finishes the activity), title, and an optional action on the right. */
class TemplateTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutTitleBlackBinding.inflate(LayoutInflater.from(context), this, true)

    /** The text action on the right. */
    val moreText: TextView
        get() = binding.txtMore

    init {
        // findActivity unwraps ContextWrapper layers, since a view's context can wrap the
        // activity. If no activity is found, the back click does nothing.
        val back = OnClickListener { findActivity(getContext())?.finish() }
        binding.titleBack.setOnClickListener(back)
        binding.txtBack.setOnClickListener(back)
        val a = context.obtainStyledAttributes(attrs, R.styleable.TemplateTitle)
        a.getString(R.styleable.TemplateTitle_titleText)?.let { setTitleText(it) }
        a.getString(R.styleable.TemplateTitle_moreText)?.let { setMoreTextContent(it) }
        // Recycling returns the typed array to its shared pool, so it must not be read afterwards.
        a.recycle()
    }

    fun setTitleText(text: String) {
        binding.title.text = text
    }

    fun setMoreTextAction(listener: View.OnClickListener) {
        binding.txtMore.setOnClickListener(listener)
    }

    fun setMoreTextContent(text: String) {
        binding.txtMore.text = text
        binding.txtMore.visibility = View.VISIBLE
    }

    fun setMoreTextColor(color: Int) {
        binding.txtMore.setTextColor(color)
    }

    private fun findActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
