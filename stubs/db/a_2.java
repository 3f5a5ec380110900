// Stand-in for Crashlytics' renamed analytics event logger (db.a_2): k logs an event's bundle.
package db;

import android.os.Bundle;

public interface a_2 {
    void k(Bundle bundle);
}
