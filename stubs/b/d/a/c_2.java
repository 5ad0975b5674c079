// Stand-in for the support library's permission-request validator type (its AAR cannot be had here).
package b.d.a;

public interface c_2 {
  void a(int requestCode);
}
