package render;

/** What core.BaseHandler.handle is given; callers use it as a type only. */
public interface RenderTarget {
}
