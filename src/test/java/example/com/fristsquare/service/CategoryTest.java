/*
 * Tests ClassActivity, the category picker that lists top-level categories on the left and the
 * children of the selected one on the right. A child tap depends on the extras. With class it
 * returns the pick as result 30. With type 8 it opens the demand list. With class2 it opens the
 * machinery search. With none of these, as in the first test, it opens the service list. A top
 * category without children leaves only the empty view on the right.
 */
package example.com.fristsquare.service;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.servicefragment.ClassActivity;
import example.com.fristsquare.ui.servicefragment.ServiceClassifyActivity;
import example.com.fristsquare.ui.servicefragment.demand.DemandClassifyActivity;
import example.com.fristsquare.ui.servicefragment.mechanical.seachmechanicl.SearchMCActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The category picker: top level and children; a pick opens a list, returns to the form, or opens machinery. */
public class CategoryTest extends ServiceBase {

    @Test
    public void pickerShowsTopLevelAndChildrenAndOpensTheServiceList() {
        // Extras are given as alternating key and value pairs.
        ClassActivity a = start(ClassActivity.class, "index", 2, "type", 6, "title", "本地服务");
        assertEquals("本地服务", text(a, R.id.tv_title));
        RecyclerView left = a.findViewById(R.id.rv_left), right = a.findViewById(R.id.rv_right);
        waitRows(left, 1);
        // The first top category is shown selected on arrival, so its three children load with no
        // tap on the left.
        waitRows(right, 3);
        assertEquals("家政服务", text(row(left, 0), R.id.tv));
        assertEquals("保洁", text(row(right, 0), R.id.tv_time));
        assertEquals("深度保洁", text(row(right, 2), R.id.tv_caird_id));
        click(row(right, 1));
        Intent next = next(a);
        assertEquals(ServiceClassifyActivity.class.getName(), next.getComponent().getClassName());
        // The service list receives the tapped child's id as parent_id and the type extra 6
        // unchanged.
        assertEquals("3", next.getStringExtra("parent_id"));
        assertEquals(6, next.getIntExtra("type", 0));
    }

    @Test
    public void pickerReturnsTheCategoryOrOpensDemandsOrMachinery() {
        ClassActivity form = start(ClassActivity.class, "index", 1, "type", 6, "title", "选择分类", "class", "class");
        click(row(waitRowsOf(form, 3), 2));
        // 30 is the same result code PublishTest feeds back to the form, with the child's id and
        // name as cat_id and cat_name.
        assertEquals(30, shadowOf(form).getResultCode());
        assertEquals("4", shadowOf(form).getResultIntent().getStringExtra("cat_id"));
        assertEquals("深度保洁", shadowOf(form).getResultIntent().getStringExtra("cat_name"));

        ClassActivity demand = start(ClassActivity.class, "index", 1, "type", 8, "title", "我的需求");
        // Type 8 without a class extra sends a child tap to the demand list.
        click(row(waitRowsOf(demand, 2), 1));
        assertEquals(DemandClassifyActivity.class.getName(), next(demand).getComponent().getClassName());

        ClassActivity machinery = start(ClassActivity.class, "index", 2, "type", 16, "title", "选择分类", "class2", "class");
        click(row(waitRowsOf(machinery, 5), 1));
        Intent search = next(machinery);
        assertEquals(SearchMCActivity.class.getName(), search.getComponent().getClassName());
        // With class2 the tapped child's id goes to the machinery search as cat_id.
        assertEquals("13", search.getStringExtra("cat_id"));
    }

    @Test
    public void aTopCategoryWithNoChildrenShowsTheEmptyView() {
        ClassActivity a = start(ClassActivity.class, "index", 2, "type", 16, "title", "选择分类", "class2", "class");
        RecyclerView left = a.findViewById(R.id.rv_left), right = waitRowsOf(a, 5);
        waitRows(left, 2);
        click(row(left, 1));
        // Tapping the second top category, which has no children, clears the right list.
        waitRows(right, 0);
        // The adapter counts its empty view as one item, so a list with no data rows still reports
        // a count of 1.
        assertEquals(1, right.getAdapter().getItemCount());
    }

    /**
     * Waits until the right list holds n children and returns it, for tests that never read the
     * left list.
     */
    private static RecyclerView waitRowsOf(Activity a, int n) {
        RecyclerView right = a.findViewById(R.id.rv_right);
        waitRows(right, n);
        return right;
    }
}
