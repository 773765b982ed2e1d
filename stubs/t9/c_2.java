// AdMob stand-in: OnInitializationCompleteListener; a is called once MobileAds is initialized.
package t9;

public interface c_2 {
    void a(b_2 status);
}
