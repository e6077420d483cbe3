/*
 * Declaration container that can hand back the Java class it stands for.
 */
package app.functional

import reflection.DeclarationContainer

interface ClassProvider : DeclarationContainer {
    fun getJClass(): Class<*>
}
