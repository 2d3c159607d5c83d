package typeutil

import types.flexible.KotlinType

/**
 * The built-in types a renderer resolves names against. This model has one module, so one set.
 */
object KotlinBuiltIns

object TypeRenderingUtils {
    /**
     * The argument is ignored: every type gets the one shared KotlinBuiltIns.
     */
    fun getBuiltIns(type: KotlinType) = KotlinBuiltIns
}
