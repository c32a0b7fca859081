/*
 * Lazily reads two emoji filter string arrays, one of keys and one of values, from the app's
 * resources on first request and keeps them in static fields for every later call.
 */
package com.tencent.qcloud.tuikit.tuiconversation.component.face;

import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.TUIConversationService;

public class FaceManager {
    private static String[] emojiFilters;
    private static String[] emojiFilters_values;

    public static String[] getEmojiFilters() {
        // The conversation service's app context must be available on the first call; after that
        // the cached array is returned as is.
        if (emojiFilters == null) {
            emojiFilters = TUIConversationService.getAppContext().getResources().getStringArray(R.array.emoji_filter_key);
        }
        return emojiFilters;
    }

    public static String[] getEmojiFiltersValues() {
        if (emojiFilters_values == null) {
            emojiFilters_values =
                    TUIConversationService.getAppContext().getResources().getStringArray(R.array.emoji_filter_value);
        }
        return emojiFilters_values;
    }
}
