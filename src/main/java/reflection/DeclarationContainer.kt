package reflection

/**
 * A container of declarations (a class or a package) as seen without Kotlin reflection.
 */
interface DeclarationContainer
