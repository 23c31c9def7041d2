/*
 * Robolectric tests that drive the home tab, list screens, category screen, meal tabs and detail
 * screen through real clicks. They check titles, intent extras and stored flags against the
 * bundled recipe database. Each check that depends on loaded data follows a Screens.until on that
 * condition, and Screens.cleanUp runs after every test. The helpers build activities through full
 * setup, read and check the next started activity, and reach the text field inside the search box.
 */
package com.brarefen.wocaipu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.wocaipu.dao.MyDatabase;
import com.brarefen.wocaipu.model.CaipuBean;
import com.brarefen.wocaipu.ui.activity.BannerTuijianActivity;
import com.brarefen.wocaipu.ui.activity.CaipuDetailActivity;
import com.brarefen.wocaipu.ui.activity.CaipuListActivity;
import com.brarefen.wocaipu.ui.activity.ClassesActivity;
import com.brarefen.wocaipu.ui.activity.SearchActivity;
import com.brarefen.wocaipu.ui.activity.main.MainActivity;
import com.brarefen.wocaipu.ui.fragment.HomeFragment;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @After
    public void tearDown() {
        Screens.cleanUp();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees the next launch;
     * with none left it returns null and getComponent throws.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs the activity through create, start, post-create, resume and visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent list(int type) {
        return new Intent(RuntimeEnvironment.getApplication(), CaipuListActivity.class).putExtra("type", type);
    }

    private static EditText searchField(Activity activity) {
        // SearchView adds its EditText as its first child, so the field is found by position.
        return (EditText) ((ViewGroup) activity.findViewById(R.id.sv_default)).getChildAt(0);
    }

    @Test
    public void homeListsRecommendedUnderTheHeaderAndOpensTheirDetail() {
        MainActivity main = open(MainActivity.class, null);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        RecyclerView grid = home.recyclerView;
        // Titles are read from position 1 on, skipping the header row at position 0.
        Screens.until(() -> grid.getAdapter().getItemCount() > 1);
        assertEquals(Arrays.asList("红烧茄子", "可乐鸡翅", "糖醋排骨", "芒果布丁", "鸡蛋灌饼", "小米南瓜粥"), Screens.titles(grid, 1));
        Banner<?, ?> banner = main.findViewById(R.id.banner);
        Screens.until(() -> banner.getAdapter().getRealCount() == 4);

        // Position 2 is the second recipe, 可乐鸡翅, and its detail screen gets id 2.
        Screens.row(grid, 2).findViewById(R.id.iv_image).performClick();
        assertEquals(2, next(main, CaipuDetailActivity.class).getIntExtra("id", -1));
    }

    @Test
    public void headerBannerRowsAndSearchFieldOpenTheirScreens() {
        MainActivity main = open(MainActivity.class, null);
        Banner<?, ?> banner = main.findViewById(R.id.banner);
        Screens.until(() -> banner.getAdapter().getRealCount() == 4);
        // ViewPager2 holds its pages in a RecyclerView that is its first child, so a page can be
        // clicked like a row.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // The test clicks the page after the current one; getRealPosition maps that adapter
        // position to a data index, which must match the type extra.
        int page = banner.getCurrentItem() + 1;
        Screens.row(pages, page).performClick();
        int meal = banner.getAdapter().getRealPosition(page);
        assertEquals(meal, next(main, BannerTuijianActivity.class).getIntExtra("type", -1));

        main.findViewById(R.id.item_fenlei).performClick();
        next(main, ClassesActivity.class);
        // The three rows must open the list screen with types 1, 2 and 3, in that order.
        int[] rows = {R.id.item_liuxing, R.id.item_tianpin, R.id.item_jiachangcai};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            assertEquals(i + 1, next(main, CaipuListActivity.class).getIntExtra("type", -1));
        }
        // Focusing the field, without typing, is enough to open the search screen.
        searchField(main).requestFocus();
        next(main, SearchActivity.class);
    }

    @Test
    public void listScreensShowTheirTitleAndRows() {
        // Each row holds a title followed by the recipes for types 1, 2 and 3. They match
        // RecipeDataTest's 流行 tag list, 甜品 class list and the five 家常菜 recipes.
        String[][] expected = {
                {"本周流行", "红烧茄子", "可乐鸡翅", "芒果布丁", "红豆双皮奶", "香菇鸡汤"},
                {"甜品", "芒果布丁", "红豆双皮奶", "葡式蛋挞"},
                {"家常菜", "红烧茄子", "可乐鸡翅", "糖醋排骨", "手撕包菜", "红烧鸽子"}};
        for (int type = 1; type <= 3; type++) {
            CaipuListActivity screen = open(CaipuListActivity.class, list(type));
            TextView title = screen.findViewById(R.id.tv_title);
            // The rows are compared once the title is non-empty.
            Screens.until(() -> title.length() > 0);
            RecyclerView rows = screen.findViewById(R.id.rv_content);
            List<String> expect = Arrays.asList(expected[type - 1]);
            assertEquals(expect.get(0), title.getText().toString());
            assertEquals(expect.subList(1, expect.size()), Screens.titles(rows));
        }
        // Type 2 (甜品) has three rows; position 2, 葡式蛋挞, opens its detail with id 14.
        CaipuListActivity screen = open(CaipuListActivity.class, list(2));
        RecyclerView rows = screen.findViewById(R.id.rv_content);
        Screens.until(() -> rows.getAdapter().getItemCount() == 3);
        Screens.row(rows, 2).findViewById(R.id.iv_image).performClick();
        assertEquals(14, next(screen, CaipuDetailActivity.class).getIntExtra("id", -1));
        // The back button finishes the list screen.
        screen.findViewById(R.id.ig_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void categoriesShowEachClassOnceAndItsRecipes() {
        ClassesActivity screen = open(ClassesActivity.class, null);
        RecyclerView classes = screen.findViewById(R.id.rv_classes);
        RecyclerView recipes = screen.findViewById(R.id.rv_content);
        // Seven names appear although queryClasses returns 15 rows, so each class is listed once;
        // the five starting recipes are those of 家常菜.
        assertEquals(Arrays.asList("家常菜", "甜品", "早餐", "海鲜", "汤羹", "粤菜", "烘焙"), Screens.titles(classes));
        assertEquals(5, recipes.getAdapter().getItemCount());

        // Position 4 is 汤羹, whose two recipes replace the list; position 1, 香菇鸡汤, opens with id
        // 13.
        Screens.row(classes, 4).performClick();
        assertEquals(Arrays.asList("番茄牛肉汤", "香菇鸡汤"), Screens.titles(recipes));
        Screens.row(recipes, 1).findViewById(R.id.iv_image).performClick();
        assertEquals(13, next(screen, CaipuDetailActivity.class).getIntExtra("id", -1));
    }

    @Test
    public void mealTabsOpenOnTheBannerTabAndNarrowOnSearch() {
        // Starting with type 1 selects the second of the four tabs, 中餐.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BannerTuijianActivity.class).putExtra("type", 1);
        BannerTuijianActivity screen = open(BannerTuijianActivity.class, intent);
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("中餐", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        // FragmentStateAdapter tags each page's fragment "f" plus its item id, and the fragment's
        // root view is the list itself.
        Screens.until(() -> screen.getSupportFragmentManager().findFragmentByTag("f1") != null);
        RecyclerView rows = (RecyclerView) screen.getSupportFragmentManager().findFragmentByTag("f1").getView();
        Screens.until(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("手撕包菜", "清蒸虾", "红烧鸽子"), Screens.titles(rows));

        EditText field = searchField(screen);
        // onEditorAction reaches SearchView's listener with a null event, so a search for 虾 runs
        // and narrows 中餐 to 清蒸虾, the same row RecipeDataTest's tag search returns.
        field.setText("虾");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.until(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("清蒸虾"), Screens.titles(rows));
        // Clearing the text sends only onTextChange, with no search action, and the tab's three
        // rows come back.
        field.setText("");
        Screens.until(() -> rows.getAdapter().getItemCount() == 3);

        // After switching to 早餐 (two rows), a search for 粥 narrows that tab to one row, so
        // searches reach the tab now shown.
        tabs.getTabAt(0).select();
        Screens.until(() -> screen.getSupportFragmentManager().findFragmentByTag("f0") != null);
        RecyclerView breakfast = (RecyclerView) screen.getSupportFragmentManager().findFragmentByTag("f0").getView();
        Screens.until(() -> breakfast.getAdapter().getItemCount() == 2);
        field.setText("粥");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.until(() -> breakfast.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("小米南瓜粥"), Screens.titles(breakfast));
    }

    @Test
    public void detailShowsItsRecipeMarksItViewedAndFlipsTheFavourite() {
        // Id 4 is 芒果布丁. Opening its detail alone sets isliulan to 1 in the stored row. The
        // favourite click changes the label from 收藏 to 已收藏 and makes the recipe the first
        // favourite.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaipuDetailActivity.class).putExtra("id", 4);
        CaipuDetailActivity screen = open(CaipuDetailActivity.class, intent);
        TextView name = screen.findViewById(R.id.tv_name);
        Screens.until(() -> name.length() > 0);
        assertEquals("芒果布丁", name.getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.tv_content)).getText().toString().contains("吉利丁"));
        CaipuBean stored = MyDatabase.getCaipuDatabase(screen).caipuBeanDao().queryById(4).get(0);
        assertEquals(1, stored.isliulan);

        TextView favourite = screen.findViewById(R.id.tv_shoucang);
        assertEquals("收藏", favourite.getText().toString());
        favourite.performClick();
        Screens.until(() -> "已收藏".contentEquals(favourite.getText()));
        assertEquals("芒果布丁", MyDatabase.getCaipuDatabase(screen).caipuBeanDao().queryShoucang().get(0).name);
    }

    @Test
    public void detailWithoutIdOrWithAnUnknownIdSaysSo() {
        // With no intent there is no id, and the error toast is there right after setup; an
        // unknown id 999 shows a different toast only once loading ends, hence the wait.
        open(CaipuDetailActivity.class, null);
        assertEquals("解析数据出错", ShadowToast.getTextOfLatestToast());
        open(CaipuDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), CaipuDetailActivity.class).putExtra("id", 999));
        Screens.until(() -> "没有找到对应数据".equals(ShadowToast.getTextOfLatestToast()));
    }
}
