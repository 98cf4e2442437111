// Stand-in for the PDF viewer library (a renderer, not served under these names):
// opens a PDF from the app's assets, renders its pages with PDFBox and shows them one under the other.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

public class PDFView extends ScrollView {
    private final LinearLayout pages;
    private String asset;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages);
    }

    /** Names the asset to show; a() then opens it. */
    public PDFView r(String asset) {
        this.asset = asset;
        return this;
    }

    /** Opens the named asset and shows its pages; an asset that can't be read is logged and shows nothing. */
    public void a() {
        pages.removeAllViews();
        try (InputStream in = getContext().getAssets().open(asset);
             PDDocument document = Loader.loadPDF(in.readAllBytes())) {
            PDFRenderer renderer = new PDFRenderer(document);
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                BufferedImage image = renderer.renderImage(i, 2);
                int width = image.getWidth();
                int height = image.getHeight();
                int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
                ImageView page = new ImageView(getContext());
                page.setAdjustViewBounds(true);
                page.setImageBitmap(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888));
                pages.addView(page, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        } catch (IOException e) {
            Log.e("PDFView", "Cannot open " + asset, e);
        }
    }
}
