// Stand-in for kotlin-reflect's renamed metadata string table (ProtoBuf.StringTable,
// kotlin.reflect.jvm.internal.impl.metadata): B holds the strings, by index.
package rl

class o_2(@JvmField val B: List<Any?>)
