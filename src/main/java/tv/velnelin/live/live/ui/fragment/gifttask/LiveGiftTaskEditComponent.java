/*
 * Empty type that Hilt_LiveGiftTaskEditFragment casts its component to during inject.
 */
package tv.velnelin.live.live.ui.fragment.gifttask;

public interface LiveGiftTaskEditComponent {
}
