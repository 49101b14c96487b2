// Stand-in for Tink's KeyFactory engine wrapper (tink-android, not served), under the name
// CommonUtils uses.
package adkit;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface KeyFactoryProvider {
    Object createKeyFactory(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
