package text;

/**
 * The text direction algorithm that determines paragraph direction.
 */
public interface TextDirectionAlgorithm {
  /**
   * Returns the text direction of the characters before {@code end}.
   *
   * @param text text to parse
   * @param end end position within the text
   * @return 0 for right to left, 1 for left to right, or 2 if no directional characters were found.
   */
  int checkDirection(CharSequence text, int end);
}
