/*
 * Indexes the given certificates by subject name. For a certificate, it returns the indexed one
 * whose subject equals that certificate's issuer and whose public key verifies its signature, or
 * null.
 */
package com.evrimex.colors.oppo.engine;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateIssuerMap implements CertificateTransform {
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> issuerMap;

    public CertificateIssuerMap(X509Certificate... trustedCertificates) {
        LinkedHashMap<X500Principal, Set<X509Certificate>> map = new LinkedHashMap<>();
        for (X509Certificate cert : trustedCertificates) {
            X500Principal subject = cert.getSubjectX500Principal();
            Set<X509Certificate> certSet = map.get(subject);
            if (certSet == null) {
               // The linked set drops equal duplicates and keeps the given order, which is the
               // order candidates are tried in transform.
               certSet = new LinkedHashSet<>();
               map.put(subject, certSet);
            }
            certSet.add(cert);
        }
        this.issuerMap = map;
    }

    @Override
    public final X509Certificate transform(X509Certificate certificate) {
        X500Principal subject = certificate.getIssuerX500Principal();
        Set<X509Certificate> candidates = this.issuerMap.get(subject);
        if (candidates == null) return null;
        for (X509Certificate targetCert : candidates) {
            try {
                // Any exception from verify is swallowed and the next candidate is tried. So null
                // means either that no subject matched or that no candidate's key verified.
                certificate.verify(targetCert.getPublicKey());
                return targetCert;
            } catch (Exception e) {
                // not signed by this candidate; try the next one
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Two maps are equal when they hold the same subjects mapped to equal certificate sets.
        return (other instanceof CertificateIssuerMap) && ((CertificateIssuerMap)other).issuerMap.equals(this.issuerMap);
    }

    @Override
    public final int hashCode() {
        return this.issuerMap.hashCode();
    }
}
