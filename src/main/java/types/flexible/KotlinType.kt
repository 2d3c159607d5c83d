/*
 * Lays out the type model. Every KotlinType unwraps to an UnwrappedType, which can change its
 * nullability or attributes and returns a new type. FlexibleTypeBase holds a lower and an upper
 * SimpleType. It leaves its delegate, enhancement, refining, rendering and denotability to
 * subclasses.
 */
package types.flexible

import checker.KotlinTypeRefiner
import renderer.DescriptorRenderer
import renderer.RenderingOptions

abstract class KotlinType {
    abstract fun unwrap(): UnwrappedType
}

/**
 * A type as it is, simple or flexible.
 */
abstract class UnwrappedType : KotlinType() {
    /**
     * An unwrapped type is its own unwrapped form, and final keeps subclasses from changing that.
     */
    final override fun unwrap() = this

    abstract fun makeNullableAsSpecified(newNullability: Boolean): UnwrappedType

    abstract fun replaceAttributes(newAttributes: TypeAttributes): UnwrappedType
}

interface FlexibleTypeMarker

abstract class FlexibleTypeBase(private val lowerBound: SimpleType, private val upperBound: SimpleType) :
    UnwrappedType() {

    fun lowerBound() = lowerBound

    fun upperBound() = upperBound

    abstract fun getDelegate(): SimpleType

    abstract fun inheritEnhancement(replacement: KotlinType): KotlinType

    abstract fun refine(kotlinTypeRefiner: KotlinTypeRefiner): UnwrappedType

    abstract fun refineFlexible(kotlinTypeRefiner: KotlinTypeRefiner): FlexibleTypeBase

    abstract fun render(renderer: DescriptorRenderer, options: RenderingOptions): String

    abstract fun isDenotable(): Boolean
}
