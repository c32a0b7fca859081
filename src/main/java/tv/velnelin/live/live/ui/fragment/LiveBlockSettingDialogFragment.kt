/*
 * Bottom sheet with four switches that block live effects, by their config names: all effect
 * sound, all effects, other gift effects and mount effects. Each switch is first loaded from
 * LiveEffectBlockConfig. It then gets a companion handler that writes the new value both to that
 * config and to MMKV under its own key, so the choice applies at once and is kept across restarts.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.hi.dhl.binding.viewbind
import com.opensource.svgaplayer.SVGASoundManager
import app.binding.SwitchSettingsBinding
import tv.velnelin.live.base.ktx.requestWindowInsets
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.live.manager.LiveEffectBlockConfig

/**
 * 直播礼物屏蔽设置 BottomSheet，提供礼物、坐骑特效的屏蔽/音量控制开关。
 */
class LiveBlockSettingDialogFragment : BaseBottomSheetDialogFragment() {

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            viewBinding.root.requestWindowInsets()
            val layoutParams: WindowManager.LayoutParams = it.attributes
            // A dim amount of 0 keeps the content behind the sheet from being darkened.
            layoutParams.dimAmount = 0f
            it.attributes = layoutParams
        }
    }

    private val viewBinding: SwitchSettingsBinding by viewbind()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSwitches()
    }

    private fun initSwitches() {
        // States are set before any listener is attached, so loading them does not fire the
        // handlers and rewrite storage.
        viewBinding.secondSwitch.isChecked = LiveEffectBlockConfig.isBlockAllEffectSound()
        viewBinding.firstSwitch.isChecked = LiveEffectBlockConfig.isBlockAllEffect()
        viewBinding.thirdSwitch.isChecked = LiveEffectBlockConfig.isBlockOtherGiftEffect()
        // The mount setting is loaded from MMKV only while the config has no value yet. Later
        // openings reuse the value in memory.
        if (LiveEffectBlockConfig.blockEffectExtra == null) {
            LiveEffectBlockConfig.blockEffectExtra =
                MmkvUtils.getBoolean("live_block_other_mount_effect", false) ?: false
        }
        // The value is non-null here because of the fallback above.
        viewBinding.fourthSwitch.isChecked = LiveEffectBlockConfig.blockEffectExtra!!

        viewBinding.secondSwitch.setOnCheckedChangeListener(::onAllEffectsSwitched)
        viewBinding.firstSwitch.setOnCheckedChangeListener(::onAllEffectToggled)
        viewBinding.thirdSwitch.setOnCheckedChangeListener(::onOtherGiftToggled)
        viewBinding.fourthSwitch.setOnCheckedChangeListener(::onMountEffectToggled)
    }

    companion object {
        // The four switch handlers as static entry points of the Java listener LiveBlockCheckListener
        // (modes 0 to 3 in the order the switches get their listeners above).
        @JvmStatic
        fun onAllEffectsSwitched(button: android.widget.CompoundButton?, b: Boolean) {
            LiveEffectBlockConfig.blockAllEffectSound = b
            // A blocked effect sound sets the SVGA sound volume to 0, and unblocking sets it to 1.
            SVGASoundManager.setVolume(
                if (b) 0f else 1f, null
            )
            MmkvUtils.putBoolean("live_block_all_effect_sound", b)
        }

        @JvmStatic
        fun onAllEffectToggled(button: android.widget.CompoundButton?, b: Boolean) {
            LiveEffectBlockConfig.blockAllEffect = b
            MmkvUtils.putBoolean("live_block_all_effect", b)
        }

        @JvmStatic
        fun onOtherGiftToggled(button: android.widget.CompoundButton?, b: Boolean) {
            LiveEffectBlockConfig.blockOtherGiftEffect = b
            MmkvUtils.putBoolean("live_block_other_gift_effect", b)
        }

        @JvmStatic
        fun onMountEffectToggled(button: android.widget.CompoundButton?, b: Boolean) {
            LiveEffectBlockConfig.blockEffectExtra = b
            // Uses the same key that initSwitches reads when the config value is missing.
            MmkvUtils.putBoolean("live_block_other_mount_effect", b)
        }
    }
}
