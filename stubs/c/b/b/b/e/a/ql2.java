// Stand-in for the Google Mobile Ads SDK's flag reader (an ad service, not served here): every flag keeps its default.
package c.b.b.b.e.a;

public class ql2 {
  public static final ql2 j = new ql2();

  public final a f = new a();

  public static class a {
    public <T> T a(b0<T> flag) {
      return flag.b;
    }
  }
}
