package com.caltavio.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.caltavio.app.Backend;
import com.caltavio.app.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Test helper for issue 10's fuel-card screens. */
final class OilCards {

    private OilCards() {
    }

    /** Logs in seeded member 100k (phone 1391000000k, password 101010). */
    static void logIn(int k) {
        Backend.logIn("1391000000" + k, "101010");
    }

    /** The row shown at that position, laid out first. */
    static RecyclerView.ViewHolder row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    static int count(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    /** The card list of the logged-in member, loaded. */
    static MyOilCardListAct cards(Intent intent, int count) {
        MyOilCardListAct list = Robolectric.buildActivity(MyOilCardListAct.class, intent).setup().get();
        Backend.await(() -> count(list, R.id.recycler_view) == count);
        return list;
    }

    /** The screen the caller started for a result, which must be of the class, created. */
    static <T extends Activity> T started(Activity caller, Class<T> type, ShadowActivity.IntentForResult[] request) {
        request[0] = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(type.getName(), request[0].intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, request[0].intent).setup().get();
    }

    /** Hands the finished screen's result back to its caller. */
    static void answer(Activity caller, ShadowActivity.IntentForResult request, Activity callee) {
        shadowOf(caller).receiveResult(request.intent, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }
}
