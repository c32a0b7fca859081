package tv.velnelin.live.live.bean.pk

/**
 * PK durations, in seconds, offered by the PK time picker; 5 minutes is the default choice.
 */
val PKOptionalTimes: List<Int> = listOf(3 * 60, 5 * 60, 10 * 60, 15 * 60, 20 * 60, 30 * 60)
