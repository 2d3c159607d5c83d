package types.flexible

object KotlinTypeFactory {
    fun flexibleType(lowerBound: SimpleType, upperBound: SimpleType) = FlexibleType(lowerBound, upperBound)
}

object FlexibleTypeMerger {
    /** The flexible form stands for the type it was made from, whose bounds it already holds. */
    fun merge(flexible: FlexibleTypeBase, origin: UnwrappedType): KotlinType = flexible
}

/**
 * check throws IllegalStateException for a blank name such as " ", not just an empty one.
 */
object TypeAssertions {
    /** A bound must name what it is built on. */
    fun assertType(type: SimpleType) = check(type.constructor.name.isNotBlank()) { "Type without a name: $type" }
}
