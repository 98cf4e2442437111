// Stand-in for the ad service's ad request (a plain placeholder; no network).
package d.d.b.a.c;

public class c_2 {
}
