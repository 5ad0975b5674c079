// Stand-in for the Google Mobile Ads SDK's adapter registry (an ad service, not served here).
package c.b.b.b.e.a;

import android.content.Context;

public class ta {
  public static ta b;

  public void a(Context context, String applicationId) {
  }
}
