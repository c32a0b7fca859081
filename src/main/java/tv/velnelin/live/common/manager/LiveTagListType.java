package tv.velnelin.live.common.manager;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import tv.velnelin.live.common.bean.LiveTag;

/**
 * A TypeToken subclass for Gson to parse a JSON string
 * into a list of LiveTag.
 */
public final class LiveTagListType extends TypeToken<List<? extends LiveTag>> {
}
