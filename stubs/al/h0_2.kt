// Stand-in for kotlin-reflect's renamed ModuleDescriptorImpl (kotlin.reflect.jvm.internal.impl.descriptors.impl),
// the module that uk.p_2 is built on; the module's packages are not in the project.
package al

abstract class h0_2 : xk.b0_2
