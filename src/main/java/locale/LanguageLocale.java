/*
 * Maps a language-setting index to a Locale. Indices 1 to 6 return fixed locales: English,
 * Indonesian, simplified and traditional Chinese, Vietnamese and Thai. Any other index, including
 * 0 or a negative value, falls back to the system locale that LocaleUtils reports for the given
 * activity.
 */
package locale;

import java.util.Locale;

import tv.velnelin.live.base.utils.LocaleUtils;
import tv.velnelin.live.me.ui.activity.LanguageSettingsActivity;

public final class LanguageLocale {
    public static final LanguageLocale instance = new LanguageLocale();

    private LanguageLocale() {
    }

    public static Locale localeFor(LanguageSettingsActivity activity, int index) {
        switch (index) {
            case 1:
                return Locale.ENGLISH;
            case 2:
                return new Locale("id", "ID");
            case 3:
                return Locale.SIMPLIFIED_CHINESE;
            case 4:
                return Locale.TRADITIONAL_CHINESE;
            case 5:
                return new Locale("vi");
            case 6:
                return new Locale("th", "TH");
            default:
                return LocaleUtils.INSTANCE.getSystemLocale(activity);
        }
    }
}
