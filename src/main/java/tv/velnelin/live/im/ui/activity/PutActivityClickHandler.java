package tv.velnelin.live.im.ui.activity;

import com.drake.brv.BindingAdapter;
import kotlin.jvm.functions.Function1;

public final class PutActivityClickHandler implements Function1 {
    public final int caseIndex;
    public final ImMessagePutActivity activity;

    public PutActivityClickHandler(ImMessagePutActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // Index 0 casts its argument to ResultState, and every other index casts it to a
        // BindingViewHolder. An argument of the wrong type throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                return ImMessagePutActivity.onMessagePutListChanged(this.activity, (tv.velnelin.live.common.ResultState) value);
            default:
                return ImMessagePutActivity.bindUserIntroItem(this.activity, (BindingAdapter.BindingViewHolder) value);
        }
    }
}
