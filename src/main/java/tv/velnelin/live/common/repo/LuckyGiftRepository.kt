package tv.velnelin.live.common.repo

/** The shared lucky-gift winner feed, as the gift and game-notice view models name it. */
typealias LuckyGiftRepository = GiftMessageHandler
