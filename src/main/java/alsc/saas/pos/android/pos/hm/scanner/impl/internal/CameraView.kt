/*
 * Shows a camera preview on an OpenGL ES 2 surface: YUV frames passed to feedData go to a
 * KRYGLRenderer, and each frame triggers a single redraw. Every surface callback and public method
 * does nothing while the hardware-service flag is false, and that flag is read again whenever a
 * surface is created.
 */
package alsc.saas.pos.android.pos.hm.scanner.impl.internal

import alsc.saas.pos.android.pos.hm.scanner.impl.external.checkHardwareServiceAbility

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.util.Log
import android.view.SurfaceHolder

import com.jalsatra.peripheralsdk.preview.KRYGLRenderer

class CameraView : GLSurfaceView {
    private var renderer: KRYGLRenderer? = null
    /**
     * Read once at construction and again in surfaceCreated; while it is false the overrides skip
     * super, so the GL thread never receives the surface.
     */
    private var available = checkHardwareServiceAbility()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // The client version has to be chosen before setRenderer creates the GL thread.
        setEGLContextClientVersion(2)
        renderer = KRYGLRenderer()
        setRenderer(renderer)
        // This is set after setRenderer, as GLSurfaceView requires, and it means frames are drawn
        // only when requestRender is called.
        renderMode = RENDERMODE_WHEN_DIRTY
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        Log.i(TAG, "surfaceCreated: ")
        available = checkHardwareServiceAbility()
        if (!available) {
            return
        }

        //设置一下相机图像的预览尺寸
        renderer?.setYuvDataSize(640, 480)
        // The 640 by 480 frame size reaches the renderer before super hands the surface to the GL
        // thread.
        super.surfaceCreated(holder)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        Log.i(TAG, "surfaceDestroyed: ")
        if (!available) {
            return
        }
        super.surfaceDestroyed(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, w: Int, h: Int) {
        Log.i(TAG, "surfaceChanged: ")
        if (!available) {
            return
        }
        super.surfaceChanged(holder, format, w, h)
    }

    override fun surfaceRedrawNeededAsync(holder: SurfaceHolder, finishDrawing: Runnable) {
        Log.i(TAG, "surfaceRedrawNeededAsync: ")
        if (!available) {
            return
        }
        super.surfaceRedrawNeededAsync(holder, finishDrawing)
    }

    fun setDisplayOrientation(degrees: Int) {
        if (!available) {
            return
        }
        renderer?.setDisplayOrientation(degrees)
    }

    fun setYuvDataSize(width: Int, height: Int) {
        if (!available) {
            return
        }
        Log.d(TAG, "setYuvDataSize $width * $height")
    }

    fun feedData(yuvData: ByteArray?, type: Int = 2) {
        if (!available) {
            return
        }

        // A null frame is dropped without requesting a redraw.
        if (yuvData == null) {
            return
        }

        renderer?.apply {
            feedData(yuvData, type)
        }

        requestRender()
    }

    companion object {
        private const val TAG = "KRYGLSurfaceView"
    }
}
