// Stand-in for kotlin-reflect's renamed BuiltInsLoader interface (kotlin.reflect.jvm.internal.impl.builtins),
// which uk.`a_2$a_3$a` looks up through ServiceLoader; no member of it is called.
package uk

interface a_2
