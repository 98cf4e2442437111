// Stand-in for the ad service's interstitial ad (a plain placeholder that fetches nothing):
// a load completes later on the main looper, or fails when the device is offline, and showing it opens
// a full-screen dialog of one solid colour with the word "Ad" that the back key closes.
package d.d.b.a.c;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class g {
    private final Context context;
    private String adUnitId;
    private a listener;
    private boolean loaded;

    public g(Context context) {
        this.context = context;
    }

    /** Sets the ad unit id. */
    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad for the request; the listener hears of it once it has loaded. With no network it fails. */
    public void b(c_2 request) {
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) {
                listener.g();
            }
        });
    }

    /** Sets the ad listener. */
    public void c(a listener) {
        this.listener = listener;
    }

    /** Whether an ad has loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad full screen. */
    public void f() {
        TextView ad = new TextView(context);
        ad.setBackgroundColor(Color.rgb(63, 81, 181));
        ad.setTextColor(Color.WHITE);
        ad.setGravity(Gravity.CENTER);
        ad.setText("Ad");
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(ad);
        dialog.show();
    }
}
