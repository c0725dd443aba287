package com.caltavio.app.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.caltavio.app.Backend;
import com.caltavio.app.MainActivity;

import org.robolectric.Robolectric;

/** Test helper for issue 7's screens: log in, open a screen from the Mine screen, reach list rows. */
final class MineScreens {

    private MineScreens() {
    }

    /** Logs the seeded member in (password 777777), clicks the Mine screen's view and returns the screen it opens. */
    static Intent openFromMine(String phone, int viewId, Class<?> expected) {
        Backend.logIn(phone, "777777");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(viewId).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The row shown at that position, laid out first. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }
}
