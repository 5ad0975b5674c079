// Stand-in for the Google Mobile Ads SDK's ad request and its builder (an ad service, not served here).
package c.b.b.b.a;

public class e {

  public e(a_2 builder) {
  }

  public static class a_2 {
  }
}
