// Stand-in for a renamed shrinker-merged class (du) that in-app messaging's stream passes on as its
// displayable-campaign filter; the callers only construct it.
package com.google.android.gms.internal.ads;

public final class du {
}
