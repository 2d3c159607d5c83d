/*
 * Builds the flexible type String..String? and prints it as it is, made nullable, enhanced from
 * String, given attribute A, and rendered with debug mode off.
 */
package types.flexible

import renderer.DescriptorRenderer
import typeutil.KotlinBuiltIns

/**
 * Makes a few types and prints what FlexibleType's members give.
 */
fun main() {
    val string = SimpleType(TypeConstructor("String"))
    val type = FlexibleType(string, string.makeNullableAsSpecified(true))
    val renderer = object : DescriptorRenderer {
        override fun renderType(type: KotlinType) = type.toString()
        override fun renderFlexibleType(lowerRendered: String, upperRendered: String, builtIns: KotlinBuiltIns) =
            "$lowerRendered!"
    }
    println("$type, nullable ${type.makeNullableAsSpecified(true)}, enhanced ${type.inheritEnhancement(string)}")
    // With debug mode off, this renderer keeps only the lower bound and appends !, giving String!.
    println("${type.replaceAttributes(TypeAttributes(listOf("A")))}, rendered ${type.render(renderer) { false }}")
}
