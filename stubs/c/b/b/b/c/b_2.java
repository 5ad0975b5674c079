// Stand-in for the Google Mobile Ads SDK's object wrapper (an ad service, not served here).
package c.b.b.b.c;

public class b_2<T> {
  public final T a;

  public b_2(T object) {
    a = object;
  }
}
