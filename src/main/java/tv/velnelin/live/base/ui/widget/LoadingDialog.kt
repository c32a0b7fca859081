package tv.velnelin.live.base.ui.widget

/** Another name the app uses for the single loading spinner [LoadingPopup]. */
typealias LoadingDialog = LoadingPopup
