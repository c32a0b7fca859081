/*
 * TypeToken subclass that captures Set<LiveIdMMKVInfo> so Gson can see the generic element type at
 * runtime.
 */
package tv.velnelin.live.common.repo;

import com.google.gson.reflect.TypeToken;

import java.util.Set;

import tv.velnelin.live.common.bean.LiveIdMMKVInfo;

public final class LiveIdSetTypeToken extends TypeToken<Set<LiveIdMMKVInfo>> {}
