package result

/**
 * Outcome of a data-source call, read without a type argument: [Success] carries the data and
 * [Failure] the error. Callers check it with `is Result.Success` / `is Result.Error`.
 */
interface Result {
    interface Success : Result {
        val data: Any?
        val value: Any?
            get() = data
    }

    interface Error : Result, result.Error

    companion object ResultFactory : ResultBuilders()
}
