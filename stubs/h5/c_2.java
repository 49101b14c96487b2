// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: a mediation load callback; h is told of a failure.
package h5;


public interface c_2 {
    void h(y4.a_2 error);
}
