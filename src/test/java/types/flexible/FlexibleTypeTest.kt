/*
 * Checks FlexibleType on String..String?. Changes reach both bounds, and inheritEnhancement keeps,
 * rebuilds or refuses its argument by kind. Bound assertions run once, and render and isDenotable
 * follow the options and the bounds.
 */
package types.flexible

import descriptors.TypeParameterDescriptor
import lang.IllegalTypeException
import org.junit.Assert.*
import org.junit.Test
import renderer.DescriptorRenderer
import typeutil.KotlinBuiltIns

class FlexibleTypeTest {
    private val string = SimpleType(TypeConstructor("String"))
    private val type = FlexibleType(string, string.makeNullableAsSpecified(true))

    @Test
    fun boundsChangeTogether() {
        assertEquals("(String..String?)", type.toString())
        assertEquals("(String?..String?)", type.makeNullableAsSpecified(true).toString())
        assertEquals("(@A String..@A String?)", type.replaceAttributes(TypeAttributes(listOf("A"))).toString())
        // This refiner returns Int for every input, so both bounds become Int.
        assertEquals("(Int..Int)", type.refine { SimpleType(TypeConstructor("Int")) }.toString())
    }

    @Test
    fun inheritEnhancement() {
        assertSame(type, type.inheritEnhancement(type))
        assertEquals("(String..String?)", type.inheritEnhancement(string).toString())
        val other = object : UnwrappedType() {
            override fun makeNullableAsSpecified(newNullability: Boolean) = this
            override fun replaceAttributes(newAttributes: TypeAttributes) = this
        }
        // A type that is neither simple nor flexible is refused.
        assertThrows(IllegalTypeException::class.java) { type.inheritEnhancement(other) }
    }

    @Test
    fun getDelegateChecksBoundsOnceWhileAssertionsEnabled() {
        val unnamed = SimpleType(TypeConstructor(" "))
        // A blank name fails TypeAssertions.assertType, but with assertions off, getDelegate
        // returns the lower bound unchecked.
        assertSame(unnamed, FlexibleType(unnamed, unnamed).getDelegate())
        FlexibleType.assertionsEnabled = true
        val checked = FlexibleType(unnamed, unnamed)
        // Only the first call checks, so the second returns the same delegate without throwing.
        assertThrows(IllegalStateException::class.java) { checked.getDelegate() }
        assertSame(unnamed, checked.getDelegate())
        // The flag is shared by every FlexibleType, so it is set back to off.
        FlexibleType.assertionsEnabled = false
    }

    @Test
    fun render() {
        val renderer = object : DescriptorRenderer {
            override fun renderType(type: KotlinType) = "<$type>"
            override fun renderFlexibleType(lowerRendered: String, upperRendered: String, builtIns: KotlinBuiltIns) =
                "$lowerRendered!"
        }
        assertEquals("(<String>..<String?>)", type.render(renderer) { true })
        // With debug mode on, renderType shows both bounds. With it off, renderFlexibleType gets
        // both rendered bounds and this renderer keeps the lower.
        assertEquals("<String>!", type.render(renderer) { false })
    }

    @Test
    fun isDenotable() {
        val t = SimpleType(TypeConstructor("T", TypeParameterDescriptor()))
        assertTrue(FlexibleType(t, t.makeNullableAsSpecified(true)).isDenotable())
        // The upper bound here has a different TypeConstructor object and no nullability, and
        // String has no type parameter descriptor.
        assertFalse(FlexibleType(t, SimpleType(TypeConstructor("T", TypeParameterDescriptor()))).isDenotable())
        assertFalse(type.isDenotable())
    }
}
