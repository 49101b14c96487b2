// Stand-in for Firebase Crashlytics' CrashlyticsCore (minified name): holds the data-collection switch.
package c9;

public final class x_2 {
    public final c0_2 b;

    public x_2(c0_2 dataCollectionArbiter) {
        this.b = dataCollectionArbiter;
    }
}
