package tv.velnelin.live.im.ui.activity;

import com.drake.brv.BindingAdapter;
import kotlin.jvm.functions.Function1;

public final class PutActivityClickHandler implements Function1 {
    public final int caseIndex;
    public final ImMessagePutActivity activity;

    public PutActivityClickHandler(ImMessagePutActivity imMessagePutActivity, int i) {
        this.caseIndex = i;
        this.activity = imMessagePutActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        ImMessagePutActivity imMessagePutActivity = this.activity;
        // Index 0 casts its argument to I3.f_2, and every other index casts it to a
        // BindingViewHolder. An argument of the wrong type throws ClassCastException.
        switch (i) {
            case 0:
                return ImMessagePutActivity.onMessagePutListChanged(imMessagePutActivity, (tv.velnelin.live.common.ResultState) obj);
            default:
                return ImMessagePutActivity.bindUserIntroItem(imMessagePutActivity, (BindingAdapter.BindingViewHolder) obj);
        }
    }
}
