/*
 * Models a type that ranges between a lower and an upper simple bound. Most operations apply the
 * same change to both bounds and rebuild the result through KotlinTypeFactory. The lower bound
 * serves as the delegate, and reading it is when bound checks run, at most once per instance and
 * only while the shared assertionsEnabled switch is on. Rendering shows both bounds, either as a
 * debug pair or through the renderer's flexible-type format.
 */
package types.flexible

import descriptors.TypeParameterDescriptor
import checker.KotlinTypeChecker
import checker.KotlinTypeRefiner
import typeutil.TypeRenderingUtils
import renderer.DescriptorRenderer
import renderer.RenderingOptions
import lang.IllegalTypeException

class FlexibleType(lowerBound: SimpleType, upperBound: SimpleType) :
    FlexibleTypeBase(lowerBound, upperBound), FlexibleTypeMarker {

    companion object {
        /**
         * This switch is read on every delegate access. Turning it on later still makes an
         * instance check its bounds at its next getDelegate call.
         */
        @JvmField
        var assertionsEnabled = false
    }

    /**
     * The flag is set before the checks run, so a check that throws is not repeated on later
     * calls.
     */
    private var initialized = false

    // Checks the bounds once, and only while assertions are enabled
    private fun verifyBounds() {
        if (assertionsEnabled && !initialized) {
            initialized = true
            TypeAssertions.assertType(lowerBound())
            TypeAssertions.assertType(upperBound())
            // Example: String..String? passes both checks. String..String fails this one, and
            // String?..String fails the subtype check below.
            check(lowerBound() != upperBound()) { "Equal bounds: $this" }
            check(KotlinTypeChecker.DEFAULT.isSubtypeOf(lowerBound(), upperBound())) { "Lower bound not below upper: $this" }
        }
    }

    /**
     * A flexible replacement is used as is, and a simple one T is first widened to T..T?. Any
     * other unwrapped kind throws IllegalTypeException. The result and the unwrapped replacement
     * are then passed to FlexibleTypeMerger.merge.
     */
    override fun inheritEnhancement(replacement: KotlinType): KotlinType {
        val replacementUnwrapped = replacement.unwrap()
        val replacementLowerBound = if (replacementUnwrapped is FlexibleTypeBase) {
            replacementUnwrapped
        } else if (replacementUnwrapped is SimpleType) {
            KotlinTypeFactory.flexibleType(
                replacementUnwrapped,
                replacementUnwrapped.makeNullableAsSpecified(true)
            )
        } else {
            throw IllegalTypeException()
        }

        return FlexibleTypeMerger.merge(replacementLowerBound, replacementUnwrapped)
    }

    /**
     * Both bounds get the same nullability. For example, passing true turns String..String? into
     * the bounds String? and String?.
     */
    override fun makeNullableAsSpecified(newNullability: Boolean): UnwrappedType {
        return KotlinTypeFactory.flexibleType(
            lowerBound().makeNullableAsSpecified(newNullability),
            upperBound().makeNullableAsSpecified(newNullability)
        )
    }

    /**
     * refineFlexible builds a FlexibleType directly rather than through KotlinTypeFactory. It
     * casts each refined bound to SimpleType, so a refiner that returns any other kind throws
     * ClassCastException.
     */
    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): UnwrappedType {
        return refineFlexible(kotlinTypeRefiner)
    }

    override fun replaceAttributes(newAttributes: TypeAttributes): UnwrappedType {
        return KotlinTypeFactory.flexibleType(
            lowerBound().replaceAttributes(newAttributes),
            upperBound().replaceAttributes(newAttributes)
        )
    }

    override fun getDelegate(): SimpleType {
        verifyBounds()
        return lowerBound()
    }

    override fun render(renderer: DescriptorRenderer, options: RenderingOptions): String {
        return if (options.isDebugMode()) {
            "(" + renderer.renderType(lowerBound()) + ".." + renderer.renderType(upperBound()) + ")"
        } else {
            renderer.renderFlexibleType(
                renderer.renderType(lowerBound()),
                renderer.renderType(upperBound()),
                TypeRenderingUtils.getBuiltIns(this)
            )
        }
    }

    override fun refineFlexible(kotlinTypeRefiner: KotlinTypeRefiner): FlexibleTypeBase {
        return FlexibleType(
            kotlinTypeRefiner.refineType(lowerBound()) as SimpleType,
            kotlinTypeRefiner.refineType(upperBound()) as SimpleType
        )
    }

    /**
     * True only when the lower bound's constructor is a type parameter that both bounds share. For
     * example, T..T? qualifies, but String..String? does not.
     */
    override fun isDenotable(): Boolean {
        return lowerBound().constructor.declarationDescriptor is TypeParameterDescriptor &&
                lowerBound().constructor == upperBound().constructor
    }

    override fun toString(): String {
        return "(${lowerBound()}..${upperBound()})"
    }
}
