package result

/**
 * Outcome of a data-source call, read without a type argument. [Success] and [Failure] implement
 * it, and the companion builds them (`ResultFactory.failure(e)`).
 */
interface ResultFactory {
    interface Success : ResultFactory {
        val data: Any?
        val value: Any?
            get() = data
    }

    interface Error : ResultFactory, result.Error

    interface Failure : ResultFactory, result.Error

    companion object : ResultBuilders()
}
