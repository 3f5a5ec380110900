// Stand-in for material's renamed navigation bar view (u9.f_2): b_2 is its item-selected listener,
// b the tapped item (NavigationBarView.OnItemSelectedListener.onNavigationItemSelected).
package u9;

import android.view.MenuItem;

public final class f_2 {
    public interface b_2 {
        boolean b(MenuItem item);
    }
}
