// Stand-in for in-app messaging's renamed campaigns response (pd.c_2). In-app messaging can't be
// had here, so no response carries campaigns.
package pd;

public class c_2 {
}
