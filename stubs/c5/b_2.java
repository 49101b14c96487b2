// Stand-in for the Mobile Ads SDK's OnInitializationCompleteListener (minified name).
package c5;

public interface b_2 {
    void a();
}
