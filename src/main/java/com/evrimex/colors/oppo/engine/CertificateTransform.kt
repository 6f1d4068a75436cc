/*
 * Declares one operation that turns an X.509 certificate into another X.509 certificate.
 */
package com.evrimex.colors.oppo.engine

import java.security.cert.X509Certificate

interface CertificateTransform {
    fun transform(certificate: X509Certificate): X509Certificate
}
