// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under the name CommonUtils uses: its APK signature check. Here it reads the jar signers' certificates.
package adkit;

import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class ApkVerifier {
    public static X509Certificate[][] verifySignatures(String apkPath) throws UnsignedPackageException, IOException {
        try (JarFile jar = new JarFile(apkPath, true)) {
            byte[] buffer = new byte[8192];
            for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                JarEntry entry = entries.nextElement();
                if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) {
                    continue;
                }
                try (InputStream in = jar.getInputStream(entry)) {
                    while (in.read(buffer) != -1) {
                    }
                }
                Certificate[] certificates = entry.getCertificates();
                if (certificates == null || certificates.length == 0) {
                    break;
                }
                X509Certificate[][] result = new X509Certificate[certificates.length][];
                for (int i = 0; i < certificates.length; i++) {
                    result[i] = new X509Certificate[]{(X509Certificate) certificates[i]};
                }
                return result;
            }
        }
        throw new UnsignedPackageException("No signature found in package");
    }
}
