package tv.velnelin.live.common.ui.vm

/** The agency web page keeps no state of its own: its view model is the empty one. */
typealias AgencyWebViewModel = EmptyViewModel
