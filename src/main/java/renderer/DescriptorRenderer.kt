package renderer

import types.flexible.KotlinType
import typeutil.KotlinBuiltIns

/**
 * Handed in by the library's caller.
 */
interface DescriptorRenderer {
    fun renderType(type: KotlinType): String

    /**
     * Gets both bounds already rendered and may drop one, as "String!" keeps only the lower.
     */
    fun renderFlexibleType(lowerRendered: String, upperRendered: String, builtIns: KotlinBuiltIns): String
}

/**
 * Handed in by the library's caller.
 */
fun interface RenderingOptions {
    fun isDebugMode(): Boolean
}
