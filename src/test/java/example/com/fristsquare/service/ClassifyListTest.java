/*
 * Tests the per-category service and demand lists. Each loads the category named by its extras and
 * filters by the keyword typed. A row tap opens DetailsActivity with the row's id and the caller's
 * index.
 */
package example.com.fristsquare.service;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;

import org.junit.Test;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.servicefragment.DetailsActivity;
import example.com.fristsquare.ui.servicefragment.ServiceClassifyActivity;
import example.com.fristsquare.ui.servicefragment.demand.DemandClassifyActivity;

import static org.junit.Assert.assertEquals;

/** The service and demand lists of a category, searched by keyword. */
public class ClassifyListTest extends ServiceBase {

    @Test
    public void serviceListByCategorySearchesOnEnter() {
        ServiceClassifyActivity a = start(ServiceClassifyActivity.class, "index", 2, "type", 6, "parent_id", "2", "category_id", "2");
        RecyclerView rv = a.findViewById(R.id.rv_service_classlfy);
        // Category 2 holds two seed services before any search.
        waitRows(rv, 2);
        assertEquals("新房开荒深度保洁", text(row(rv, 0), R.id.tv_1));
        EditText search = a.findViewById(R.id.et_seach);
        search.setText("日常");
        // A single Enter key-down is enough to run the keyword search.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitRows(rv, 1);
        click(row(rv, 0));
        Intent next = next(a);
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));
        // The index is passed through unchanged, and it tells DetailsActivity to show a service.
        assertEquals(2, next.getIntExtra("index", 0));
    }

    @Test
    public void demandListByCategoryOpensTheDemandDetail() {
        DemandClassifyActivity a = start(DemandClassifyActivity.class, "index", 1, "type", 8, "parent_id", "9", "category_id", "9");
        RecyclerView rv = a.findViewById(R.id.rv_service_classlfy);
        waitRows(rv, 2);
        assertEquals("洗衣机漏水", text(row(rv, 0), R.id.tv_1));
        assertEquals("王女士", text(row(rv, 0), R.id.tv_2));
        // The second row is the demand with id 1, so the list is not ordered by ascending id.
        click(row(rv, 1));
        Intent next = next(a);
        assertEquals("1", next.getStringExtra("id"));
        // Index 1 goes to the detail unchanged and marks it as a demand.
        assertEquals(1, next.getIntExtra("index", 0));
    }
}
