/*
 * Checks the bundled recipe database directly through the DAO. The tag and class queries must
 * return the rows and order the screens rely on. Keyword searches match part of the name within a
 * class or an exact tag. Reads by id and the favourite and history updates touch only the given
 * row.
 */
package com.brarefen.wocaipu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brarefen.wocaipu.dao.CaipuBeanDao;
import com.brarefen.wocaipu.dao.MyDatabase;
import com.brarefen.wocaipu.model.CaipuBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecipeDataTest {

    private CaipuBeanDao dao;

    @Before
    public void openCopiedDatabase() {
        // The DAO comes from the same database the app opens, so the rows are the bundled ones.
        dao = MyDatabase.getCaipuDatabase(RuntimeEnvironment.getApplication()).caipuBeanDao();
    }

    private static List<String> names(List<CaipuBean> beans) {
        List<String> names = new ArrayList<>();
        for (CaipuBean bean : beans) {
            names.add(bean.name);
        }
        return names;
    }

    @Test
    public void everyListThePresentersAskForHasItsRows() {
        // Each of the six 推荐 rows must have 推荐 in its tag; the home grid shows these same six.
        for (CaipuBean bean : dao.queryWithTAG("推荐")) {
            assertTrue(bean.tag.contains("推荐"));
        }
        assertEquals(6, dao.queryWithTAG("推荐").size());
        assertEquals(Arrays.asList("红烧茄子", "可乐鸡翅", "芒果布丁", "红豆双皮奶", "香菇鸡汤"), names(dao.queryWithTAG("流行")));
        assertEquals(Arrays.asList("芒果布丁", "红豆双皮奶", "葡式蛋挞"), names(dao.queryWithClasses("甜品")));
        assertEquals(Arrays.asList("鸡蛋灌饼", "小米南瓜粥"), names(dao.queryWithClasses("早餐")));
        assertEquals(Arrays.asList("番茄牛肉汤", "盐焗鸡"), names(dao.queryWithTag("晚餐")));
        // The 15 class rows are what ClassesActivity reduces to seven distinct names.
        assertEquals(15, dao.queryClasses().size());
    }

    @Test
    public void keywordSearchesMatchPartOfTheNameWithinClassOrExactTag() {
        assertEquals(Arrays.asList("小米南瓜粥"), names(dao.searchCaiputWithClasses("粥", "早餐")));
        assertEquals(Arrays.asList("清蒸虾"), names(dao.searchCaiputWithTag("虾", "中餐")));
        // 红烧茄子 is one of the 推荐 rows, yet 茄子 within 推荐 finds nothing, so the tag search compares
        // the tag as a whole.
        assertTrue(dao.searchCaiputWithTag("茄子", "推荐").isEmpty());
        assertEquals(Arrays.asList("红烧鸽子"), names(dao.searchCaiputWith("鸽子")));
    }

    @Test
    public void byIdFindsThatRecipeAndUpdatesTouchOnlyItsRow() {
        CaipuBean eggplant = dao.queryById(1).get(0);
        assertEquals("红烧茄子", eggplant.name);
        assertTrue(eggplant.content.startsWith("1. "));
        // An unknown id gives an empty list, not null.
        assertTrue(dao.queryById(999).isEmpty());

        // Setting the flag to 1 on ids 3 and 5 yields 糖醋排骨 and 红豆双皮奶 as the only results, so no
        // other row starts flagged; flag 0 on id 3 empties the favourites again.
        dao.updateBeanShoucang(1, 3);
        dao.updateBeanLiulan(1, 5);
        assertEquals(Arrays.asList("糖醋排骨"), names(dao.queryShoucang()));
        assertEquals(Arrays.asList("红豆双皮奶"), names(dao.queryRecord()));
        dao.updateBeanShoucang(0, 3);
        assertTrue(dao.queryShoucang().isEmpty());
    }
}
