/*
 * Builds the launcher screen: a list whose rows are the simple names of the classes in CHAPTERS,
 * in array order, and tapping a row starts that class as an activity.
 */
package com.dev.mox.newphycrevfinal;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import c.b.c.h;

public class MainActivity extends h {
    /**
     * The array order is the row order, and the click handler indexes this same array, so adding,
     * removing or moving an entry changes the list and its targets together.
     */
    private static final Class<?>[] CHAPTERS = {
            j3.class, j4.class, j5.class, j6.class, j7.class, j8.class, j9.class,
            j25.class, j26.class, j27.class, j28.class, j29.class, j30.class, j31.class, j32.class,
            j33.class, j34.class, j35.class, j36.class, j37.class, j38.class, j39.class, j40.class};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // the chapter list: each row is named by its screen, and tapping it opens that screen
        String[] names = new String[CHAPTERS.length];
        for (int i = 0; i < CHAPTERS.length; i++) {
            // For example, the entry j25.class gives the row text "j25".
            names[i] = CHAPTERS[i].getSimpleName();
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // The position is used as an index into CHAPTERS directly, which holds only because the
        // adapter was built from that array without sorting or filtering.
        list.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, CHAPTERS[position])));
        setContentView(list);
    }
}
