package tv.velnelin.live.me.ui.activity

import tv.velnelin.live.me.bean.UserHonorMedal

/** The honor medal row item PersonInfoNewUserHonorMedalFunction names: the medal bean itself. */
typealias UserHonorItem = UserHonorMedal
