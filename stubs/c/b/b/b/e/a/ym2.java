// Stand-in for the Google Mobile Ads SDK's settings service (an ad service, not served here).
package c.b.b.b.e.a;

import android.os.RemoteException;

public interface ym2 {
  void x4(za options) throws RemoteException;

  void A0() throws RemoteException;

  void q6(String applicationId, c.b.b.b.c.b_2<?> listener) throws RemoteException;
}
