// Stand-in for MobMediaAnalysisHelper of the in-house ad mediation SDK (com.youth.mob core,
// missing): finds, by reflection, the first field of an object whose class has the given name.
package com.youth.mob.basic.analysis

object MobMediaAnalysisHelper {
    @JvmStatic
    fun findFieldObject(target: Any?, className: String): Any? {
        target ?: return null
        if (target.javaClass.name == className) return target
        var type: Class<*>? = target.javaClass
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                val value = runCatching { field.isAccessible = true; field.get(target) }.getOrNull() ?: continue
                var valueType: Class<*>? = value.javaClass
                while (valueType != null) {
                    if (valueType.name == className) return value
                    valueType = valueType.superclass
                }
            }
            type = type.superclass
        }
        return null
    }
}
