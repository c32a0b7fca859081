package tv.velnelin.live.base.utils

import java.lang.reflect.Field

/** Reaches the fields of [target], declared in [clazz] or one of its superclasses. */
class FieldAccessor(private val clazz: Class<*>, private val target: Any?) {

    /** The named field, made accessible; throws NoSuchFieldException when no class declares it. */
    fun field(name: String): Field {
        var type: Class<*>? = clazz
        while (type != null) {
            try {
                return type.getDeclaredField(name).apply { isAccessible = true }
            } catch (_: NoSuchFieldException) {
                type = type.superclass
            }
        }
        throw NoSuchFieldException(name)
    }
}
