/*
 * Checks the search screen end to end. A typed term and a hot term each start the recipe list with
 * that term as its search extra. The list built from the first intent shows the matching recipe
 * once it loads. A new search screen lists each searched term once in its history, opens a history
 * entry on a tap and finishes on cancel.
 */
package com.brarefen.wocaipu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.wocaipu.ui.activity.CaipuListActivity;
import com.brarefen.wocaipu.ui.activity.SearchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @After
    public void tearDown() {
        // Runs work still queued on the main looper and drops Glide's singleton, so later tests in
        // the same run start from a clean state.
        Screens.cleanUp();
    }

    private static SearchActivity openSearch() {
        return Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    /**
     * Takes the next activity the screen started and checks that it is the recipe list, with type
     * 4 and the expected term. Each call consumes one started intent, so calls must follow the
     * taps in order.
     */
    private static Intent nextList(SearchActivity screen, String term) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(CaipuListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("type", -1));
        assertEquals(term, intent.getStringExtra("search"));
        return intent;
    }

    @Test
    public void typedAndHotTermsAreStoredOnceAndOpenTheMatchingRecipes() {
        SearchActivity screen = openSearch();
        RecyclerView hot = screen.findViewById(R.id.rv_hot);
        assertEquals(9, hot.getAdapter().getItemCount());
        // The text field is the first child of the sv_default view group; the test types into it
        // directly.
        EditText field = (EditText) ((ViewGroup) screen.findViewById(R.id.sv_default)).getChildAt(0);
        field.setText("排骨");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent results = nextList(screen, "排骨");
        // Searching the same term again still opens the list, but the history checked below holds
        // it only once.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        nextList(screen, "排骨");
        Screens.row(hot, 6).performClick();
        nextList(screen, "虾");

        CaipuListActivity list = Robolectric.buildActivity(CaipuListActivity.class, results).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_content);
        // The list loads off the main thread; until() pumps the main looper for up to 8 s until
        // rows arrive.
        Screens.until(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("糖醋排骨"), Screens.titles(rows));

        SearchActivity again = openSearch();
        RecyclerView history = again.findViewById(R.id.rv_history);
        Screens.until(() -> history.getAdapter().getItemCount() > 0);
        // The history shows "排骨" then "虾". The repeated search added no second entry.
        assertEquals(Arrays.asList("排骨", "虾"), Screens.titles(history));
        Screens.row(history, 1).performClick();
        nextList(again, "虾");
        again.findViewById(R.id.tv_cancel).performClick();
        assertTrue(again.isFinishing());
    }
}
