package tv.velnelin.live.base.utils

import java.lang.reflect.Field

/** Reflective access to the members of [clazz]; the caller reads them on the instance it was built for. */
class ReflectHelper(private val clazz: Class<*>, @Suppress("UNUSED_PARAMETER") target: Any?) {

    /**
     * The field [name] declared by [clazz] or one of its superclasses, made accessible.
     * Throws NoSuchFieldException when none has it.
     */
    fun getField(name: String): Field {
        var type: Class<*>? = clazz
        while (type != null) {
            try {
                return type.getDeclaredField(name).apply { isAccessible = true }
            } catch (e: NoSuchFieldException) {
                type = type.superclass
            }
        }
        throw NoSuchFieldException(name)
    }
}
