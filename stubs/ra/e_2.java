// Stand-in for the renamed FirebaseApp (ra.e_2), held by the performance SDK's dependency bundle;
// its callers call nothing on it.
package ra;

public class e_2 {
}
