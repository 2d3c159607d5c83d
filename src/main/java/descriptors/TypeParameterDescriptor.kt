package descriptors

/**
 * A declared type parameter, such as T.
 */
class TypeParameterDescriptor
