// Stand-in for com.google.android.gms.ads.AdRequest (play-services-ads, not served). The request
// carries the test-device ids it was built with: the ads stand-in answers a request naming a test
// device with a test ad, and any other request with a no-fill, since nothing is fetched.
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private final Set<String> testDevices;

    AdRequest(Builder builder) {
        testDevices = Collections.unmodifiableSet(new HashSet<>(builder.testDevices));
    }

    public boolean isTestRequest() {
        return !testDevices.isEmpty();
    }

    public static class Builder {
        final Set<String> testDevices = new HashSet<>();

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
