// Stand-in for kotlin-reflect's renamed ModuleDescriptor and PackageViewDescriptor
// (kotlin.reflect.jvm.internal.impl.descriptors) as uk.p_2 uses them: v0 is a module's package by
// qualified name, t() a package's member scope.
package xk

interface b0_2 {
    fun v0(fqName: wl.c_2): PackageViewDescriptor
}

interface PackageViewDescriptor {
    fun t(): gm.h_2
}
