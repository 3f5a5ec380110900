// Stand-in: play-services-fitness is not served by any registry here; these are the options its
// history client is built with under their renamed name: the signed-in account.
package a8;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Api;

public final class f_2 implements Api.ApiOptions.HasGoogleSignInAccountOptions {
    private final GoogleSignInAccount account;

    public f_2(Context context, GoogleSignInAccount account) {
        this.account = account;
    }

    @Override
    public GoogleSignInAccount getGoogleSignInAccount() {
        return account;
    }
}
