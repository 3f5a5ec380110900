// Stand-in for the ads SDK's renamed data source of a signed block (com.google.android.gms.internal.ads):
// a is its size, b feeds a region of it into each digest. Written from GrowableBuffer, which
// implements it.
package com.google.android.gms.internal.ads;

import java.security.MessageDigest;

public interface a8_2 {
    long a();

    void b(MessageDigest[] digests, long offset, int length);
}
