/*
 * Holds one shared InstanceHolder, exposed to Java as a static field.
 */
package app.network2

class InstanceHolder {
    companion object {
        @JvmField
        val instance = InstanceHolder()
    }
}
