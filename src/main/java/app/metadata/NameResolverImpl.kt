/*
 * Resolves names stored as indices into a string table and a table of qualified-name entries,
 * where each entry links to its parent through C. resolveNameParts follows that chain until it
 * reaches -1, sorting each name into package or class parts in outer-to-inner order.
 * getQualifiedName joins package parts with / and class parts with dot. isLocalName reports
 * whether any LOCAL entry was met on the chain.
 */
package app.metadata

import java.util.LinkedList
import rl.n_2
import rl.o_2

class NameResolverImpl(
    private val strings: o_2,
    private val qualifiedNames: n_2
) : NameResolver {
    override fun getQualifiedName(index: Int): String {
        val (packageParts, classParts) = resolveNameParts(index)

        val className = classParts.joinToString(".")
        // Packages [a, b] with classes [C, D] give a/b/C.D, and no packages give just C.D.
        return when (packageParts.isEmpty()) {
            true -> className
            else -> "${packageParts.joinToString("/")}/$className"
        }
    }

    override fun isLocalName(index: Int): Boolean {
        val (_, _, local) = resolveNameParts(index)
        return local
    }

    fun resolveNameParts(index: Int): Triple<List<String>, List<String>, Boolean> {
        val packageParts = LinkedList<String>()
        val classParts = LinkedList<String>()
        var local = false
        var nextIndex = index

        // Walks the chain of qualified names from the innermost part outwards
        while (nextIndex != -1) {
            val qualifiedName = qualifiedNames.B[nextIndex]
            val name = strings.B[qualifiedName.D] as String

            // Kind picks the target list; an entry with a null kind throws here.
            val addOnTheFront = qualifiedName.E!!

            when (addOnTheFront) {
                n_2.c_2.c_3.CLASS -> classParts.addFirst(name)
                n_2.c_2.c_3.PACKAGE -> packageParts.addFirst(name)
                n_2.c_2.c_3.LOCAL -> {
                    classParts.addFirst(name)
                    local = true
                }
                else -> {}
            }

            nextIndex = qualifiedName.C
        }

        return Triple(packageParts, classParts, local)
    }

    override fun getString(index: Int): String =
        strings.B[index] as String



}
