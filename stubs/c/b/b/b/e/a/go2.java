// Stand-in for the Google Mobile Ads SDK's initialization status (an ad service, not served here).
package c.b.b.b.e.a;

public class go2 {

  public go2(fo2 settings) {
  }
}
