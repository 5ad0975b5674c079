// Stand-in for the Google Mobile Ads SDK's initialization listener (an ad service, not served here).
package c.b.b.b.e.a;

import android.content.Context;

public class eo2 {

  public eo2(fo2 settings, Context context) {
  }
}
