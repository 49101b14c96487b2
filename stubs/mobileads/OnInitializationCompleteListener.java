// Stand-in for the Mobile Ads SDK's OnInitializationCompleteListener.
package mobileads;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
