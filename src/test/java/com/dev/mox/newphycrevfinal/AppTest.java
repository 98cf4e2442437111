/*
 * Robolectric tests that drive the launcher and every screen it opens. tapEveryRow taps each row
 * and collects the started Intents, start builds the activity each Intent names and drains the
 * main looper, and firstPage reads the rendered first PDF page. The tests check the row order, the
 * banner, the one toast and one dialog shown on the INTERSTITIAL screens, that each screen's
 * centre pixel colour is unique, and that with no network those screens open no dialog but still
 * render a page.
 */
package com.dev.mox.newphycrevfinal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Must match MainActivity's CHAPTERS in the same order, since tapEveryRow compares the row
     * text at each index with this list.
     */
    private static final List<String> CHAPTERS = Arrays.asList("j3", "j4", "j5", "j6", "j7", "j8", "j9",
            "j25", "j26", "j27", "j28", "j29", "j30", "j31", "j32",
            "j33", "j34", "j35", "j36", "j37", "j38", "j39", "j40");
    /**
     * A subset of CHAPTERS: only these screens are expected to show a toast and a full-screen
     * dialog, and only these are checked offline.
     */
    private static final List<String> INTERSTITIAL = Arrays.asList("j4", "j7", "j26", "j29", "j33", "j36", "j39");

    /** Starts the launcher and returns the Intent that tapping each row sends, in the order of the rows. */
    private static List<Intent> tapEveryRow() {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity calls setContentView with a bare ListView, so the list is the first child
        // of the android.R.id.content container.
        ListView list = (ListView) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        List<Intent> intents = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            assertEquals(CHAPTERS.get(i), list.getAdapter().getItem(i));
            shadowOf(list).performItemClick(i);
            // getNextStartedActivity removes the Intent from the queue, so reading it right after
            // each click keeps intents.get(i) paired with row i.
            intents.add(shadowOf(launcher).getNextStartedActivity());
        }
        return intents;
    }

    /** Starts the chapter screen that the intent names and runs what it has posted. */
    private static Activity start(Intent intent) throws Exception {
        Activity chapter = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // Runs the tasks queued on the main looper, such as Handler posts made during setup, so
        // their effects exist before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return chapter;
    }

    /** The first rendered page of the screen's PDF. */
    private static Bitmap firstPage(Activity chapter) {
        PDFView pdf = chapter.findViewById(R.id.pdfView);
        // The PDFView's single child holds one view per page, and getChildAt(0) returns null when
        // no page was added, which the next assertion reports.
        ImageView page = (ImageView) ((ViewGroup) pdf.getChildAt(0)).getChildAt(0);
        assertNotNull(chapter.getLocalClassName() + " shows no page", page);
        return ((BitmapDrawable) page.getDrawable()).getBitmap();
    }

    @Test
    public void launcherListsEveryChapterAndTappingARowOpensIt() {
        List<Intent> intents = tapEveryRow();
        assertEquals(CHAPTERS.size(), intents.size());
        for (int i = 0; i < intents.size(); i++) {
            // For example, row "j25" must open com.dev.mox.newphycrevfinal.j25.
            assertEquals(getClass().getPackage().getName() + "." + CHAPTERS.get(i),
                    intents.get(i).getComponent().getClassName());
        }
    }

    @Test
    public void everyChapterShowsItsOwnPdfUnderABannerAndTheSevenShowAnInterstitialFirst() throws Exception {
        Set<Integer> colours = new HashSet<>();
        for (Intent intent : tapEveryRow()) {
            // The short class name is relative to the app package, such as ".j4", so dropping the
            // first character leaves "j4".
            String name = intent.getComponent().getShortClassName().substring(1);
            // Toasts and dialogs add up across the loop, so the counts before start are subtracted
            // afterwards to isolate this screen.
            int toasts = ShadowToast.shownToastCount();
            int dialogs = ShadowDialog.getShownDialogs().size();
            Activity chapter = start(intent);

            assertEquals(name, "Ad", ((TextView) chapter.findViewById(R.id.adView)).getText().toString());
            boolean interstitial = INTERSTITIAL.contains(name);
            // An INTERSTITIAL screen must show exactly one toast and one dialog, and any other
            // screen must show none.
            assertEquals(name, interstitial ? 1 : 0, ShadowToast.shownToastCount() - toasts);
            assertEquals(name, interstitial ? 1 : 0, ShadowDialog.getShownDialogs().size() - dialogs);
            if (interstitial) {
                assertEquals("TURN ON INTERNET CONNECTION FOR BETTER EXPERIENCE", ShadowToast.getTextOfLatestToast());
                Dialog ad = ShadowDialog.getLatestDialog();
                assertTrue(name, ad.isShowing());
            }

            // the first page is rendered: the middle of the placeholder page holds the chapter's own colour
            Bitmap bitmap = firstPage(chapter);
            // The HashSet drops repeated colours, so if two screens share a centre colour the size
            // check below fails.
            colours.add(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
        }
        // each screen shows a different PDF
        assertEquals(CHAPTERS.size(), colours.size());
    }

    @Test
    public void offlineTheSevenShowTheirPdfWithoutTheInterstitial() throws Exception {
        // With no active network, a lookup of the active network finds none, so the screens see
        // the device as offline.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        for (Intent intent : tapEveryRow()) {
            if (INTERSTITIAL.contains(intent.getComponent().getShortClassName().substring(1))) {
                Activity chapter = start(intent);
                // The count covers every screen started in this test, so zero means none of the
                // seven opened a dialog.
                assertEquals(0, ShadowDialog.getShownDialogs().size());
                // Called only for its assertion that a page was still rendered.
                firstPage(chapter);
            }
        }
    }
}
