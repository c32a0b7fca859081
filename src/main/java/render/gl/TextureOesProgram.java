/*
 * Follows the same draw sequence as Texture2DProgram, but the fragment shader samples a
 * samplerExternalOES and requires the GL_OES_EGL_image_external extension. The texture is bound
 * under a different target constant, and the shaders are fixed because only a no-argument
 * constructor exists.
 */
package render.gl;

import android.opengl.GLES20;

import com.faceunity.core.utils.e_2;

import graphics.GlBuffers;
import graphics.GlProgram;

public class TextureOesProgram extends GlProgram {
    public int mvpMatrixLocation;
    public int positionLocation;
    public int textureCoordLocation;
    public int texMatrixLocation;

    @Override
    public final TextureBuffers createBuffers() {
        return new TextureBuffers();
    }

    @Override
    public final void initLocations() {
        // Lookups use the same names as the shader source below; an unmatched name yields -1.
        this.positionLocation = GLES20.glGetAttribLocation(this.program, "aPosition");
        float[] matrix = e_2.a;
        this.textureCoordLocation = GLES20.glGetAttribLocation(this.program, "aTextureCoord");
        this.mvpMatrixLocation = GLES20.glGetUniformLocation(this.program, "uMVPMatrix");
        this.texMatrixLocation = GLES20.glGetUniformLocation(this.program, "uTexMatrix");
    }

    public final void drawFrame(int textureId, float[] texMatrix, float[] mvpMatrix) {
        e_2.c();
        GLES20.glUseProgram(this.program);
        e_2.c();
        GLES20.glActiveTexture(33984);
        // The same target constant is used again at the unbind near the end, so both calls address
        // one binding.
        GLES20.glBindTexture(36197, textureId);
        GLES20.glUniformMatrix4fv(this.mvpMatrixLocation, 1, false, mvpMatrix, 0);
        e_2.c();
        GLES20.glUniformMatrix4fv(this.texMatrixLocation, 1, false, texMatrix, 0);
        e_2.c();
        GLES20.glEnableVertexAttribArray(this.positionLocation);
        e_2.c();
        GlBuffers buffers = this.buffers;
        // The position and texture coordinate buffers are read as packed pairs: two components
        // with an 8-byte stride.
        GLES20.glVertexAttribPointer(this.positionLocation, 2, 5126, false, 8, buffers.vertexBuffer);
        e_2.c();
        GLES20.glEnableVertexAttribArray(this.textureCoordLocation);
        e_2.c();
        GLES20.glVertexAttribPointer(this.textureCoordLocation, 2, 5126, false, 8, buffers.texCoordBuffer);
        e_2.c();
        GLES20.glDrawArrays(5, 0, buffers.vertexCount);
        e_2.c();
        GLES20.glDisableVertexAttribArray(this.positionLocation);
        GLES20.glDisableVertexAttribArray(this.textureCoordLocation);
        GLES20.glBindTexture(36197, 0);
        GLES20.glUseProgram(0);
    }

    public TextureOesProgram() {
        // Unlike Texture2DProgram, uTexMatrix multiplies aTextureCoord directly with no 0.5
        // centering. An x scale of -1 maps 0 to -1, so the matrix must carry its own translation
        // to keep results in range.
        super("uniform mat4 uMVPMatrix;\nuniform mat4 uTexMatrix;\nattribute vec4 aPosition;\nattribute vec4 aTextureCoord;\nvarying vec2 vTextureCoord;\nvoid main() {\n    gl_Position = uMVPMatrix * aPosition;\n    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n}\n", "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nvarying vec2 vTextureCoord;\nuniform samplerExternalOES sTexture;\nvoid main() {\n    gl_FragColor = texture2D(sTexture, vTextureCoord);\n}\n");
    }
}
