/*
 * Shows stop number i of a trip in its row, or hides the row when the list has no such index.
 */
package com.zalsavex.driver.app.common;

import android.view.View;
import android.widget.TextView;

import com.zalsavex.driver.app.R;

import java.util.List;

public final class Stops {

    private Stops() {
    }

    public static void show(View row, TextView text, List<String> stops, int i) {
        // With one stop, i = 0 shows it and i = 1 gives GONE.
        boolean has = stops.size() > i;
        row.setVisibility(has ? View.VISIBLE : View.GONE);
        if (has) text.setText(text.getContext().getString(R.string.trip_stop, stops.get(i)));
    }
}
