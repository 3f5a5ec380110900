/*
 * Supplies security objects from some provider source: a CertificateFactory, plus
 * AlgorithmParameters and Signature instances looked up by algorithm name. Each method declares
 * the standard checked exceptions for an unknown algorithm or provider, or a certificate factory
 * failure.
 */
package crypto.lookup;

import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

public interface CertificateProvider {
	CertificateFactory getCertificateFactory()
			throws NoSuchProviderException, CertificateException;
	AlgorithmParameters getAlgorithmParameters(String alg)
			throws NoSuchAlgorithmException, NoSuchProviderException;
	Signature getSignature(String alg) 
			throws NoSuchAlgorithmException, NoSuchProviderException; 
}
