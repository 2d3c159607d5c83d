package lang

/**
 * Thrown for a kind of type that an operation does not take.
 */
class IllegalTypeException : IllegalStateException()
