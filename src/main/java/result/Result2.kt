package result

/**
 * Typed outcome of a data-source call: a [Success] with the reply's data or a [Failure] with the
 * error.
 */
interface Result2<out T> {
    companion object ResultFactory : ResultBuilders()
}
