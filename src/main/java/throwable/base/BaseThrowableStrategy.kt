package throwable.base

/**
 * The strategy for runtimes below API 19: Throwable.addSuppressed is called when the runtime has
 * it, looked up by reflection; otherwise the exception is not recorded.
 */
open class BaseThrowableStrategy {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        addSuppressedMethod?.invoke(cause, exception)
    }

    private companion object {
        val addSuppressedMethod = Throwable::class.java.methods.find {
            it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
        }
    }
}
