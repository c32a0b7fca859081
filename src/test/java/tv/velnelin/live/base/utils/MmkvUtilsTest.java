package tv.velnelin.live.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tencent.mmkv.MMKV;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app keeps its settings and session flags in MMKV through MmkvUtils (program start, §2.1 storage). */
@RunWith(tv.velnelin.live.AppTestRunner.class)
@Config(application = android.app.Application.class) // the storage needs no app start
public class MmkvUtilsTest {
    @Test
    public void storesReadsAndRemovesValues() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MmkvUtils utils = MmkvUtils.INSTANCE;

        utils.putString("token", "abc");
        assertEquals("abc", utils.getString("token", null));
        utils.putInt(7, "login_type"); // value first, then key, as the app calls it
        assertEquals(Integer.valueOf(7), utils.getInt(0, "login_type"));
        utils.put(true, "version_dev");
        assertEquals(Boolean.TRUE, utils.getBoolean("version_dev", false));

        utils.remove("token");
        assertNull(utils.getString("token", null));
    }
}
