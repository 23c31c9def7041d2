package com.brarefen.wocaipu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helpers. The app's presenters work on Rx threads and deliver on the paused main looper, so
 * until() runs the looper until what a test waits for has happened. A list's rows are bound as the
 * RecyclerView binds them, whether or not they fit on the screen.
 */
public final class Screens {

    private Screens() {
    }

    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 8000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs what a test left on the main looper (Butter Knife re-enables clicks there, and its
     * switch is shared by the tests of one run) and drops Glide's singleton.
     */
    public static void cleanUp() {
        shadowOf(Looper.getMainLooper()).idle();
        Glide.tearDown();
    }

    @SuppressWarnings("unchecked")
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * The text of each row from the given one on: its tv_title, or the row itself when it is a
     * TextView.
     */
    public static List<String> titles(RecyclerView list, int from) {
        List<String> titles = new ArrayList<>();
        for (int i = from; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            TextView title = row instanceof TextView ? (TextView) row : row.findViewById(R.id.tv_title);
            titles.add(title.getText().toString());
        }
        return titles;
    }

    public static List<String> titles(RecyclerView list) {
        return titles(list, 0);
    }
}
