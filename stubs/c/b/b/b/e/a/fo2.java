// Stand-in for the Google Mobile Ads SDK's settings manager (an ad service, not served here).
package c.b.b.b.e.a;

import android.content.Context;

public class fo2 {
  private static fo2 instance;

  public final Object b_4 = new Object();
  public boolean d;
  public boolean e;
  public ym2 c_4;
  public go2 h;

  public static synchronized fo2 c() {
    if (instance == null) {
      instance = new fo2();
    }
    return instance;
  }

  /** Connects the settings service: a local one that keeps nothing. */
  public void b(Context context) {
    if (c_4 == null) {
      c_4 = new ym2() {
        @Override
        public void x4(za options) {
        }

        @Override
        public void A0() {
        }

        @Override
        public void q6(String applicationId, c.b.b.b.c.b_2<?> listener) {
        }
      };
    }
  }

  /** The SDK's version string. */
  public String a() {
    return "0.0.0";
  }
}
