package surface;

/** The source a SurfaceFactoryImpl is built over; callers use it as a type only. */
public interface SurfaceSource {
}
