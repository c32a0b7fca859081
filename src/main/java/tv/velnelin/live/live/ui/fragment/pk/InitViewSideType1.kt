package tv.velnelin.live.live.ui.fragment.pk

private class InitViewSideType1 : Function2<Any, Int, Any> {
    // Layout resource id used for every item of this type
    private val layout = 2131558854

    /**
     * Ignores both model and position, so every item shares one layout.
     */
    override fun invoke(model: Any, position: Int): Any {
        return layout
    }
}
