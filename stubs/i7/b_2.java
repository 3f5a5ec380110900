// The app set SDK's AppSetIdInfo under the renamed name (i7.b_2) that the code reaches: the served
// class itself (the app set ID and its scope).
package i7;

import com.google.android.gms.appset.AppSetIdInfo;

public final class b_2 extends AppSetIdInfo {
    public b_2(String id, int scope) {
        super(id, scope);
    }
}
