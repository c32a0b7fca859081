/*
 * Holds effect-blocking flags loaded lazily from MMKV. Each getter reads its stored boolean,
 * defaulting to false, on first use and caches it in the matching public field, so later calls
 * read memory instead of storage.
 */
package tv.velnelin.live.live.manager

import tv.velnelin.live.base.utils.MmkvUtils

object LiveEffectBlockConfig {
    const val KEY_BLOCK_ALL_EFFECT_SOUND = "live_block_all_effect_sound"
    const val KEY_BLOCK_ALL_EFFECT = "live_block_all_effect"
    const val KEY_BLOCK_OTHER_GIFT_EFFECT = "live_block_other_gift_effect"

    var blockEffectExtra: Boolean? = null

    var blockOtherGiftEffect: Boolean? = null

    var blockAllEffect: Boolean? = null

    var blockAllEffectSound: Boolean? = null

    fun isBlockAllEffect(): Boolean {
        // Null means not loaded yet. Setting the field to null makes the next call reread storage,
        // while setting true or false overrides storage until then.
        if (blockAllEffect == null) {
            blockAllEffect = MmkvUtils.getBoolean(KEY_BLOCK_ALL_EFFECT, false)?:false
        }

        return blockAllEffect!!
    }

    fun isBlockAllEffectSound(): Boolean {
        if (blockAllEffectSound == null) {
            blockAllEffectSound = MmkvUtils.getBoolean(KEY_BLOCK_ALL_EFFECT_SOUND, false)?:false
        }
        return blockAllEffectSound!!
    }

    fun isBlockOtherGiftEffect(): Boolean {
        if (blockOtherGiftEffect == null) {
            blockOtherGiftEffect =
                MmkvUtils.getBoolean(KEY_BLOCK_OTHER_GIFT_EFFECT, false) ?: false
        }
        return blockOtherGiftEffect!!
    }

}
