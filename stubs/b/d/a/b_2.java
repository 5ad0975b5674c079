// Stand-in for the support library's permission-result callback type (its AAR cannot be had here).
package b.d.a;

public interface b_2 {
}
