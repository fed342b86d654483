package com.galletia.common.utils

object ReflectionUtils {

    /** The value of the named field, private or not, declared on the object's class or a superclass. */
    fun getPrivateField(obj: Any, name: String): Any? {
        var cls: Class<*>? = obj.javaClass
        while (cls != null) {
            try {
                val field = cls.getDeclaredField(name)
                field.isAccessible = true
                return field.get(obj)
            } catch (e: NoSuchFieldException) {
                cls = cls.superclass
            }
        }
        return null
    }
}
