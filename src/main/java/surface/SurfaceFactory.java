package surface;

/** What SurfaceFactoryProvider.createSurfaceFactory returns; callers use it as a type only. */
public interface SurfaceFactory {
}
