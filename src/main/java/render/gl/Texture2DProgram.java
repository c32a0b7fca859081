/*
 * Draws a textureId onto the GlProgram buffers with OpenGL ES 2.0 and samples it through a
 * sampler2D. initLocations caches the shader handles that drawFrame uses. drawFrame takes both
 * matrices on each call and, when done, unbinds the program, the texture and the vertex arrays.
 */
package render.gl;

import android.opengl.GLES20;

import com.faceunity.core.utils.e_2;

import graphics.GlBuffers;
import graphics.GlProgram;

public class Texture2DProgram extends GlProgram {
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
        // Names must match the shader text exactly; GLES20 gives -1 for any name it cannot find.
        this.positionLocation = GLES20.glGetAttribLocation(this.program, "aPosition");
        float[] matrix = e_2.a;
        this.textureCoordLocation = GLES20.glGetAttribLocation(this.program, "aTextureCoord");
        this.mvpMatrixLocation = GLES20.glGetUniformLocation(this.program, "uMVPMatrix");
        this.texMatrixLocation = GLES20.glGetUniformLocation(this.program, "uTexMatrix");
    }

    public final void drawFrame(int textureId, float[] texMatrix, float[] mvpMatrix) {
        e_2.c();
        // The program must be current before glUniformMatrix4fv, since uniforms go to the program
        // in use.
        GLES20.glUseProgram(this.program);
        e_2.c();
        GLES20.glActiveTexture(33984);
        GLES20.glBindTexture(3553, textureId);
        GLES20.glUniformMatrix4fv(this.mvpMatrixLocation, 1, false, mvpMatrix, 0);
        e_2.c();
        GLES20.glUniformMatrix4fv(this.texMatrixLocation, 1, false, texMatrix, 0);
        e_2.c();
        GLES20.glEnableVertexAttribArray(this.positionLocation);
        e_2.c();
        GlBuffers buffers = this.buffers;
        // Two components per vertex with an 8-byte stride means the buffer holds tightly packed
        // pairs.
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
        GLES20.glBindTexture(3553, 0);
        GLES20.glUseProgram(0);
    }

    public Texture2DProgram() {
        // The default vertex shader centers coordinates on 0.5 around uTexMatrix. A matrix scaling
        // x by -1 therefore maps 0 to (0-0.5)*-1+0.5 = 1, which flips the image within its bounds.
        this("uniform mat4 uMVPMatrix;\nuniform mat4 uTexMatrix;\nattribute vec4 aPosition;\nattribute vec4 aTextureCoord;\nvarying vec2 vTextureCoord;\nvoid main() {\n    gl_Position = uMVPMatrix * aPosition;\n    vTextureCoord = (uTexMatrix * (aTextureCoord - 0.5) + 0.5).xy;\n}\n", "precision mediump float;\nvarying vec2 vTextureCoord;\nuniform sampler2D sTexture;\nvoid main() {\n    gl_FragColor = texture2D(sTexture, vTextureCoord);\n}\n");
    }

    /**
     * Subclasses may swap the shaders but must keep the names that initLocations looks up.
     */
    public Texture2DProgram(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }
}
