// Stand-in for the ad service's ad listener (a plain placeholder; no network).
package d.d.b.a.c;

public abstract class a {
    /** Called when the ad has loaded. */
    public void g() {
    }
}
