package tv.velnelin.live.common.guideview;

/** Thrown when a GuideBuilder is changed after build(). */
public class BuildException extends RuntimeException {
    public BuildException(String message) {
        super(message);
    }
}
