package types.flexible

import descriptors.TypeParameterDescriptor

/**
 * What a simple type is built on: a named class, or a type parameter with its descriptor.
 */
class TypeConstructor(val name: String, val declarationDescriptor: TypeParameterDescriptor? = null) {
    /**
     * Only the name is printed; equality stays by identity, so same-named constructors differ.
     */
    override fun toString() = name
}

/**
 * Annotations carried by a type, such as EnhancedNullability.
 */
data class TypeAttributes(val annotations: List<String> = emptyList())

data class SimpleType(
    val constructor: TypeConstructor,
    val isMarkedNullable: Boolean = false,
    val attributes: TypeAttributes = TypeAttributes()
) : UnwrappedType() {
    /**
     * Returns a changed copy and leaves this type as it was.
     */
    override fun makeNullableAsSpecified(newNullability: Boolean) = copy(isMarkedNullable = newNullability)

    override fun replaceAttributes(newAttributes: TypeAttributes) = copy(attributes = newAttributes)

    override fun toString() =
        attributes.annotations.joinToString("") { "@$it " } + constructor + if (isMarkedNullable) "?" else ""
}
