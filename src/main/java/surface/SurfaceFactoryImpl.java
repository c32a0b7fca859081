package surface;

/** A SurfaceFactory over a SurfaceSource; kind picks which factory it is (text.DirectionHeuristicBase builds kind 2). */
public final class SurfaceFactoryImpl implements SurfaceFactory {
    public final SurfaceSource source;
    public final int kind;

    public SurfaceFactoryImpl(SurfaceSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
