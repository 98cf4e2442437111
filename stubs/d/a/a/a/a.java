// Stand-in for the ad service's ad request builder (a plain placeholder; no network).
package d.a.a.a;

import d.d.b.a.c.c_2;

public class a {
    public static c_2 c() {
        return new c_2();
    }
}
