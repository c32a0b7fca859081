/*
 * Callbacks for drag changes and for the user letting go.
 */
package popup.listener;

public interface DragListener {
    //用户松手
    void onRelease();
    //当拖动变化时的回调
    void onDragChange(int dragOrientation, float moveDistance, float partScale);


}
