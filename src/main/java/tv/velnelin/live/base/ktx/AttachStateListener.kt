/*
 * Attach-state listener that clears window-insets listener tags and requests insets again on
 * attach. On detach it clears the attach-listener tags and unregisters itself from the view passed
 * to the constructor.
 */
package tv.velnelin.live.base.ktx

import android.view.View

import tv.velnelin.live.base.R

class AttachStateListener(
    private val view: View,
) : View.OnAttachStateChangeListener {
    // 当绑定到屏幕时，请求申请insets
    override fun onViewAttachedToWindow(v: View) {
        v.setTag(R.id.tag_on_apply_window_listener, null)
        v.setTag(R.id.tag_on_receive_window_insets_listener, null)
        v.setTag(R.id.tag_window_insets_animation_callback, null)
        v.setTag(R.id.tag_window_insets_deferring_listener, null)
        // Requested after the insets-related tags are cleared, so the new insets pass sees none of
        // the earlier tagged values.
        v.requestApplyInsets()
    }

    // 销毁时处理
    override fun onViewDetachedFromWindow(v: View) {
        (v.getTag(R.id.tag_view_attached_listeners) as? MutableList<View.OnAttachStateChangeListener>)
            ?.clear()
        v.setTag(R.id.tag_view_attached_listeners, null)
        v.setTag(R.id.tag_saved_attach_listener, null)
        // Removal uses the constructor view rather than v, so a single detach of that view ends
        // the listener.
        view.removeOnAttachStateChangeListener(this)
    }
}
