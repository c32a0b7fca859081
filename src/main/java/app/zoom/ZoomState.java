/*
 * Zoom settings that start inactive, with a fixed scale of 1.
 */
package app.zoom;

import app.common.BaseState;

public class ZoomState extends BaseState {
    public boolean active;
    public final float scale;

    public ZoomState() {
        scale = 1f;
        active = false;
    }
}
