// Adapter: OkHttp's TrustRootIndex under the name the sources use; findIssuer is findByIssuerAndSignature.
package app.certs;

import java.security.cert.X509Certificate;

import okhttp3.internal.tls.TrustRootIndex;

public interface CertificateIssuerFinder extends TrustRootIndex {
    X509Certificate findIssuer(X509Certificate certificate);

    @Override
    default X509Certificate findByIssuerAndSignature(X509Certificate certificate) {
        return findIssuer(certificate);
    }
}
