/*
 * Renders a given GL texture into a fresh offscreen texture of the requested size and reads the
 * result back as RGBA bytes. The steps run in order on the current GL context: set up a
 * framebuffer, draw a full quad with the given matrices, read the pixels, then restore the
 * viewport and delete the temporary objects. The bytes then either go to a new thread or become a
 * vertically flipped Bitmap handed to the callback.
 */
package gl;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLES20;

import com.faceunity.core.utils.e_2;

import shader.TextureProgram;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class GlTextureReader {
    public final RtcEngineBridge callback;

    public GlTextureReader(RtcEngineBridge callback) {
        this.callback = callback;
    }

    public final void renderAndReadPixels(int textureId, float[] texMatrix, float[] mvpMatrix, int width, int height, boolean async) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        int outputTexture = textures[0];
        GLES20.glBindTexture(3553, outputTexture);
        GLES20.glActiveTexture(33984);
        // Allocates width-by-height RGBA storage with no initial data; this texture is the render
        // target, not the input.
        GLES20.glTexImage2D(3553, 0, 6408, width, height, 0, 6408, 5121, null);
        int[] framebuffers = new int[1];
        GLES20.glGenFramebuffers(1, framebuffers, 0);
        int framebuffer = framebuffers[0];
        GLES20.glBindFramebuffer(36160, framebuffer);
        GLES20.glFramebufferTexture2D(36160, 36064, 3553, outputTexture, 0);
        int[] viewport = new int[4];
        // Saves the current viewport so it can be restored after drawing at the output size.
        GLES20.glGetIntegerv(2978, viewport, 0);
        GLES20.glViewport(0, 0, width, height);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(16384);
        TextureProgram program = new TextureProgram();
        e_2.c();
        GLES20.glUseProgram(program.programId);
        e_2.c();
        GLES20.glActiveTexture(33984);
        GLES20.glBindTexture(3553, textureId);
        GLES20.glUniformMatrix4fv(program.mvpMatrixLocation, 1, false, mvpMatrix, 0);
        e_2.c();
        GLES20.glUniformMatrix4fv(program.texMatrixLocation, 1, false, texMatrix, 0);
        e_2.c();
        GLES20.glEnableVertexAttribArray(program.positionLocation);
        e_2.c();
        // Each vertex is two floats, hence a stride of 8 bytes.
        GLES20.glVertexAttribPointer(program.positionLocation, 2, 5126, false, 8, program.quad.vertexBuffer);
        e_2.c();
        GLES20.glEnableVertexAttribArray(program.textureCoordLocation);
        e_2.c();
        GLES20.glVertexAttribPointer(program.textureCoordLocation, 2, 5126, false, 8, program.quad.textureCoordBuffer);
        e_2.c();
        GLES20.glDrawArrays(5, 0, program.quad.vertexCount);
        e_2.c();
        GLES20.glDisableVertexAttribArray(program.positionLocation);
        GLES20.glDisableVertexAttribArray(program.textureCoordLocation);
        GLES20.glBindTexture(3553, 0);
        GLES20.glUseProgram(0);
        GLES20.glDeleteProgram(program.programId);
        // Four bytes per pixel; a 640 by 480 read needs 1,228,800 bytes.
        ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4);
        pixels.order(ByteOrder.LITTLE_ENDIAN);
        // Waits for all queued GL commands to complete before the read.
        GLES20.glFinish();
        GLES20.glReadPixels(0, 0, width, height, 6408, 5121, pixels);
        e_2.c();
        ((Buffer) pixels).rewind();
        GLES20.glViewport(viewport[0], viewport[1], viewport[2], viewport[3]);
        GLES20.glBindTexture(3553, 0);
        // Rebinds framebuffer 0 rather than any framebuffer bound before the call, then frees the
        // temporary texture and framebuffer.
        GLES20.glBindFramebuffer(36160, 0);
        GLES20.glDeleteTextures(1, textures, 0);
        GLES20.glDeleteFramebuffers(1, framebuffers, 0);
        if (async) {
            // The callback is not invoked on this path; the pixel buffer goes to the new thread
            // instead.
            new Thread(new com.yy.yyeva.view.c_2(this, width, height, pixels)).start();
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(pixels);
        // GL rows start at the bottom, so flip vertically.
        Matrix matrix = new Matrix();
        matrix.preScale(1.0f, -1.0f);
        Bitmap flipped = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        bitmap.recycle();
        this.callback.onBitmapReady(flipped);
    }
}
