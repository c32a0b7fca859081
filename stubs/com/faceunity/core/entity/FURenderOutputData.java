// Stand-in for the FaceUnity Nama SDK (com.faceunity.core), which Maven does not serve.
package com.faceunity.core.entity;

/** Result of FURenderKit.renderWithInput; texture is null when nothing was rendered. */
public class FURenderOutputData {

    public final FUTexture texture;

    public FURenderOutputData(FUTexture texture) {
        this.texture = texture;
    }

    /** The rendered GL texture and its size. */
    public static class FUTexture {
        public final int texId;
        public final int width;
        public final int height;

        public FUTexture(int texId, int width, int height) {
            this.texId = texId;
            this.width = width;
            this.height = height;
        }
    }
}
