package app.filter

/** Base of the filter settings; each one is known by its tag. */
internal abstract class FilterBase<T : Any, S : FilterBase<T, S>> {
    abstract val tag: String
}
