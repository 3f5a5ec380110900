// Stand-in for jh.t_2, a renamed class that no file here holds: app.bridge.ClientHolder and
// SessionHolder take one as a constructor parameter ("fixHiltWarning") and call nothing on it.
package jh;

public class t_2 {
}
