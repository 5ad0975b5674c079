// Stand-in for the Google Mobile Ads SDK's ad listener (an ad service, not served here).
package c.b.b.b.a;

public class c_2 {

  /** The ad was loaded. */
  public void C() {
  }

  /** The ad was closed. */
  public void g() {
  }
}
