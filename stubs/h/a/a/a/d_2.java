/* Stand-in for a shrunk interface of an unknown library; no members of it are called. */
package h.a.a.a;

public interface d_2 {
}
