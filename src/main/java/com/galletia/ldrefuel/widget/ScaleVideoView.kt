package com.galletia.ldrefuel.widget

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import java.io.IOException

/**
 * A video view for banners and popups: a MediaPlayer drawing into this view, scaled to its size.
 */
class ScaleVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextureView(context, attrs), TextureView.SurfaceTextureListener {

    private val mediaPlayer = MediaPlayer()

    private var videoSurface: Surface? = null

    init {
        surfaceTextureListener = this
    }

    val isPlaying: Boolean
        get() = mediaPlayer.isPlaying

    @Throws(IOException::class)
    fun setDataSource(path: String) = mediaPlayer.setDataSource(path)

    fun prepareAsync(listener: MediaPlayer.OnPreparedListener) {
        mediaPlayer.setOnPreparedListener(listener)
        mediaPlayer.prepareAsync()
    }

    fun start() = mediaPlayer.start()

    fun pause() = mediaPlayer.pause()

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        videoSurface = Surface(surface).also { mediaPlayer.setSurface(it) }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        mediaPlayer.setSurface(null)
        videoSurface?.release()
        videoSurface = null
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}
