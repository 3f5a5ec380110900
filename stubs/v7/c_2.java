// Stand-in for Google Play services' renamed clock (v7.c_2), which no registry serves under this
// name: the served Clock's members.
package v7;

import com.google.android.gms.common.util.Clock;

public interface c_2 extends Clock {
}
