package checker

import types.flexible.SimpleType

class KotlinTypeChecker {
    /** Without class hierarchies, a subtype shares the constructor and adds no nullability. */
    fun isSubtypeOf(subtype: SimpleType, supertype: SimpleType) =
        subtype.constructor == supertype.constructor && (!subtype.isMarkedNullable || supertype.isMarkedNullable)

    companion object {
        // Holds no state, so every caller can share this one instance.
        val DEFAULT = KotlinTypeChecker()
    }
}
