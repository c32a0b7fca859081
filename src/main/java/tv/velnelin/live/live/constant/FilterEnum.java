/*
 * Constant-free enum declaring resId, description and filterName fields.
 */
package tv.velnelin.live.live.constant;

public enum FilterEnum {
    ;

    private int resId;
    private int description;
    private String filterName;
}
