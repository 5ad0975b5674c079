// Stand-in for the support library's pre-M permission request (its AAR cannot be had here); it does the real work.
package b.d.a;

import android.app.Activity;

public class a_2 implements Runnable {
  private final String[] permissions;
  private final Activity activity;
  private final int requestCode;

  public a_2(String[] permissions, Activity activity, int requestCode) {
    this.permissions = permissions;
    this.activity = activity;
    this.requestCode = requestCode;
  }

  /** Checks each permission and hands the results to the activity under the request code. */
  @Override
  public void run() {
    int[] grantResults = new int[permissions.length];
    for (int i = 0; i < permissions.length; i++) {
      grantResults[i] = b.d.b.a_2.a(activity, permissions[i]);
    }
    activity.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }
}
