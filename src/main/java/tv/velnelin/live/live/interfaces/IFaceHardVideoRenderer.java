/*
 * Callbacks for surface creation and destruction, camera size changes, and drawing one textured
 * frame to an int result.
 */
package tv.velnelin.live.live.interfaces;

public interface IFaceHardVideoRenderer {
  void onSurfaceCreated();
  void onSurfaceDestroyed();
  void onCameraChange(int width, int height);
  int onDrawFrame(int textureId, int textureWidth, int textureHeight);
}
