/*
 * Wraps one object and forwards the w_2 methods to it by casting, and also builds a
 * SurfaceFactoryImpl from it, while isRtlText treats the same object as a TextDirectionAlgorithm.
 * The wrapped object must therefore implement whichever interface a caller uses, or the cast
 * throws ClassCastException. Subclasses supply isRtl, the direction used when there is no
 * algorithm or it finds no directional character.
 */
package text;

import android.graphics.Rect;

import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.w_2;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

import surface.ActivityContextListener;
import surface.SurfaceFactory;
import surface.SurfaceFactoryImpl;
import surface.SurfaceFactoryProvider;
import surface.SurfaceSource;

public abstract class DirectionHeuristicBase implements w_2, SurfaceFactoryProvider {

  public final Object wrapped;

  public DirectionHeuristicBase(Object wrapped) {
    this.wrapped = wrapped;
  }

  @Override
  public ListenableFuture a(float zoomRatio) {
    return ((w_2) wrapped).a(zoomRatio);
  }

  @Override
  public Rect b() {
    return ((w_2) wrapped).b();
  }

  @Override
  public void c(int flashMode) {
    ((w_2) wrapped).c(flashMode);
  }

  @Override
  public ListenableFuture d(boolean torch) {
    return ((w_2) wrapped).d(torch);
  }

  @Override
  public Config e() {
    return ((w_2) wrapped).e();
  }

  @Override
  public void f(Config sessionConfig) {
    ((w_2) wrapped).f(sessionConfig);
  }

  @Override
  public void g(SessionConfig.Builder callback) {
    ((w_2) wrapped).g(callback);
  }

  @Override
  public ListenableFuture h(ArrayList captureConfigs, int oldState,
                            int newState) {
    return ((w_2) wrapped).h(captureConfigs, oldState, newState);
  }

  @Override
  public ListenableFuture i(int value, int mode) {
    return ((w_2) wrapped).i(value, mode);
  }

  @Override
  public ListenableFuture j(FocusMeteringAction action) {
    return ((w_2) wrapped).j(action);
  }

  @Override
  public void k(ImageCapture.ScreenFlash callback) {
    ((w_2) wrapped).k(callback);
  }

  @Override
  public void l() {
    ((w_2) wrapped).l();
  }

  @Override
  public SurfaceFactory createSurfaceFactory(ActivityContextListener listener) {
    // Passes the wrapped object as a SurfaceSource together with the constant 2.
    return new SurfaceFactoryImpl((SurfaceSource) wrapped, 2);
  }

  /** Returns the direction used when the text does not decide it. */
  public abstract boolean isRtl();

  /**
   * Return if a chunk of text is RTL or not.
   * @param text the chunk of text
   * @param len how much of the chunk to check
   * @return whether the text is right to left
   */
  public boolean isRtlText(CharSequence text, int len) {
    // Rejects a null text or a len outside 0 to text.length(); for example, length 5 with len 6
    // throws.
    if (text == null || len < 0 || text.length() - len < 0) {
      throw new IllegalArgumentException();
    }
    // A null wrapped object casts without error and selects the fallback direction.
    TextDirectionAlgorithm algorithm = (TextDirectionAlgorithm) wrapped;
    if (algorithm == null) {
      return isRtl();
    }
    int direction = algorithm.checkDirection(text, len);
    // An algorithm result of 0 means right to left and 1 means left to right; any other value,
    // such as 2, falls back to isRtl.
    if (direction != 0) {
      if (direction != 1) {
        // no directional character found
        return isRtl();
      }
      return false;
    }
    return true;
  }
}
