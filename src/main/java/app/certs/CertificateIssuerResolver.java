/*
 * Finds which of a fixed set of CA certificates signed a given certificate. The constructor groups
 * the CAs by subject principal in insertion order. findIssuer looks up the certificate's issuer
 * principal and returns the first CA in that group whose public key verifies the certificate's
 * signature, or null. Equality and hashing depend only on that map.
 */
package app.certs;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

public final class CertificateIssuerResolver implements CertificateIssuerFinder {
    /**
     * Several CAs can share one subject name, so each principal maps to a set. LinkedHashSet drops
     * equal duplicates and keeps the order in which certificates were given.
     */
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> issuersByPrincipal;

    public CertificateIssuerResolver(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap<X500Principal, Set<X509Certificate>> map = new LinkedHashMap<>();
        // With an empty argument list the map stays empty, and every later lookup returns null.
        for (X509Certificate caCert : caCerts) {
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            Set<X509Certificate> set = map.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet<>();
                map.put(subjectX500Principal, set);
            }
            set.add(caCert);
        }
        this.issuersByPrincipal = map;
    }

    @Override 
    public X509Certificate findIssuer(X509Certificate certificate) {
        // A principal with no entry returns null at once, without any signature checks.
        Set<X509Certificate> set = this.issuersByPrincipal.get(certificate.getIssuerX500Principal());
        Object obj = null;
        if (set != null) {
            Iterator<X509Certificate> it = set.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                X509Certificate certificate2 = (X509Certificate) next;
                boolean z = true;
                // verify throws when the key does not match or the check cannot be done. Any
                // exception counts only as "not this issuer", and the search moves on to the next
                // candidate.
                try {
                    certificate.verify(certificate2.getPublicKey());
                } catch (Exception unused) {
                    z = false;
                }
                // The first certificate that verifies wins, so with two CAs of the same name the
                // one passed first to the constructor is returned.
                if (z) {
                    obj = next;
                    break;
                }
            }
            return (X509Certificate) obj;
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof CertificateIssuerResolver) && Intrinsics.areEqual(((CertificateIssuerResolver) obj).issuersByPrincipal, this.issuersByPrincipal));
    }

    @Override
    public int hashCode() {
        return this.issuersByPrincipal.hashCode();
    }
}
