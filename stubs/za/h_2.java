// Stand-in for Firebase components' renamed ComponentRegistrarProcessor (za.h_2): a turns a
// registrar into the components to register.
package za;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface h_2 {
    List<c_2<?>> a(ComponentRegistrar registrar);
}
