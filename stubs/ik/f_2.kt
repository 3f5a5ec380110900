// Stand-in for Kotlin's renamed ClassBasedDeclarationContainer (kotlin.jvm.internal): the real
// interface, whose jClass is the Java class of a KClass.
package ik

typealias f_2 = kotlin.jvm.internal.ClassBasedDeclarationContainer
