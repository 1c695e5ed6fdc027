/*
 * Frames arrive on one thread and are drawn on the GL thread. feedData copies the Y plane into a
 * direct buffer; onDrawFrame uploads that buffer as a luminance texture and draws a quad filling
 * the view. Synchronizing on the renderer guards yPlane, the frame size and the angle, which both
 * threads share. setYuvDataSize must be called before frames of a new size arrive, because
 * feedData measures each frame against the stored size, which is 640x480 until set.
 */
package com.jalsatra.peripheralsdk.preview;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the latest camera YUV frame fed in: its Y plane (the first width * height bytes, the same
 * in every YUV 4:2:0 layout) as a grey picture filling the view, turned by the display orientation.
 */
public class KRYGLRenderer implements GLSurfaceView.Renderer {
    private static final String VERTEX_SHADER = "uniform mat4 uMatrix;attribute vec4 aPos;attribute vec2 aTex;varying vec2 vTex;"
            + "void main(){gl_Position=uMatrix*aPos;vTex=aTex;}";
    private static final String FRAGMENT_SHADER = "precision mediump float;uniform sampler2D sY;varying vec2 vTex;"
            + "void main(){float y=texture2D(sY,vTex).r;gl_FragColor=vec4(y,y,y,1.0);}";
    /**
     * Four vertices of x, y, u, v each, drawn as a strip covering clip space. v is 0 at the top
     * edge, so the first image row, uploaded as texture row 0, appears at the top.
     */
    private static final float[] QUAD = {-1f, -1f, 0f, 1f, 1f, -1f, 1f, 1f, -1f, 1f, 0f, 0f, 1f, 1f, 1f, 0f};

    /**
     * A direct buffer in native byte order, as glVertexAttribPointer requires: 16 floats at 4
     * bytes each, 64 bytes in all. put leaves the position at the end, which is why onDrawFrame
     * sets the position before each pointer.
     */
    private final FloatBuffer quad = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(QUAD);
    private final float[] matrix = new float[16];
    private int yuvWidth = 640;
    private int yuvHeight = 480;
    private int degrees;
    private ByteBuffer yPlane;
    private int program;
    private int texture;

    public synchronized void setYuvDataSize(int width, int height) {
        yuvWidth = width;
        yuvHeight = height;
        // Dropping the buffer makes draws blank until a frame of the new size arrives, so an
        // old-size buffer is never uploaded with the new dimensions.
        yPlane = null;
    }

    public synchronized void setDisplayOrientation(int degrees) {
        this.degrees = degrees;
    }

    /** Keeps the frame's Y plane for the next draw; a frame shorter than the set size is dropped. */
    public synchronized void feedData(byte[] yuvData, int type) {
        // For 640x480 the Y plane is 307200 bytes. An NV21 frame of that size is 460800 bytes, and
        // only its first 307200 bytes are copied.
        int size = yuvWidth * yuvHeight;
        if (yuvData.length < size) {
            return;
        }
        // The buffer is reallocated only when the size changes, so frames of a steady size reuse
        // one direct allocation.
        if (yPlane == null || yPlane.capacity() != size) {
            yPlane = ByteBuffer.allocateDirect(size);
        }
        yPlane.clear();
        // flip sets the limit to size and the position to 0, so the upload reads from the first
        // byte.
        yPlane.put(yuvData, 0, size).flip();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Runs on the GL thread each time a surface, and with it a new GL context, is created, so
        // the program and texture ids are rebuilt here rather than kept.
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        texture = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // Clamp-to-edge wrapping together with a non-mipmap filter lets OpenGL ES 2.0 sample
        // textures whose sides are not powers of two, such as 640x480.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // The viewport spans the whole view and the quad fills it, so the frame is stretched to
        // the view's aspect ratio.
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public synchronized void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // Until a first frame arrives, or after a size change, a draw only clears the view.
        if (yPlane == null) {
            return;
        }
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        // An alignment of 1 reads rows of any width, odd widths included, tightly packed; the
        // default of 4 expects each row padded to a multiple of four bytes.
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        // The whole Y plane is uploaded again on every draw as a one-channel texture, which the
        // fragment shader reads through .r.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, yuvWidth, yuvHeight, 0,
                GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, yPlane);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "sY"), 0);
        // The negative angle turns the quad clockwise about the view centre; for example, 90
        // degrees gives a quarter turn clockwise.
        Matrix.setRotateM(matrix, 0, -degrees, 0f, 0f, 1f);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMatrix"), 1, false, matrix, 0);
        int pos = GLES20.glGetAttribLocation(program, "aPos");
        int tex = GLES20.glGetAttribLocation(program, "aTex");
        quad.position(0);
        // A stride of 16 bytes is one vertex of four floats. Position 0 reads x and y, and
        // position 2 reads u and v from the same buffer.
        GLES20.glVertexAttribPointer(pos, 2, GLES20.GL_FLOAT, false, 16, quad);
        quad.position(2);
        GLES20.glVertexAttribPointer(tex, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(pos);
        GLES20.glEnableVertexAttribArray(tex);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    /**
     * Creates, sources and compiles one shader and returns its id for attaching to the program.
     */
    private static int shader(int type, String source) {
        int id = GLES20.glCreateShader(type);
        GLES20.glShaderSource(id, source);
        GLES20.glCompileShader(id);
        return id;
    }
}
