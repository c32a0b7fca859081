/*
 * Stateless three-argument callback that swaps between an image and a text label. For k 0 it hides
 * the TextView and shows the ImageView with the resource id from the third argument. Any other k
 * shows the text from the third argument and hides the image.
 */
package tv.velnelin.live.home.ui.fragment;

import android.widget.ImageView;
import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import tv.velnelin.live.base.ktx.ViewUtilsKt;

public final class VideoListBinder3 implements Function3 {
    public final int k;

    public VideoListBinder3(int k) {
        this.k = k;
    }

    @Override
    public final Object invoke(final Object first, final Object second, final Object third) {
        switch (k) {
        // The bodies of the fragment's showImageOnly and showTextState, which use no fragment state.
        case 0: ViewUtilsKt.hide((TextView) first); ViewUtilsKt.show((ImageView) second); ((ImageView) second).setImageResource((Integer) third); break;
        default: ViewUtilsKt.show((TextView) first); ((TextView) first).setText((String) third); ViewUtilsKt.hide((ImageView) second);
        }
        // Both branches return Unit, as Kotlin callers of a Function3 expect.
        return Unit.INSTANCE;
    }
}
