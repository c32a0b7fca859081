package adapter

/** The home page banner adapter under the name one list imports it by. */
typealias HomeBannerAdapter = tv.velnelin.live.home.ui.adapter.HomeBannerAdapter
