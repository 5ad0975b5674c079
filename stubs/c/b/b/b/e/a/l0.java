// Stand-in for the Google Mobile Ads SDK's flags (an ad service, not served here).
package c.b.b.b.e.a;

import android.content.Context;

public class l0 {
  /** Whether initialization is available. */
  public static final b0<Boolean> a3 = new b0<>(true);

  public static void a(Context context) {
  }
}
