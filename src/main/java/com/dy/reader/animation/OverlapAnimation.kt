/*
 * Renders a horizontal page-turn in which the dragged page slides across the static page and
 * carries a narrow textured strip along its right edge. The parent class supplies the page
 * matrices, touch points, status and shader handles. updateMatrices turns the drag distance into a
 * translation that it writes to both the moving-page matrix and this class's mvpMatrix, so the
 * strip stays attached to the page edge. onDraw draws the pages first and then the strip on top.
 */
package com.dy.reader.animation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.opengl.GLUtils
import android.opengl.Matrix
import com.dy.reader.R
import com.dy.reader.Reader
import com.dy.reader.constants.ReaderConstants
import com.dy.reader.flip.Status
import com.dy.reader.helper.clearGlState
import java.nio.ByteBuffer
import java.nio.ByteOrder

class OverlapAnimation(glSurfaceView: GLSurfaceView) :
    TranslationAnimation(glSurfaceView) {

    private var offsetX = 0f

    /**
     * Strip width in normalized device units, computed on first use while the vertex array below
     * is built. For example, if the screen and the view are both 1080 px wide, the value is 0.07,
     * which is 3.5% of the view's 2-unit width.
     */
    val scaleValue: Float by lazy {
        with(ReaderConstants) {
            0.07f * screenWidth() / glSurfaceView.width
        }
    }

    override val overlapWidth: Float
        get() = scaleValue

    // Quad running from the right page edge (x = 1) out to 1 + scaleValue
    val vertexCoords = floatArrayOf(
        1f, 1f, 0f,
        1f, -1f, 0f,
        scaleValue + 1f, -1f, 0f,
        scaleValue + 1f, 1f, 0f
    )

    /**
     * The u coordinate runs from 0 at the page edge to 1 at the outer edge, so the 1000-pixel-wide
     * bitmap is stretched across the strip's width.
     */
    val texCoords = floatArrayOf(
        0f, 0f,
        0f, 1f,
        1f, 1f,
        1f, 0f
    )

    /**
     * Two triangles, 0-1-2 and 2-3-0, cover the quad.
     */
    val drawIndices = shortArrayOf(0, 1, 2, 2, 3, 0)

    var vertexBuffer = ByteBuffer
        .allocateDirect(vertexCoords.size * 4)
        .order( ByteOrder.nativeOrder() ).asFloatBuffer()

    var texCoordBuffer = ByteBuffer
        .allocateDirect(texCoords.size * 4)
        .order( ByteOrder.nativeOrder() ).asFloatBuffer()

    var indexBuffer = ByteBuffer
        .allocateDirect(drawIndices.size * 2)
        .order( ByteOrder.nativeOrder() ).asShortBuffer()

    var textureId = -1

    private val mvpMatrix = FloatArray(16)

    /**
     * The strip is drawn only once a texture exists. It uses premultiplied-alpha blending, which
     * suits bitmaps uploaded through GLUtils. Blending is turned off again afterwards so later
     * draws are not blended.
     */
    private fun drawOverlay() {
        if ( textureId != -1 ) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
            GLES20.glUniform1i( textureHandle(), 0 )
            GLES20.glEnable(GLES20.GL_BLEND)
            GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA )
            GLES20.glUniformMatrix4fv( matrixHandle(), 1, false, mvpMatrix, 0 )
            GLES20.glVertexAttribPointer( positionHandle(), 3, GLES20.GL_FLOAT, false, 0, vertexBuffer )
            GLES20.glVertexAttribPointer( texCoordHandle(), 2, GLES20.GL_FLOAT, false, 0, texCoordBuffer )
            GLES20.glDrawElements( GLES20.GL_TRIANGLES, drawIndices.size, GLES20.GL_UNSIGNED_SHORT, indexBuffer )
            GLES20.glDisable(GLES20.GL_BLEND)
            clearGlState()
        }
    }

    /**
     * The moving page and the strip get the same z offset, so the strip is drawn at the same depth
     * as the page it follows.
     */
    override fun resetMatrices() {
        Matrix.setIdentityM(movingPageMatrix(), 0)
        Matrix.translateM(movingPageMatrix(), 0, 0f, 0f, 0.1f)
        Matrix.setIdentityM(staticPageMatrix(), 0)
        Matrix.setIdentityM(mvpMatrix, 0)
        Matrix.translateM(mvpMatrix, 0, 0f, 0f, 0.1f)
    }

    override fun initBuffers() {
        super.initBuffers()
        // Each buffer is rewound to position 0 after the put so that GL reads it from the first
        // element.
        vertexBuffer.put(vertexCoords).position(0)
        texCoordBuffer.put(texCoords).position(0)
        indexBuffer.put(drawIndices).position(0)
        resetMatrices()
    }

    /**
     * Switches the view to continuous rendering so that frames keep being produced while the page
     * moves.
     */
    override fun setRenderModeDirty() {
        surfaceView().renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY
    }

    override fun updateMatrices() {
        offsetX = currentPoint().x - startPoint().x
        // Converts the pixel drag distance into normalized device units, where the view is 2 units
        // wide; for example, -540 px in a 1080 px view gives -1.0.
        val xTrans = offsetX * 2 / viewWidth();

        when (status()) {
            Status.SLIDING_TO_LEFT, Status.FLYING_TO_LEFT, Status.BACK_TO_RIGHT -> {
                Matrix.setIdentityM(movingPageMatrix(), 0)
                Matrix.translateM(movingPageMatrix(), 0, xTrans, 0f, 0.1f)
                Matrix.setIdentityM(mvpMatrix, 0)
                Matrix.translateM(mvpMatrix, 0, xTrans, 0f, 0.1f)
            }
            // For these statuses the page starts one full view width to the left, at -2. A drag of
            // +540 px in a 1080 px view then gives -1, so the page is half on screen.
            Status.SLIDING_TO_RIGHT, Status.FLYING_TO_RIGHT, Status.BACK_TO_LEFT -> {
                Matrix.setIdentityM(movingPageMatrix(), 0)
                Matrix.translateM(movingPageMatrix(), 0, xTrans - 2, 0f, 0.1f)
                Matrix.setIdentityM(mvpMatrix, 0)
                Matrix.translateM(mvpMatrix, 0, xTrans - 2, 0f, 0.1f)
            }
            // BEGIN leaves both matrices as they were last set.
            Status.BEGIN -> {

            }
        }
    }

    /**
     * The texture is created on the first draw, where GL calls run. The overlay is drawn after
     * super.onDraw so that it appears on top of the pages.
     */
    override fun onDraw() {
        if (textureId == -1) {
            textureId = loadTexture()
        }
        super.onDraw()
        drawOverlay()
    }

    // Draws the drawable into a 1000x1 bitmap and uploads it as a GL texture; returns the texture id
    fun loadTexture(): Int {
        val context = Reader.instance.context
        val drawable = context.resources.getDrawable(R.drawable.C3)
        val bitmap = Bitmap.createBitmap(1000, 1, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, 1000, 1);
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        drawable.draw(canvas)
        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0])
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
        bitmap.recycle()
        return textures[0]
    }

}
