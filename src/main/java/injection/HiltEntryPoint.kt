package injection

/** The Hilt entry-point annotation under the name one fragment imports it by. */
typealias HiltEntryPoint = dagger.hilt.android.AndroidEntryPoint
