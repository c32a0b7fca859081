/*
 * Captures List<? extends SimpleUserBean> as a Gson TypeToken so the full generic type is kept at
 * runtime.
 */
package tv.velnelin.live.live.ui.vm;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import tv.velnelin.live.common.bean.SimpleUserBean;

public final class SimpleUserListType extends TypeToken<List<? extends SimpleUserBean>> {
}
