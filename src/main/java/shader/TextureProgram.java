/*
 * Builds a Texture2DProgram once in the constructor and copies its program id and matrix and
 * attribute locations into final fields. The Quad field holds the full-viewport vertex and
 * texture-coordinate buffers, so a drawer gets the program and the geometry from one object.
 */
package shader;

import java.nio.FloatBuffer;

import render.gl.Texture2DProgram;
import render.gl.TextureBuffers;

/** A GL_TEXTURE_2D program (gl.GlTextureReader draws with it) with its locations and a full-viewport quad. */
public final class TextureProgram {
    public final int programId;
    public final int mvpMatrixLocation;
    public final int texMatrixLocation;
    public final int positionLocation;
    public final int textureCoordLocation;
    public final Quad quad = new Quad();

    public TextureProgram() {
        Texture2DProgram program = new Texture2DProgram();
        this.programId = program.program;
        this.mvpMatrixLocation = program.mvpMatrixLocation;
        this.texMatrixLocation = program.texMatrixLocation;
        this.positionLocation = program.positionLocation;
        this.textureCoordLocation = program.textureCoordLocation;
    }

    /**
     * Takes its two buffers and vertex count from a new TextureBuffers: a four-vertex triangle
     * strip over clip space from -1 to 1, with texture coordinates from 0 to 1.
     */
    public static final class Quad {
        public final FloatBuffer vertexBuffer;
        public final FloatBuffer textureCoordBuffer;
        public final int vertexCount;

        Quad() {
            TextureBuffers buffers = new TextureBuffers();
            this.vertexBuffer = buffers.vertexBuffer;
            this.textureCoordBuffer = buffers.texCoordBuffer;
            this.vertexCount = buffers.vertexCount;
        }
    }
}
