// Stand-in for the ads SDK's rewarded-ad listener (com.google.android.gms.internal.ads.mk_2), which
// no registry serves. AdServiceInterface takes it in setRewardedListener; no caller calls a member.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface mk_2 extends IInterface {
}
