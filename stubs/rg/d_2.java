// Stand-in for a renamed BouncyCastle class (no registry serves the renamed name); the work goes to the real BouncyCastle class.
package rg;

import crypto.lookup.CertificateProvider;

/**
 * Stand-in for the renamed BouncyCastle operator helper: the JCA lookups it needs go to helper.
 */
public class d_2 {
    public final CertificateProvider helper;

    public d_2(CertificateProvider helper) {
        this.helper = helper;
    }
}
