/*
 * Builds an SSLSocketFactory whose single trust manager forwards every client and server
 * certificate check, and the accepted-issuer list, to the platform's default X509 trust manager.
 * defaultTrustManager finds that manager through a TrustManagerFactory initialized with a null
 * KeyStore, which selects the system trust store. The wrapper captures the manager when it is
 * constructed. All members are static, and the private constructor leaves INSTANCE as the only
 * object.
 */
package tv.velnelin.live.common.utils;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class SslTrustUtils {
    public static final SslTrustUtils INSTANCE = new SslTrustUtils();

    public static final class TrustAllManager implements X509TrustManager {
        /**
         * Resolved when the wrapper is constructed; if no default manager is found, construction
         * throws IllegalStateException.
         */
        private final X509TrustManager delegate = defaultTrustManager();

        @Override
        public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            delegate.checkClientTrusted(chain, authType);
        }

        @Override
        public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            delegate.checkServerTrusted(chain, authType);
        }

        @Override
        public final X509Certificate[] getAcceptedIssuers() {
            return delegate.getAcceptedIssuers();
        }
    }

    private SslTrustUtils() {
    }

    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // Returns the first X509TrustManager in the factory's array and skips other manager
            // types.
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    public static SSLSocketFactory createTrustAllSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            // Null key managers let the installed providers supply the default. An
            // IllegalStateException thrown while constructing the wrapper is also caught here and
            // rethrown as RuntimeException.
            sslContext.init(null, new TrustManager[]{new TrustAllManager()}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
