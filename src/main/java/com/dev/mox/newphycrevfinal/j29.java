/*
 * Opens the activity_j29 layout and passes one object from d.a.a.a.a.c() to its adView. It hands
 * the name j27.pdf to its pdfView and shows a long toast. It then builds a g on this screen, gives
 * it the inte string through d and the same request through b, and registers a listener through c.
 */
package com.dev.mox.newphycrevfinal;

import android.os.Bundle;
import android.widget.Toast;

import c.b.c.h;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdView;

import d.d.b.a.c.a;
import d.d.b.a.c.c_2;
import d.d.b.a.c.g;

public class j29 extends h {
    public AdView bannerAd;
    public g interstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls, which look views up in this layout and give null
        // without it.
        setContentView(R.layout.activity_j29);


        //Banner Ad
        bannerAd = (AdView) findViewById(R.id.adView);
        c_2 adRequest = d.a.a.a.a.c();
        bannerAd.a(adRequest);

        // displaying the pdf file
        PDFView pdf = (PDFView) findViewById(R.id.pdfView);
        pdf.r("j27.pdf").a();

        // Toast asking to turn on the internet connection
        Toast.makeText(this, "TURN ON INTERNET CONNECTION FOR BETTER EXPERIENCE", Toast.LENGTH_LONG).show();


        // Interstitial Ad
        interstitialAd = new g(this);
        interstitialAd.d(getString(R.string.inte));
        interstitialAd.b(adRequest);
        bannerAd.a(adRequest);
        // The anonymous a reads the interstitialAd field when g runs, so the field must still hold
        // this g at that time.
        interstitialAd.c(new a() {
            @Override
            public void g() {
                // f is reached only when a() returns true; a false result does nothing.
                if (interstitialAd.a()){
                    interstitialAd.f();
                }
            }
        });
    }
}
