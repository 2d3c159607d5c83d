package checker

import types.flexible.KotlinType

/**
 * Handed in by the library's caller.
 */
fun interface KotlinTypeRefiner {
    /**
     * Takes one type at a time; a flexible type sends each of its bounds through it.
     */
    fun refineType(type: KotlinType): KotlinType
}
