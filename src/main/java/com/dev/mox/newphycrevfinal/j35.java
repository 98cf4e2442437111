/*
 * Opens the activity_j35 layout, passes the object returned by d.a.a.a.a.c() to its adView, then
 * passes the name j33.pdf to its pdfView through r and a.
 */
package com.dev.mox.newphycrevfinal;

import android.os.Bundle;

import c.b.c.h;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdView;

import d.d.b.a.c.c_2;

public class j35 extends h {
    public AdView bannerAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls, which look views up in this layout and give null
        // without it.
        setContentView(R.layout.activity_j35);


        //Banner Ad
        bannerAd = (AdView) findViewById(R.id.adView);
        c_2 adRequest = d.a.a.a.a.c();
        bannerAd.a(adRequest);

        // displaying the pdf file
        PDFView pdf = (PDFView) findViewById(R.id.pdfView);
        pdf.r("j33.pdf").a();
    }
}
