package surface;

/** Builds a SurfaceFactory for a listener (text.DirectionHeuristicBase implements it). */
public interface SurfaceFactoryProvider {
    SurfaceFactory createSurfaceFactory(ActivityContextListener listener);
}
