package text;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/** Pre-defined text direction heuristics. */
public final class TextDirectionHeuristics {

  /**
   * Not instantiable; the heuristics are shared through the static fields.
   */
  private TextDirectionHeuristics() {}

  /** Always decides that the direction is left to right. */
  public static final FixedDirectionHeuristic LTR = new FixedDirectionHeuristic(null, false);

  /** Always decides that the direction is right to left. */
  public static final FixedDirectionHeuristic RTL = new FixedDirectionHeuristic(null, true);

  /**
   * Determines the direction from the first character with a strong or explicit directionality,
   * falling back to left to right if it finds none.
   */
  public static final FixedDirectionHeuristic FIRST_STRONG_LTR =
      new FixedDirectionHeuristic(FirstStrongHeuristic.INSTANCE, false);

  /**
   * Determines the direction from the first character with a strong or explicit directionality,
   * falling back to right to left if it finds none.
   */
  public static final FixedDirectionHeuristic FIRST_STRONG_RTL =
      new FixedDirectionHeuristic(FirstStrongHeuristic.INSTANCE, true);

  static {
    // Reading the field initializes the locale heuristic.
    int localeDefault = LocaleHeuristic.DEFAULT_VALUE;
  }

  /**
   * Returns 0 (right to left) or 1 (left to right) for the first character with a strong or
   * explicit directionality, and 2 if there is none.
   */
  public static class FirstStrongHeuristic implements TextDirectionAlgorithm {

    /**
     * Single shared instance; it keeps no state between calls, so all heuristics can use it.
     */
    public static final FirstStrongHeuristic INSTANCE = new FirstStrongHeuristic();

    private FirstStrongHeuristic() {}

    @Override
    public final int checkDirection(CharSequence text, int endPos) {
      int result = 2;  // no direction found yet
      // The loop runs only while result is 2, so the first strong or explicit character decides
      // and later ones are never read. With endPos 0 nothing is read and 2 is returned.
      for (int charIndex = 0; charIndex < endPos && result == 2; charIndex++) {
        // Each UTF-16 unit is classified on its own; no index at or past endPos is read.
        byte directionality = Character.getDirectionality(text.charAt(charIndex));
        final FixedDirectionHeuristic chars = LTR;
        if (directionality == Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
          result = 1;
        } else if (directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
            directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
          result = 0;
        } else if (directionality == Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING ||
            directionality == Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE) {
          result = 1;
        } else if (directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING ||
            directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE) {
          result = 0;
        } else {
          result = 2;
        }
      }
      return result;
    }
  }

  /** Falls back to the layout direction of the default locale. */
  public static class LocaleHeuristic extends DirectionHeuristicBase {

    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant;
     * reading it therefore forces this class to initialize.
     */
    public static final int DEFAULT_VALUE;

    static {
      DEFAULT_VALUE = 0;
      new LocaleHeuristic();
    }

    public LocaleHeuristic() {
      // With no algorithm, isRtlText always falls back to isRtl().
      super(null);
    }

    @Override
    public final boolean isRtl() {
      // The default locale is read on every call, so a locale change takes effect without a new
      // instance.
      int directionality = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
      return directionality == View.LAYOUT_DIRECTION_RTL;
    }
  }
}
