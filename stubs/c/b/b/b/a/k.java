// Stand-in for the Google Mobile Ads SDK's interstitial ad (an ad service, not served here): it shows no ad.
// A loaded ad, once shown, closes on the main looper's next turn, as a real one closes after its caller returns.
package c.b.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class k {
  private String adUnitId;
  private boolean loaded;
  private c_2 listener;

  public k(Context context) {
  }

  public void d(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void b(e request) {
    loaded = true;
  }

  public boolean a() {
    return loaded;
  }

  public void c(c_2 listener) {
    this.listener = listener;
  }

  public void f() {
    if (!loaded) {
      return;
    }
    loaded = false;
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        if (listener != null) {
          listener.g();
        }
      }
    });
  }
}
