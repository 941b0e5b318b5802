/*
 * Indexes CA certificates by subject name to find a certificate's issuer: the constructor groups
 * them into insertion-ordered sets per subject, and findIssuer takes the set matching the
 * certificate's issuer name and returns the first member whose public key verifies its signature,
 * else null. Equality and hash depend only on the map.
 */
package app.security.trust;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import javax.security.auth.x500.X500Principal;

public final class CaIndex implements IssuerLookup {

    public final LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>> certsByIssuer = new LinkedHashMap<>();

    public CaIndex(X509Certificate... certs) {
        Intrinsics.checkNotNullParameter(certs, "caCerts");
        for (X509Certificate cert : certs) {
            X500Principal subject = cert.getSubjectX500Principal();
            LinkedHashSet deque = certsByIssuer.get(subject);
            if (deque == null) {
                deque = new LinkedHashSet();
                certsByIssuer.put(subject, deque);
            }
            // Equal certificates collapse into one entry; those sharing a subject keep insertion
            // order, which sets findIssuer's trial order.
            deque.add(cert);
        }
    }

    @Override
    public X509Certificate findIssuer(X509Certificate cert) {
        X500Principal issuerPrincipal = cert.getIssuerX500Principal();
        LinkedHashSet candidates = certsByIssuer.get(issuerPrincipal);
        // An unknown issuer name returns null without verifying anything.
        if (candidates == null) {
            return null;
        }
        Iterator it = candidates.iterator();
        Object obj = null;
        // The first CA whose public key verifies the signature is the issuer.
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                X509Certificate caCert = (X509Certificate) next;
                try {
                    // Any exception from verify moves on to the next candidate; if none verifies,
                    // obj stays null.
                    cert.verify(caCert.getPublicKey());
                    obj = next;
                    break;
                } catch (Exception unused) {
                }
            } else {
                break;
            }
        }
        return (X509Certificate) obj;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj == this) || (obj instanceof CaIndex && Intrinsics.areEqual(((CaIndex) obj).certsByIssuer, certsByIssuer));
    }

    @Override
    public int hashCode() {
        return certsByIssuer.hashCode();
    }
}
