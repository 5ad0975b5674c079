// Stand-in for the Google Mobile Ads SDK's flag (an ad service, not served here): a flag and its default.
package c.b.b.b.e.a;

public class b0<T> {
  public final T b;

  public b0(T defaultValue) {
    b = defaultValue;
  }
}
