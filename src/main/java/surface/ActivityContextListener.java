package surface;

/** What SurfaceFactoryProvider.createSurfaceFactory is given; callers use it as a type only. */
public interface ActivityContextListener {
}
