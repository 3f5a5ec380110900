// Stand-in for com.google.android.gms.common.api.a_2, a renamed play-services-base class that no
// registry serves under this name. app.api.RemoteCall takes its nested e_2 (the API client handed
// to a remote call) as a parameter type and calls nothing on it.
package com.google.android.gms.common.api;

public class a_2 {
    /** The API client a remote call runs on. */
    public interface e_2 {
    }
}
