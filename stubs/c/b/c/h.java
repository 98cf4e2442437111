// Stand-in for the support library's activity base class (not served by any registry here):
// a plain android.app.Activity.
package c.b.c;

import android.app.Activity;

public class h extends Activity {
}
