// Stand-in for zi.a_2, a renamed loader class that no file here holds: app.ui.LoaderHolder takes
// one as a constructor parameter and calls nothing on it.
package zi;

public class a_2 {
}
