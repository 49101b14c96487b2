// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under the name the billing stand-ins call: the overlay's position timer task; stopped says
// whether it stopped.
package d6;

public class e70 implements Runnable {
    public boolean stopped;

    @Override
    public void run() {
    }
}
