/*
 * Checks that CertificateIssuerResolver chooses an issuer by key rather than by name alone. Among
 * candidate CAs sharing the issuer's subject, the test expects the one whose key verifies the
 * certificate's signature. It expects null when no candidate both carries the name and verifies.
 */
package app.certs;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.junit.Test;

public class CertificateIssuerResolverTest {
    // Two CAs with the same subject "CN=CA" and different keys; LEAF is signed by CA2.
    private static final String CA1 =
            "-----BEGIN CERTIFICATE-----\n" +
            "MIIBcTCCARegAwIBAgIUbPqwHKwkaYU2EyhcP6zpxQTCsbowCgYIKoZIzj0EAwIw\n" +
            "DTELMAkGA1UEAwwCQ0EwIBcNMjYxMjE2MjIyMzU4WhgPMjEyNjExMjIyMjIzNTha\n" +
            "MA0xCzAJBgNVBAMMAkNBMFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEHxJWU+Ya\n" +
            "b5RCDkF1oa+LdkzK7GbJdrVfqFxoE4xJHo5/FwftvVJCKgX0vBsXnxlkibvGXxQR\n" +
            "5xFwdjI9RrkjiKNTMFEwHQYDVR0OBBYEFKYohJDo9/q9BAJDeBQV+2jGiT+bMB8G\n" +
            "A1UdIwQYMBaAFKYohJDo9/q9BAJDeBQV+2jGiT+bMA8GA1UdEwEB/wQFMAMBAf8w\n" +
            "CgYIKoZIzj0EAwIDSAAwRQIhALKDnQMpEH5yMLSIAneF94DI8xRr6+eX508y9TKI\n" +
            "8ON1AiBH0/X6ItMvAsMep6l84La8CSzmwOS7jERM8F9hmY+1Ng==\n" +
            "-----END CERTIFICATE-----\n";

    /**
     * CA2 is passed to the resolver second. A lookup that stopped at the first name match would
     * therefore return CA1 and fail the assertion.
     */
    private static final String CA2 =
            "-----BEGIN CERTIFICATE-----\n" +
            "MIIBcjCCARegAwIBAgIUdGJOriVqts0VDi3MkxbChyNJBogwCgYIKoZIzj0EAwIw\n" +
            "DTELMAkGA1UEAwwCQ0EwIBcNMjYxMjE2MjIyMzU4WhgPMjEyNjExMjIyMjIzNTha\n" +
            "MA0xCzAJBgNVBAMMAkNBMFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEA1U7b/i2\n" +
            "sHTitAcTA4GFt4bGuMY2F4oo4JDituAhEW8RFtMgg1Atq3MgFj+hJzUMeR8G1BNv\n" +
            "d84K2VwyxPdHpqNTMFEwHQYDVR0OBBYEFEZiqxBGLh3tFgrtGUW378zqeMRiMB8G\n" +
            "A1UdIwQYMBaAFEZiqxBGLh3tFgrtGUW378zqeMRiMA8GA1UdEwEB/wQFMAMBAf8w\n" +
            "CgYIKoZIzj0EAwIDSQAwRgIhAM9zKhb68XQ6bDJAlNImoqwVASOmflV7OyPd8yMM\n" +
            "Vc2/AiEAxNRdEzkoUATVSK5hs/psykOGu5RKQJUV9qSqMM2wiyo=\n" +
            "-----END CERTIFICATE-----\n";

    /**
     * The certificate that gets resolved. Because CA2 signed it, a subject match alone cannot tell
     * the two CAs apart.
     */
    private static final String LEAF =
            "-----BEGIN CERTIFICATE-----\n" +
            "MIIBGDCBvwIUBCUSYuzdw/GGk2vcQCiEN2FmbykwCgYIKoZIzj0EAwIwDTELMAkG\n" +
            "A1UEAwwCQ0EwIBcNMjYxMjE2MjIyMzU4WhgPMjEyNjExMjIyMjIzNThaMA8xDTAL\n" +
            "BgNVBAMMBGxlYWYwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAASfxOzBxvc37KR2\n" +
            "dqPO3p71LE65DDlPLQj/EtvZSu2b7tNjTP5J5KaOE9nZhxakJ55T0/PImESqLdlj\n" +
            "O40k/5pwMAoGCCqGSM49BAMCA0gAMEUCIFH6eqPkJe1Cj/iMpHy+OXSGxMKFObma\n" +
            "r/QvluBquDtXAiEAk4ER9xHqXjH3qgISzQI5E4i0W342fYoMdHWFQRafi8g=\n" +
            "-----END CERTIFICATE-----\n";

    /**
     * Parses one PEM block with the standard X.509 CertificateFactory. US-ASCII is enough because
     * PEM text is plain ASCII.
     */
    private static X509Certificate cert(String pem) throws Exception {
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII)));
    }

    @Test
    public void findsTheIssuerWhoseKeyVerifiesAmongCasOfTheSameName() throws Exception {
        // Each PEM string is parsed once here, so the identity checks below compare against these
        // exact instances.
        X509Certificate ca1 = cert(CA1), ca2 = cert(CA2), leaf = cert(LEAF);
        // assertSame, not assertEquals: the resolver must return the very candidate object it was
        // given.
        assertSame(ca2, new CertificateIssuerResolver(ca1, ca2).findIssuer(leaf));
        // Same name but the wrong key, and no CA of that name at all: no issuer.
        assertNull(new CertificateIssuerResolver(ca1).findIssuer(leaf));
        assertNull(new CertificateIssuerResolver(leaf).findIssuer(ca1));
    }
}
