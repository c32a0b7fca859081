package tv.velnelin.live.common.bean

import com.google.gson.annotations.SerializedName
import com.tencent.qcloud.tuikit.tuiconversation.bean.CustomConversationConfigItem
import tv.velnelin.live.common.skin.SkinConfig

/**
 * 初始化子数据
 * @property specialSkin 换肤
 * @property imSysUsers 会话页面服务号配置
 */
data class InitSubDataInfo(
    @SerializedName("specialSkin")
    val specialSkin: SkinConfig? = null,
    @SerializedName("imSysUsers")
    val imSysUsers: List<CustomConversationConfigItem>? = null
)
