// Stand-in for kotlin-reflect's renamed Java class descriptor (LazyJavaClassDescriptor): a class
// descriptor.
package il

interface c_2 : xk.e_2
