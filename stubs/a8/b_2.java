// Stand-in: play-services-fitness is not served by any registry here; this is its FitnessOptions
// under its renamed name: the data types to be read, as a sign-in options extension.
package a8;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class b_2 implements GoogleSignInOptionsExtension {
    private final List<Scope> scopes;

    public b_2(a_2 builder) {
        this.scopes = new ArrayList<>(builder.scopes);
    }

    @Override
    public int getExtensionType() {
        // The fitness extension's type in the sign-in options.
        return GoogleSignInOptionsExtension.FITNESS;
    }

    @Override
    public List<Scope> getImpliedScopes() {
        return scopes;
    }

    @Override
    public Bundle toBundle() {
        return new Bundle();
    }

    /** The builder: a(type) asks read access to the type. */
    public static final class a_2 {
        final List<Scope> scopes = new ArrayList<>();

        public a_2 a(DataType type) {
            Scope scope = new Scope(type.readScope);
            if (!scopes.contains(scope)) {
                scopes.add(scope);
            }
            return this;
        }
    }
}
