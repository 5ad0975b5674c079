// Stand-in for the support library's permission check (its AAR cannot be had here); it does the real work.
package b.d.b;

import android.content.Context;
import android.os.Process;

public class a_2 {

  /** Returns the grant state of the permission for this process. */
  public static int a(Context context, String permission) {
    return context.checkPermission(permission, Process.myPid(), Process.myUid());
  }
}
