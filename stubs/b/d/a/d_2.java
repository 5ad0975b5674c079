// Stand-in for the support library's logging helper (its AAR cannot be had here): writes to the Android log.
package b.d.a;

import android.util.Log;

public class d_2 {
  private static final String TAG = "welsaren";

  public static void I1(String message) {
    Log.w(TAG, message);
  }

  public static void A1(String message, Throwable error) {
    Log.e(TAG, message, error);
  }
}
