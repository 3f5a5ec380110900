// Stand-in for kotlin-reflect's renamed descriptors (ClassDescriptor, ClassConstructorDescriptor,
// ValueParameterDescriptor) with the members util.CommonUtils reads: a class's constructors (o),
// a constructor's value parameters (i) and a parameter's name.
package xk

interface e_2 {
    fun o(): Collection<d_2>
}

interface d_2 {
    fun i(): List<a1_2>
}

interface a1_2 {
    val name: wl.f_2
}
