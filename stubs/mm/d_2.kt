// Stand-in for kotlin-reflect's renamed LockBasedStorageManager (kotlin.reflect.jvm.internal.impl.storage):
// uk.d_2 makes one from its debug name and hands it to the built-ins.
package mm

class d_2(@JvmField val debugText: String) {
    override fun toString() = debugText
}
