// Stand-in for com.google.android.gms.common.api.b_2, the renamed play-services-base GoogleApi
// that no registry serves under this name. app.api.ApiTaskHolder only holds one as a field; no
// member is called.
package com.google.android.gms.common.api;

public abstract class b_2<O> {
}
