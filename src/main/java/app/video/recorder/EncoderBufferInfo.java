/*
 * Its constructor creates a MediaCodec.BufferInfo but keeps no field for it.
 */
package app.video.recorder;

import android.media.MediaCodec;

public final class EncoderBufferInfo {

  public EncoderBufferInfo() {
    new MediaCodec.BufferInfo();
  }
}
