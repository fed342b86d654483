/*
 * One shared ImageEngine, made on the first createGlideEngine call. loadImage hands each url to
 * Glide, bound to the given context, which draws it into the view.
 */
package com.galletia.common.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

/** The picture selector's image loader, through Glide. */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    companion object {
        private val instance by lazy { GlideEngine() }

        fun createGlideEngine(): GlideEngine = instance
    }
}
