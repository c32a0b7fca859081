package gl;

import android.graphics.Bitmap;

/** Receives the bitmap GlTextureReader read back from a texture. */
public interface RtcEngineBridge {
    void onBitmapReady(Bitmap bitmap);
}
