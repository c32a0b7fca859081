package app.guard

object BuilderRequired {
    // Always throws: the builder property was never initialised.
    @JvmStatic
    fun fail() {
        throw UninitializedPropertyAccessException("lateinit property builder has not been initialized")
    }
}
