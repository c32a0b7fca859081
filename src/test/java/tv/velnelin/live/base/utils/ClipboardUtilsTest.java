/*
 * Checks that ClipboardUtils reads the primary clip's text and clears it, using Robolectric's
 * clipboard under a plain Application so the app's own start-up does not run.
 */
package tv.velnelin.live.base.utils;

import static org.junit.Assert.assertEquals;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash screen reads an invite code from the clipboard and then clears it. */
@RunWith(tv.velnelin.live.AppTestRunner.class)
@Config(application = android.app.Application.class) // the utility needs no app start
public class ClipboardUtilsTest {
    @Test
    public void readsTheFirstClipItemAndClearsIt() {
        Context context = RuntimeEnvironment.getApplication();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // With nothing on the clipboard, the read returns an empty string rather than null.
        assertEquals("", ClipboardUtils.INSTANCE.getText(context));

        clipboard.setPrimaryClip(ClipData.newPlainText("invite", "code=42"));
        assertEquals("code=42", ClipboardUtils.INSTANCE.getText(context));

        // After `clear`, a read returns empty again, so the same code is not read a second time.
        ClipboardUtils.INSTANCE.clear(context);
        assertEquals("", ClipboardUtils.INSTANCE.getText(context));
    }
}
