package text;

/** A heuristic whose fallback direction is fixed. */
public final class FixedDirectionHeuristic extends DirectionHeuristicBase {
  public final boolean rtl;

  /**
   * rtl decides only when the algorithm is null or finds no directional character.
   */
  public FixedDirectionHeuristic(TextDirectionAlgorithm algorithm, boolean rtl) {
    super(algorithm);
    this.rtl = rtl;
  }

  @Override
  public final boolean isRtl() {
    return rtl;
  }
}
