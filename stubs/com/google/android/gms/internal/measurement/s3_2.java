// Stand-in for the upload bundle message of Google Play services measurement
// (com.google.android.gms.internal.measurement.s3_2), which no registry serves. Its one user only
// keeps a reference to one, so it has no members.
package com.google.android.gms.internal.measurement;

public class s3_2 {
}
