package render.gl;

import graphics.GlBuffers;

/** A full-viewport quad as a four-vertex triangle strip, with texture coordinates covering the whole texture. */
public final class TextureBuffers extends GlBuffers {
    public TextureBuffers() {
        super(new float[] {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f}, new float[] {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f});
    }
}
