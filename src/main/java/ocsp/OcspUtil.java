/*
 * Checks whether the certificates of a server or a given chain are revoked, using OCSP, and
 * returns an int result. The code uses 0 for a check with no revocation found, 1 where revocation
 * is detected, and 2 where no result could be reached. init must first set the cache directory.
 * checkUrlOrThrow fetches the server chain and passes it to checkChain, which completes the chain
 * from the Android CA store and checks each certificate against its issuer. Each check uses a
 * cache file, or else buildRequest, sendRequest and verifyResponse, and the cache is written back.
 * sendRequest uses HttpURLConnection, or, where cleartext is barred for a non-https responder,
 * SocketOcspThread workers that share an OcspSession registered in SESSIONS.
 */
package ocsp;

import ag.p_2;
import ag.q_2;
import ag.s0_2;
import ag.v0_2;

import android.content.Context;
import android.net.Uri;
import android.net.TrafficStats;
import android.os.Build;
import android.security.NetworkSecurityPolicy;
import android.util.Base64;

import com.google.android.gms.internal.ads.gl0;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.ixvano.android.ocsplib.ExceptionUtil$IOException;
import com.ixvano.android.ocsplib.OcspUtil$IOException;
import com.ixvano.android.ocsplib.OcspUtil$SocketOcspThread$NullPointerException;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.cert.CertException;
import org.bouncycastle.cert.ocsp.OCSPException;
import com.ixvano.android.ocsplib.bouncycastle.cert.ocsp.SingleResp$IOException;
import org.bouncycastle.operator.OperatorCreationException;
import com.ixvano.android.ocsplib.bouncycastle.util.encoders.Hex$NullPointerException;
import com.ixvano.android.ocsplib.exception.OcspLibraryException;
import com.ixvano.android.ocsplib.exception.OcspParameterException;
import com.ixvano.android.ocsplib.exception.OcspRequestException;
import com.ixvano.android.ocsplib.exception.OcspResponseException;

import fg.m_2;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateRevokedException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HttpsURLConnection;

import lg.l_2;

import ads.client.MultiTypeHolder;
import app.net.ConnectionFactory;

public final class OcspUtil {
    // Characters outside printable ASCII are replaced by '?' so the agent is safe as a header value
    public static final String USER_AGENT = System.getProperty("http.agent", "ocsp client").replaceAll("[^\\x20-\\x7e]", "?");
    /**
     * Below API 28 this is "BC"; from API 28 on it is null. verifyResponse passes it into each
     * verifier setup it builds.
     */
    public static final String PROVIDER = Build.VERSION.SDK_INT < 28 ? "BC" : null;
    /**
     * Both timeouts are in milliseconds. CONNECT_TIMEOUT is also the select timeout for the raw
     * socket connect in SocketOcspThread.connect.
     */
    public static final int CONNECT_TIMEOUT = 5000;
    public static final int READ_TIMEOUT = 5000;
    /**
     * Maps a rewritten subject name to its alias in KEY_STORE. findRootCertificate builds both
     * lazily under LOCK, and a failed load sets the map back to null so a later call retries.
     */
    public static HashMap<String, String> CERT_ALIASES = null;
    public static KeyStore KEY_STORE = null;
    public static final Object LOCK = new Object();
    /**
     * incrementAndGet hands out session ids starting at 1, so two concurrent sendRequest calls
     * never share an id.
     */
    public static final AtomicInteger SESSION_COUNTER = new AtomicInteger();
    /**
     * Holds each socket-path session while its worker threads run; sendRequest removes the entry
     * in its finally block.
     */
    public static final ConcurrentHashMap<Integer, OcspSession> SESSIONS = new ConcurrentHashMap<>();

    /**
     * Sets the cache directory once. A call after a successful init returns at once, even with a
     * null context; a null context throws only while no existing cache directory is set.
     */
    public static void init(final Context context) {
        if (isInitialized())
            return;

        if (context == null)
            throw new OcspParameterException("Failed to initialize library.");

        CacheFiles.cacheDir = context.getCacheDir();
    }

    /**
     * Both conditions are required, so a cache directory deleted after init reads as uninitialized
     * and init can set it again.
     */
    public static boolean isInitialized() {
        final File cacheDir = CacheFiles.cacheDir;
        return (cacheDir != null && cacheDir.exists());
    }

    /**
     * A thrown OcspUtil$IOException maps to 0, the same value as a passed check. All other
     * exceptions, including the parameter and request exceptions, reach the caller.
     */
    public static int checkUrl(final String url) {
        try {
            return checkUrlOrThrow(url);
        } catch (OcspUtil$IOException e) {
            return 0;
        }
    }

    /**
     * Returns 0 for a non-https URL without checking it, 1 when the TLS connection failed with a
     * revoked certificate, and otherwise the checkChain result.
     */
    public static int checkUrlOrThrow(final String url) {
        if (!isInitialized())
            throw new OcspParameterException("OcspUtil has not been initialized.");

        URL urlObject = null;

        try {
            urlObject = new URL(url);
            // A host that the hosts' setting names is checked at the address set there, where it is reached.
            urlObject = new URL(ConnectionFactory.INSTANCE.url(Uri.parse(url)));
        } catch (MalformedURLException e) {
            e.getMessage();
            throw new OcspParameterException(e);
        }

        // Only https has a server chain to check, so every other scheme returns 0 here.
        if (!urlObject.getProtocol().equals("https")) {
            urlObject.getProtocol();
            return 0;
        }

        Certificate[] chain = null;
        try {
            chain = getServerCertificates(urlObject);
        } catch (OcspRequestException e) {
            boolean detectRevoked = false;

            // Walks the cause chain and stops at a null cause or at a throwable that is its own
            // cause, so a self-referencing chain cannot loop forever.
            Throwable cause = e;
            try {
                while (true) {
                    Throwable c = cause.getCause();
                    if (c == null || cause == c) break;
                    // The comparison is on the exact class, so a subclass of
                    // CertificateRevokedException is not counted as revocation.
                    if (c.getClass() == CertificateRevokedException.class) {
                        detectRevoked = true;
                        break;
                    }
                    cause = c;
                }
            } catch (ExceptionUtil$IOException ee) {}

            if (detectRevoked) {
                e.getMessage();
                return 1;
            }

            // A connection failure without a revocation cause is rethrown unchanged.
            throw e;
        }

        if (chain == null || chain.length == 0)
            throw new OcspRequestException("Failed to get server certificates. (chain is null or length 0)");

        urlObject.getHost();
        return checkChain(chain, true);
    }

    /**
     * Returns 2 when no trust store root is found for the chain. Otherwise it checks each
     * certificate against the next one in the built chain and stops at the first nonzero result,
     * which it returns; 0 means no pair gave a nonzero result.
     */
    public static int checkChain(final Certificate[] chain, final boolean useCache) throws OcspParameterException, OcspRequestException, OcspResponseException {
        if (!isInitialized())
            throw new OcspParameterException("OcspUtil has not been initialized.");

        if (chain == null || chain.length == 0)
            throw new OcspParameterException("Certificate chain is null or length 0.");

        // LinkedHashSet drops duplicate certificates and keeps their first-seen order, which
        // buildChain relies on, since it treats each element as issued by the next.
        Set<Certificate> set = new LinkedHashSet<>(Arrays.asList(chain));
        final ArrayList<X509Certificate> chainList = buildChain(set.toArray(new Certificate[0]));
        if (chainList == null)
            return 2;

        int ret = 0;

        // For a built chain [leaf, intermediate, root], size 3 gives the pairs (leaf,
        // intermediate) and (intermediate, root). The root itself is never checked, and ret != 0
        // ends the loop early.
        for (int i = 0; i < chainList.size() - 1 && ret == 0; i++) {
            boolean noCheck = false;
            final X509Certificate x509Cert = chainList.get(i);
            final X509Certificate issuerX509Cert = chainList.get(i + 1);

            issuerX509Cert.getSubjectX500Principal().getName();
            x509Cert.getSubjectX500Principal().getName();
            x509Cert.getSerialNumber().toString(16);

            if (!isInitialized())
                throw new OcspParameterException("OcspUtil has not been initialized.");

            final File cacheDir = CacheFiles.cacheDir;

            String cacheFileKey = null;
            try {
                int digestLength = 0;
                byte[] digestData = null;
                // The cache key is derived from the SHA-256 digest of the issuer name in UTF-8,
                // followed by the subject serial in hex. A missing algorithm or encoding leaves
                // the key null, and the cache is then neither read nor written for this
                // certificate.
                final MessageDigest digest = MessageDigest.getInstance("SHA-256");

                final byte[] nameBytes = x509Cert.getIssuerX500Principal().getName().getBytes("UTF-8");
                digest.update(nameBytes);

                digestData = digest.digest();
                digestLength = digestData.length;

                String nameHash = null;
                try {
                    nameHash = sg.b_2.a(tg.a_2.b(digestData, digestLength));
                } catch (Hex$NullPointerException e) {}

                cacheFileKey = nameHash + "_" + x509Cert.getSerialNumber().toString(16);
            } catch (NoSuchAlgorithmException e) {
                e.getMessage();
            } catch (UnsupportedEncodingException e) {
                e.getMessage();
            }

            if (useCache && cacheFileKey != null) {
                int cache_result = 2;
                // Runs under CacheFiles.cacheLock so no other thread can touch the file between
                // reading and deleting it. Example: fields result 0, thisUpdate 1000 and
                // nextUpdate 2000 read at now 1500 are in the window, so the file's timestamp is
                // refreshed and 0 is used.
                synchronized (CacheFiles.cacheLock) {
                    File cache = CacheFiles.findLatest(cacheFileKey);
                    if (cache != null) {
                        // The file name carries the result, thisUpdate and nextUpdate as its 3rd to 5th fields
                        cache.getName();
                        String[] sp = cache.getName().split("[\\._]");
                        cache_result = Integer.parseInt(sp[2]);
                        long this_update = Long.parseLong(sp[3]);
                        long next_update = Long.parseLong(sp[4]);
                        long now = System.currentTimeMillis();
                        // Both bounds are strict. A file read exactly at thisUpdate or nextUpdate,
                        // or outside that window, is deleted and treated as a miss (2).
                        if (now > this_update && now < next_update) {
                            cache.setLastModified(now);
                        } else {
                            cache.getName();
                            cache.delete();
                            cache_result = 2;
                        }
                    }
                }

                // A cached 0 skips the network check. A cached 1 sets ret and also skips it, so
                // the loop ends with 1. A cached 2 or a miss falls through to a live check.
                if (cache_result == 0) {
                    noCheck = true;
                } else
                    if (cache_result == 1) {
                        ret = 1;
                        noCheck = true;
                    }
            }

            if (noCheck)
                continue;

            String url = null;
            // Parses the certificate extension found under the OID in lg.f_2.D.A. The first entry
            // that passes both checks supplies the URL; an IOException while parsing leaves url
            // null.
            byte[] oid = x509Cert.getExtensionValue(lg.f_2.D.A);
            if (oid != null) {
                try {
                    final q_2 sequence = q_2.E(p_2.y(((v0_2) new ag.h_2(oid).t()).A));
                    final lg.c_2 accessDescription = (Object) sequence instanceof lg.c_2 ? (lg.c_2) (Object) sequence
                            : sequence != null ? new lg.c_2(q_2.E(sequence)) : null;
                    for (final lg.a_2 ad: accessDescription.A) {
                        if (ad.B.B != 6)
                            continue;
                        if (l_2.c.A.equals(ad.A.A)) {
                            final s0_2 s = s0_2.D(ad.B.A);
                            url = s.i();
                            break;
                        }
                    }
                } catch (IOException e) {}
            }

            // A certificate with no URL found is skipped; ret stays 0 for it and the next pair is
            // checked.
            if (url == null) {
                noCheck = true;
            }

            if (noCheck)
                continue;

            og.d_2 or = null;
            try {
                or = buildRequest(x509Cert, issuerX509Cert);
                og.f_2 cocspRes = null;

                try {
                    // sendPostRequest false lets sendRequest choose GET. A swallowed
                    // OcspUtil$IOException leaves cocspRes null for verifyResponse.
                    cocspRes = sendRequest(or, url, false);
                } catch (OcspUtil$IOException e) {}

                ret = verifyResponse(cocspRes, issuerX509Cert.getPublicKey(), x509Cert.getSerialNumber().toString(16), cacheFileKey);
            } catch (OcspLibraryException e) {
                // When buildRequest itself failed there is no request to resend, so its exception
                // is rethrown.
                if (or == null)
                    throw e;

                // Retry once with a POST request
                og.f_2 ocspRes = null;

                // An exception from this second attempt is not caught and ends checkChain.
                ocspRes = sendRequest(or, url, true);
                ret = verifyResponse(ocspRes, issuerX509Cert.getPublicKey(), x509Cert.getSerialNumber().toString(16), cacheFileKey);
            }

        }  // for

        return ret;
    }

    /**
     * useCache carries the cache file key from checkChain. Returns 0 or 1 and stores that result
     * with the response dates under the key; any other status returns 2 and stores nothing.
     */
    public static int verifyResponse(
            final og.f_2 cres,
            final PublicKey key,
            final String serial,
            final String useCache
    ) throws OcspResponseException {
        // A nonzero b() is rejected before any signature work, and its value goes into the
        // message.
        if (cres.b() != 0) {
            cres.b();
            throw new OcspResponseException("OCSP response exception found. Status : " + cres.b());
        }

        og.a_2 res = null;
        r4.b_2 singleResp = null;
        Date currentDate = null, nextUpdate = null;

        try {
            res = (og.a_2)cres.a();
            final ng.a_2[] certs = res.a();
            boolean isVaild = false;

            // When the response carries certificates, one that verifies the signature is accepted
            // if it is the issuer's own, or issued by the issuer for OCSP signing. Otherwise the
            // signature must verify with the issuer's public key.
            if (certs.length != 0) {
                for (final ng.a_2 tmpCert: certs) {
                    rg.c_2 c = new rg.c_2();
                    c.a = new rg.d_2(new MultiTypeHolder(6, PROVIDER));
                    rg.b_2 certVerifier = (rg.b_2) c.a(tmpCert);
                    ExtendedKeyUsage usage = ExtendedKeyUsage.fromExtensions(tmpCert.bc.getExtensions());
                    // A certificate counts if its key equals the issuer key, or if it has the OCSP
                    // signing key purpose and its own signature verifies with the issuer key.
                    boolean authorized = Arrays.equals(certVerifier.key.getEncoded(), key.getEncoded())
                            || (usage != null && usage.hasKeyPurposeId(KeyPurposeId.id_kp_OCSPSigning)
                                && tmpCert.bc.isSignatureValid(new rg.b_2(c, key)));

                    // The first certificate that is both accepted and verifies the response
                    // signature ends the search; if none passes, isVaild stays false.
                    if (authorized && res.c(certVerifier)) {
                        isVaild = true;
                        break;
                    }
                }
            } else {
                rg.c_2 c = new rg.c_2();
                c.a = new rg.d_2(new MultiTypeHolder(6, PROVIDER));
                rg.b_2 contentVerifierProvider = new rg.b_2(c, key);

                if (res.c(contentVerifierProvider))
                    isVaild = true;
            }

            if (!isVaild)
                throw new OcspResponseException("OCSP response signature is incorrect.");

            // Every path out of these checks leaves singleResp non-null or throws, so the status
            // checks after the try can read it.
            final r4.b_2[] singleResps = res.b();
            if (singleResps == null || singleResps.length == 0)
                throw new OcspResponseException("No OCSP response found.");

            // The serial number is read from the certificate ID of each single response
            if (singleResps.length == 1) {
                singleResp = singleResps[0];

                // The serial is compared as BigInteger.toString(16), the same form checkChain
                // passes, so a serial of 255 matches only as "ff": lowercase and with no leading
                // zeros.
                if (!serial.equals(new BigInteger(new og.b_2(((m_2) singleResp.B).A).a.D.A).toString(16)))
                    throw new OcspResponseException("No valid OCSP response found.");
            } else {
                r4.b_2 tmp = null;
                for (final r4.b_2 s: singleResps) {
                    tmp = s;

                    if (serial.equals(new BigInteger(new og.b_2(((m_2) tmp.B).A).a.D.A).toString(16))) {
                        singleResp = tmp;
                        break;
                    }
                }

                if (singleResp == null)
                    throw new OcspResponseException("No valid OCSP response found.");
            }

            new BigInteger(new og.b_2(((m_2) singleResp.B).A).a.D.A).toString(16);

            try {
                currentDate = og.g_2.a(((m_2) singleResp.B).C);
            } catch (SingleResp$IOException e) {}

            currentDate.toString();

            nextUpdate = singleResp.i();

            // A response without nextUpdate skips this check. One whose nextUpdate is already past
            // throws instead of being used or cached.
            if (nextUpdate != null && nextUpdate.before(new Date()))
                throw new OcspResponseException("OCSP response has expired.");

            if (nextUpdate != null)
                nextUpdate.toString();
        } catch (CertificateException | CertException e) {
            e.getMessage();
            throw new OcspResponseException("Failed to validate OCSP response signature.", e);
        } catch (OperatorCreationException e) {
            e.getMessage();
            throw new OcspResponseException("Failed to validate OCSP response signature.", e);
        } catch (OCSPException e) {
            e.getMessage();
            throw new OcspResponseException("OCSP response is not valid or signature validation failed.", e);
        }

        // A null h() returns and caches 0. An og.h_2 returns and caches 1, the same code
        // checkUrlOrThrow uses for a revoked chain. Any other h() returns 2 uncached, so it is
        // asked again on the next check.
        if (singleResp.h() == null) {
            CacheFiles.store(useCache, 0, currentDate, nextUpdate);
            return 0;
        } else if (singleResp.h() instanceof og.h_2) {
            CacheFiles.store(useCache, 1, currentDate, nextUpdate);
            return 1;
        } else {
            singleResp.h().toString();

            return 2;
        }
    }

    /**
     * The ID is built from a SHA1 digest, the encoded issuer certificate and the subject serial,
     * and it is the only entry added. Any exception while building it is wrapped in
     * OcspRequestException.
     */
    public static og.d_2 buildRequest(
            final X509Certificate userCert,
            final X509Certificate caCert
    ) throws OcspRequestException {
        og.d_2 ret = null;

        try {
            final og.e_2 generator = new og.e_2();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            final og.b_2 id = new og.b_2(new gl0(md), new ng.a_2(caCert.getEncoded()), userCert.getSerialNumber());
            generator.a.add(new og.e_2.a_2(id));
            ret = generator.a();
        } catch (Exception e) {
            e.getMessage();
            throw new OcspRequestException("Failed to generate OCSP request. ", e);
        }

        return ret;
    }

    /**
     * Takes the socket path only when the platform bars cleartext traffic and the responder is not
     * https; otherwise it uses HttpURLConnection. Either path returns the reply body wrapped in
     * og.f_2, or throws OcspRequestException.
     */
    public static og.f_2 sendRequest(
            final og.d_2 request,
            final String reqUri,
            final boolean sendPostRequest
    ) throws OcspRequestException {
        og.f_2 ret = null;
        int tag = -1;

        final URL urlObject;
        try {
            urlObject = new URL(reqUri);
        } catch (MalformedURLException e) {
            e.getMessage();
            throw new OcspRequestException("Failed to send OCSP request.", e);
        }

        int sessionId = 0;
        // Cleartext traffic not permitted: plain HTTP requests are sent over raw sockets by worker threads
        if (!NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted()
                && !"https".equals(urlObject.getProtocol())) {
            try {
                sessionId = SESSION_COUNTER.incrementAndGet();
            } catch (OcspUtil$IOException e) {}

            sessionPrefix(sessionId);
            final OcspSession session = new OcspSession();

            final ConcurrentHashMap<Integer, OcspSession> sessions = SESSIONS;
            synchronized (sessions) {
                // The session is registered before the threads are made, so it is already in
                // SESSIONS when they start.
                sessions.put(sessionId, session);
            }

            try {
                final SessionCallback callback = new SessionCallback();

                InetAddress ipv4Address = null;
                SocketOcspThread ipv4Thread = null;
                InetAddress ipv6Address = null;
                SocketOcspThread ipv6Thread = null;

                // Takes at most the first usable IPv4 and the first usable IPv6 address. Loopback,
                // link-local, any-local and multicast addresses are skipped, so at most two
                // threads race for the same reply.
                for (InetAddress address: InetAddress.getAllByName(urlObject.getHost())) {
                    if (address.isLinkLocalAddress() || address.isLoopbackAddress() || address.isAnyLocalAddress() || address.isMulticastAddress())
                        continue;

                    if (ipv4Address == null && address instanceof Inet4Address) {
                        ipv4Address = address;

                        sessionPrefix(sessionId);
                        ipv4Address.toString();

                        ipv4Thread = new SocketOcspThread(sessionId, request, urlObject, ipv4Address, sendPostRequest, callback);
                        try {
                            // Counts the threads created for this session.
                            session.threadCount += 1;
                        } catch (OcspUtil$IOException e) {}
                    }
                    else
                    if (ipv6Address == null && address instanceof Inet6Address) {
                        ipv6Address = address;

                        sessionPrefix(sessionId);
                        ipv6Address.toString();

                        ipv6Thread = new SocketOcspThread(sessionId, request, urlObject, ipv6Address, sendPostRequest, callback);
                        try {
                            session.threadCount += 1;
                        } catch (OcspUtil$IOException e) {}
                    }
                }

                // With only skipped addresses, or none at all, no thread exists, and the request
                // fails before waiting.
                if (ipv4Thread == null && ipv6Thread == null) {
                    sessionPrefix(sessionId);
                    throw new OcspRequestException("Failed to send OCSP request. unknown host");
                }

                // Starting the threads while holding session.lock means that any thread needing
                // that lock to signal cannot get it until wait releases it, so an early signal is
                // not lost.
                synchronized (session.lock) {
                    if (ipv4Thread != null)
                        ipv4Thread.start();
                    if (ipv6Thread != null)
                        ipv6Thread.start();

                    sessionPrefix(sessionId);
                    // The wait ends after 10000 ms at the latest. The threads are then interrupted
                    // whether or not a reply arrived.
                    session.lock.wait(10000);

                    if (ipv4Thread != null)
                        ipv4Thread.interrupt();
                    if (ipv6Thread != null)
                        ipv6Thread.interrupt();
                }

                sessionPrefix(sessionId);
                ret = session.response;

                // With no response, a recorded thread exception is thrown; with neither, a generic
                // failure is thrown.
                if (ret == null) {
                    if (session.exception != null) {
                        sessionPrefix(sessionId);
                        String.valueOf(session.exception);
                        throw session.exception;
                    }

                    ConcurrentHashMap<Integer, OcspSession> sessionsdel0 = SESSIONS;
                    synchronized (sessionsdel0) {
                        sessionsdel0.remove(sessionId);
                        sessionPrefix(sessionId);
                    }

                    sessionPrefix(sessionId);
                    throw new OcspRequestException("Failed to send OCSP request.");
                } else {
                    ConcurrentHashMap<Integer, OcspSession> sessionsdel1 = SESSIONS;
                    synchronized (sessionsdel1) {
                        sessionsdel1.remove(sessionId);
                        sessionPrefix(sessionId);
                    }
                }
            } catch (UnknownHostException | InterruptedException e) {
                sessionPrefix(sessionId);
                e.getMessage();
                throw new OcspRequestException("Failed to send OCSP request. " + e.getMessage());
            } finally {
                // Runs on every exit, so the session never stays in SESSIONS, even after a thrown
                // exception.
                ConcurrentHashMap<Integer, OcspSession> sessionsdel1 = SESSIONS;
                synchronized (sessionsdel1) {
                    sessionsdel1.remove(sessionId);
                    sessionPrefix(sessionId);
                }
            }

            return ret;
        }

        try {
            try {
                // The tag is set only if the thread had none (-1). The outer finally clears it
                // only in that case, so a tag the caller set survives.
                if (TrafficStats.getThreadStatsTag() == -1) {
                    tag = 0;
                    TrafficStats.setThreadStatsTag(tag);
                }
            } catch (OcspUtil$IOException e) {}

            HttpURLConnection huc = null;

            try {
                String encodedString = null;

                try {
                    // Base64 without line breaks, then URL-encoded, so characters such as '+', '/'
                    // and '=' become percent escapes that fit in a URL path segment.
                    final byte[] encoded = Base64.encode(request.a(), Base64.NO_WRAP);
                    encodedString = URLEncoder.encode(new String(encoded, Charset.forName("UTF-8")), "UTF-8");
                } catch (OcspUtil$IOException e) {}

                final URL getRequestUrl = new URL(joinUrl(reqUri, encodedString));

                int connectTimeout = CONNECT_TIMEOUT;
                int readTimeout = READ_TIMEOUT;

                boolean sendGetRequest = false;

                if (!sendPostRequest) {
                    final String getRequestString = getRequestUrl.toString();

                    if (getRequestString == null || getRequestString.length() == 0)
                        throw new IOException("Failed to encode OCSP request.");

                    // GET is used only while the request URL fits in 255 bytes
                    sendGetRequest = (getRequestString.getBytes(Charset.forName("UTF-8")).length <= 255);
                }

                // Example: a 180-byte request is 240 Base64 characters before escaping. Joined to
                // a 30-byte base URL, that is at least 271 bytes, over 255, so POST is used.
                if (sendGetRequest) {
                    huc = (HttpURLConnection) FirebasePerfUrlConnection.instrument(getRequestUrl.openConnection());
                    huc.setDoOutput(false);
                    huc.setRequestMethod("GET");
                    huc.setRequestProperty("Content-Type", "application/ocsp-request");
                    huc.setRequestProperty("Accept", "application/ocsp-response");
                    huc.setConnectTimeout(connectTimeout);
                    huc.getConnectTimeout();
                    huc.setReadTimeout(readTimeout);
                    huc.getReadTimeout();
                    huc.connect();
                } else {
                    // POST goes to the bare responder URL with the request bytes as the body.
                    huc = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(reqUri).openConnection());
                    huc.setRequestProperty("Content-Type", "application/ocsp-request");
                    huc.setRequestProperty("Accept", "application/ocsp-response");
                    huc.setDoOutput(true);
                    huc.setConnectTimeout(connectTimeout);
                    huc.getConnectTimeout();
                    huc.setReadTimeout(readTimeout);
                    huc.getReadTimeout();

                    DataOutputStream dos = new DataOutputStream(new BufferedOutputStream(huc.getOutputStream()));
                    dos.write(request.a());
                    dos.flush();
                    dos.close();
                }

                huc.getResponseCode();
                huc.getContentLength();
                huc.getContentType();

                // Only 200 is accepted. Redirects handled by HttpURLConnection itself arrive here
                // as their final status.
                if (huc.getResponseCode() != 200) {
                    huc.getResponseCode();
                    throw new OcspRequestException("Failed to send OCSP request. response code : " + huc.getResponseCode());
                }

                InputStream in = huc.getInputStream();
                ByteArrayOutputStream bos = new ByteArrayOutputStream();

                // Reads in 8192-byte chunks until read returns -1. An empty body still yields an
                // empty array, passed to og.f_2.
                for (;;) {
                    byte[] bytes = new byte[8192];
                    int size = in.read(bytes);

                    if (size < 0) {
                        break;
                    }

                    bos.write(bytes, 0, size);
                }

                in.close();
                ret = new og.f_2(bos.toByteArray());
                ret.b();
            } catch (IOException e) {
                e.getMessage();
                throw new OcspRequestException("Failed to send OCSP request.", e);
            } catch (IndexOutOfBoundsException e) {
                e.getMessage();
                throw new OcspRequestException("Failed to send OCSP request.", e);
            } finally {
                // Disconnects on success and on failure, after the body has been fully read.
                if (huc != null) {
                    huc.disconnect();
                }
            }
        } finally {
            if (tag != -1) {
                TrafficStats.clearThreadStatsTag();
            }
        }

        return ret;
    }

    /**
     * Formats the tag for a session id; for example, 7 gives "(sessionId:7) ".
     */
    public static String sessionPrefix(final int sessionId) {
        return "(sessionId:" + sessionId + ") ";
    }

    /**
     * Copies the certificates in order until one's issuer names a trust store certificate, then
     * appends that root and stops. Example: [leaf, intermediate] whose intermediate is issued by a
     * stored CA gives [leaf, intermediate, root]. Certificates after that point are dropped, and
     * the result is null when no issuer matches.
     */
    public static ArrayList<X509Certificate> buildChain(final Certificate[] chain) {
        final ArrayList<X509Certificate> lc = new ArrayList<>();

        for (final Certificate c: chain) {
            final X509Certificate x509 = (X509Certificate)c;
            lc.add(x509);

            final X509Certificate rc = findRootCertificate(x509);
            if (rc != null) {
                rc.getSubjectX500Principal().getName();
                lc.add(rc);
                return lc;
            }
        }

        return null;
    }

    public static final X509Certificate findRootCertificate(final X509Certificate x509) {
        // The same replaceAll is applied here and to each stored subject, so the map lookup
        // compares names rewritten the same way.
        String issuerName = x509.getIssuerX500Principal().getName().replaceAll("[^\\\\], +", ",");

        synchronized (LOCK) {
            // The store is read once per process. Later calls reuse the map without reloading it,
            // unless a failure reset it to null.
            if (CERT_ALIASES == null) {
                CERT_ALIASES = new HashMap<>();

                try {
                    KEY_STORE = KeyStore.getInstance("AndroidCAStore");
                    KEY_STORE.load(null, null);

                    Enumeration<String> aliases = KEY_STORE.aliases();

                    while (aliases.hasMoreElements()) {
                        final String alias = aliases.nextElement();
                        final X509Certificate cert = (X509Certificate)KEY_STORE.getCertificate(alias);

                        String subjectPrincipal = cert.getSubjectX500Principal().getName().replaceAll("[^\\\\], +", ",");
                        // Two store certificates with the same rewritten subject share one key;
                        // the later alias from the enumeration replaces the earlier one.
                        CERT_ALIASES.put(subjectPrincipal, alias);
                    }
                } catch (KeyStoreException e) {
                    e.getMessage();
                    // Clearing the map on any load failure makes the next call retry the whole
                    // load.
                    CERT_ALIASES = null;
                } catch (CertificateException e) {
                    e.getMessage();
                    CERT_ALIASES = null;
                } catch (NoSuchAlgorithmException e) {
                    e.getMessage();
                    CERT_ALIASES = null;
                } catch (IOException e) {
                    e.getMessage();
                    CERT_ALIASES = null;
                }
            }
        }

        final HashMap<String, String> aliases = CERT_ALIASES;
        final KeyStore store = KEY_STORE;
        if (aliases != null && store != null) {
            try {
                // Returns the stored certificate whose subject matches this issuer, or null when
                // there is none or the store lookup fails.
                final String subjectAlias = aliases.get(issuerName);
                if (subjectAlias != null) {
                    return (X509Certificate)store.getCertificate(subjectAlias);
                }
            } catch (KeyStoreException e) {
                e.getMessage();
            }
        }

        return null;
    }

    /**
     * Adds one slash only when url lacks a trailing one; for example, "a" and "a/" with "x" both
     * give "a/x".
     */
    public static final String joinUrl(final String url, final String param) {
        if (url.endsWith("/"))
            return url + param;
        else
            return url + "/" + param;
    }

    /**
     * Opens a TLS connection only to read the server's chain, then disconnects. An IOException,
     * including a handshake failure that checkUrlOrThrow inspects for revocation, becomes
     * OcspRequestException with the original as its cause.
     */
    public static final Certificate[] getServerCertificates(final URL url) throws OcspRequestException {
        HttpsURLConnection con = null;
        Certificate[] chain = null;
        int tag = -1;

        try {
            if (TrafficStats.getThreadStatsTag() == -1) {
                tag = 0;
                TrafficStats.setThreadStatsTag(tag);
            }
        } catch (OcspUtil$IOException e) {}

        try {
            con = (HttpsURLConnection) (URLConnection)FirebasePerfUrlConnection.instrument(url.openConnection());
            // Redirects are not followed, so the chain belongs to the host that was asked, not to
            // a redirect target.
            con.setInstanceFollowRedirects(false);
            con.setConnectTimeout(CONNECT_TIMEOUT);
            con.getConnectTimeout();
            con.setReadTimeout(READ_TIMEOUT);
            con.getReadTimeout();
            con.connect();
            chain = con.getServerCertificates();
            return chain;
        } catch (IOException e) {
            e.getMessage();
            throw new OcspRequestException("Failed to get server certificates.", e);
        } finally {
            if (con != null)
                con.disconnect();

            if (tag != -1)
                TrafficStats.clearThreadStatsTag();
        }
    }

    /**
     * State shared by sendRequest and the worker threads of one request: lock is what sendRequest
     * waits on, and response or exception carry the outcome.
     */
    public static final class OcspSession {
        public final Object lock = new Object();
        public og.f_2 response = null;
        public OcspRequestException exception = null;
        public int threadCount = 0;
    }

    /**
     * Sends one OCSP request over plain HTTP on a raw SocketChannel to one resolved address,
     * follows redirects, and reports each outcome through callback with its session id.
     */
    public static final class SocketOcspThread extends Thread {
        public final og.d_2 request;
        public final InetAddress address;
        public final boolean usePost;
        public final ResultCallback callback;
        /**
         * Holds the current target, which run rewrites on each redirect.
         */
        public final UrlInfo urlInfo = new UrlInfo();
        public final int sessionId;
        /**
         * Set only when a redirect changes the host; connect then dials it instead of address.
         */
        private InetAddress redirectAddress = null;

        /**
         * host starts as the whole URL text, which buildHttpRequest joins with the encoded request
         * to measure the GET URL.
         */
        public SocketOcspThread(
                final int id,
                final og.d_2 request,
                final URL url,
                final InetAddress address,
                final boolean usePost,
                final SessionCallback callback
        ) {
            this.request = request;
            this.address = address;
            this.usePost = usePost;
            this.callback = callback;
            this.sessionId = id;

            this.urlInfo.url = url;
            this.urlInfo.host = url.toString();
            this.urlInfo.port = this.urlInfo.url.getPort();

            // A URL with no explicit port uses 80, the HTTP default.
            if (this.urlInfo.port == -1)
                this.urlInfo.port = 80;

            this.urlInfo.path = this.urlInfo.url.getPath();

            if (this.urlInfo.path == null || this.urlInfo.path.equals("")) {
                this.urlInfo.path = "/";
                this.urlInfo.hasPath = false;
            } else {
                this.urlInfo.hasPath = true;
            }
        }

        /**
         * Allows at most 20 redirects; the next pass fails with "Redirect count limit over"
         * without connecting. A 200, any other status or an IOException ends the loop with one
         * callback.
         */
        @Override
        public final void run() {
            final UrlInfo urlInfo = this.urlInfo;
            final int sessionId = this.sessionId;
            sessionPrefix(sessionId);

            try {
                if (TrafficStats.getThreadStatsTag() == -1)
                    TrafficStats.setThreadStatsTag(0);
            } catch (OcspUtil$IOException e) {}

            SocketChannel channel = null;

            try {
                int redirectCount = 0;

                while (true) {
                    ResultCallback callback = this.callback;

                    if (redirectCount >= 20) {
                        sessionPrefix(sessionId);
                        OcspRequestException exception = new OcspRequestException("Failed to send OCSP request. Redirect count limit over");
                        ((SessionCallback) callback).a(sessionId, null, exception);
                        break;
                    }

                    // Each attempt opens a fresh connection, because the channel is closed once
                    // its response has been parsed.
                    channel = connect();
                    writeRequest(channel);
                    HttpResponseParser httpResp = new HttpResponseParser(new SocketInputStream(channel));
                    channel.close();

                    switch (httpResp.statusCode) {
                        case 200:
                            byte[] body = httpResp.body;
                            og.f_2 response = new og.f_2(body);
                            ((SessionCallback) callback).a(sessionId, response, null);
                            break;
                        case 301:
                        case 302:
                        case 303:
                        case 300:
                            // The header is looked up by its lowercase name. A missing Location
                            // reports a failure with the status code.
                            String location = httpResp.headers.get("location");
                            urlInfo.host = location;

                            if (urlInfo.host == null) {
                                sessionPrefix(sessionId);
                                OcspRequestException exception = new OcspRequestException("Failed to send OCSP request. response code : " + httpResp.statusCode);
                                ((SessionCallback) callback).a(sessionId, null, exception);
                                break;
                            }

                            URL next = new URL(urlInfo.url, location);
                            // Resolves the Location against the current URL, so relative paths
                            // work. A new host is resolved by DNS; the same host keeps the address
                            // already in use.
                            if (!next.getHost().equalsIgnoreCase(urlInfo.url.getHost()))
                                redirectAddress = InetAddress.getByName(next.getHost());
                            urlInfo.url = next;
                            urlInfo.port = next.getPort() == -1 ? 80 : next.getPort();
                            urlInfo.path = next.getPath();
                            urlInfo.hasPath = !urlInfo.path.isEmpty();
                            if (!urlInfo.hasPath)
                                urlInfo.path = "/";

                            // The counter counts redirects followed, not connections; it goes up
                            // only here.
                            redirectCount++;
                            continue;
                        default:
                            sessionPrefix(sessionId);
                            OcspRequestException exception = new OcspRequestException("Failed to send OCSP request. response code : " + httpResp.statusCode);
                            ((SessionCallback) callback).a(sessionId, null, exception);
                            break;
                    }
                    break;
                }
            } catch (IOException e) {
                // A failed connect, write, parse or DNS lookup is reported as one generic failure
                // for this thread.
                sessionPrefix(sessionId);
                OcspRequestException exception = new OcspRequestException("Failed to send OCSP request.");
                ((SessionCallback) callback).a(sessionId, null, exception);
            } finally {
                if (channel != null) {
                    try {
                        channel.close();
                    } catch (IOException e) {}
                }

                // Clears the stats tag this thread may have set; the channel is closed here as
                // well, in case an exception skipped the earlier close.
                TrafficStats.clearThreadStatsTag();
                sessionPrefix(sessionId);
            }
        }

        /**
         * Connects without blocking and waits up to CONNECT_TIMEOUT ms for completion. It returns
         * the channel still in non-blocking mode. A timeout, an interrupt or a failed
         * finishConnect closes the channel and throws "connect failed.".
         */
        public final SocketChannel connect() throws IOException {
            final int sessionId = this.sessionId;
            final InetAddress address = this.address;

            sessionPrefix(sessionId);
            address.toString();

            Selector selector = Selector.open();
            SocketChannel channel = null;
            try {
                channel = SocketChannel.open();
                channel.configureBlocking(false);
                channel.connect(new InetSocketAddress(redirectAddress != null ? redirectAddress : address, urlInfo.port));
                channel.register(selector, SelectionKey.OP_CONNECT);
                selector.select(CONNECT_TIMEOUT);

                Set<SelectionKey> keySet = selector.selectedKeys();
                Iterator iterator = keySet.iterator();

                // Thread.interrupted() also clears the interrupt flag, so an interrupt from
                // sendRequest stops the loop only once.
                while (iterator.hasNext() && !Thread.interrupted()) {
                    SelectionKey key = (SelectionKey) iterator.next();
                    iterator.remove();

                    if (key.isConnectable()) {
                        if (channel.finishConnect()) {
                            sessionPrefix(sessionId);
                            address.toString();

                            selector.close();
                            return channel;
                        } else {
                            channel.close();
                            selector.close();
                            sessionPrefix(sessionId);
                            address.toString();
                            throw new IOException("connect failed.");
                        }
                    }
                }

                // Reached when select found no ready key within the timeout, or the thread was
                // interrupted.
                channel.close();
                selector.close();
                sessionPrefix(sessionId);
                address.toString();

                throw new IOException("connect failed.");
            } catch (IOException e) {
                if (channel != null)
                    channel.close();
                selector.close();
                throw e;
            }
        }

        /**
         * Waits up to 10 ms for the channel to become writable, then makes one write call with the
         * whole request; otherwise it throws "write failed.".
         */
        public final void writeRequest(final SocketChannel channel) throws IOException {
            final InetAddress address = this.address;
            final int sessionId = this.sessionId;

            sessionPrefix(sessionId);
            address.toString();

            RequestWriter writer = buildHttpRequest();
            ByteBuffer buffer = ByteBuffer.wrap(writer.toByteArray());
            writer.close();
            Selector selector = Selector.open();
            channel.register(selector, SelectionKey.OP_WRITE);
            selector.select(10);
            Set<SelectionKey> keySet = selector.selectedKeys();
            Iterator iterator = keySet.iterator();

            while (iterator.hasNext() && !Thread.interrupted()) {
                SelectionKey key = (SelectionKey) iterator.next();
                iterator.remove();

                if (key.isWritable()) {
                    channel.write(buffer);

                    sessionPrefix(sessionId);
                    address.toString();

                    selector.close();
                    return;
                }
            }

            selector.close();
            sessionPrefix(sessionId);
            address.toString();
            throw new IOException("write failed.");
        }

        /**
         * Builds the raw HTTP/1.1 request text. GET puts the encoded request in the path;
         * otherwise it is a POST whose body is the raw request bytes.
         */
        public final RequestWriter buildHttpRequest() throws IOException {
            final og.d_2 request = this.request;
            final int sessionId = this.sessionId;
            RequestWriter writer = new RequestWriter();
            String encodedString = null;

            try {
                try {
                    byte[] encoded = Base64.encode(request.a(), Base64.NO_WRAP);
                    encodedString = URLEncoder.encode(new String(encoded, Charset.forName("UTF-8")), "UTF-8");
                } catch (OcspUtil$IOException e) {}

                if (!this.usePost) {
                    // When usePost is set this block is skipped, and any GET URL over 255 bytes
                    // also falls through to the POST below.
                    String getRequestUrl = OcspUtil.joinUrl(urlInfo.host, encodedString);

                    if (getRequestUrl == null || getRequestUrl.length() == 0)
                        throw new IOException("Failed to encode OCSP request.");

                    // GET is used only while the request URL fits in 255 bytes
                    boolean sendGetRequest = (getRequestUrl.getBytes(Charset.forName("UTF-8")).length <= 255);

                    if (sendGetRequest) {
                        if (this.urlInfo.hasPath) {
                            // One trailing slash is dropped first, so path "/ocsp/" gives "GET
                            // /ocsp/<encoded> HTTP/1.1" without a double slash.
                            if (this.urlInfo.path.endsWith("/"))
                                this.urlInfo.path = this.urlInfo.path.substring(0, this.urlInfo.path.length() - 1);

                            sessionPrefix(sessionId);
                            writer.writeLine("GET " + this.urlInfo.path + "/" + encodedString + " HTTP/1.1\r\n");
                        } else {
                            sessionPrefix(sessionId);
                            writer.writeLine("GET /" + encodedString + " HTTP/1.1\r\n");
                        }

                        writer.writeLine("Content-Type: application/ocsp-request\r\n");
                        writer.writeLine("Accept: application/ocsp-response\r\n");
                        writer.writeLine("User-Agent: " + USER_AGENT + "\r\n");
                        // Host carries the host name only; a non-default port is not added.
                        writer.writeLine("Host: " + this.urlInfo.url.getHost() + "\r\n");
                        writer.writeLine("\r\n");
                        return writer;
                    }
                }

                sessionPrefix(sessionId);
                String path = this.urlInfo.path;
                writer.writeLine("POST " + this.urlInfo.path + " HTTP/1.1\r\n");
                writer.writeLine("Content-Type: application/ocsp-request\r\n");
                writer.writeLine("Accept: application/ocsp-response\r\n");
                // Content-Length is the size of the raw request bytes written after the blank
                // line.
                writer.writeLine("Content-Length: " + request.a().length + "\r\n");
                writer.writeLine("User-Agent: " + USER_AGENT + "\r\n");
                writer.writeLine("Host: " + this.urlInfo.url.getHost() + "\r\n");
                writer.writeLine("\r\n");
                writer.write(request.a());
            } catch (IOException e) {
                sessionPrefix(sessionId);
                // Any IOException while building is replaced by this one, without the original as
                // its cause.
                throw new IOException("Failed to create OutputStream.");
            }

            return writer;
        }

        /**
         * The callback field is declared with this type, but each use casts it to SessionCallback.
         */
        public interface ResultCallback {}

        /**
         * Mutable target state for one thread: url and port decide where connect dials, and path
         * and hasPath decide the request line.
         */
        public static final class UrlInfo {
            public URL url;
            public String host;
            public int port;
            public String path;
            public boolean hasPath;
        }

        /**
         * Collects the request in memory so writeRequest can send it as one buffer.
         */
        public static final class RequestWriter extends ByteArrayOutputStream {
            public final void writeLine(final String line) throws IOException {
                try {
                    // getBytes() uses the platform's default charset; the header text written here
                    // is printable ASCII, since USER_AGENT is filtered to that range.
                    write(line.getBytes());
                } catch (OcspUtil$SocketOcspThread$NullPointerException e) {}
            }
        }
    }
}
