/*
 * SearchActivity reacts to the keyboard's search action and to the ll_shop button. Empty text
 * gives a toast and starts nothing. Goods searches go to Classify2Activity with the trimmed
 * keywords and self "2", and shop searches go to ClassifyShopActivity with the typed keywords.
 */
package example.com.fristsquare.home;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import example.com.fristsquare.R;
import example.com.fristsquare.ServerTest;
import example.com.fristsquare.ui.classfragment.class2.Classify2Activity;
import example.com.fristsquare.ui.classfragment.class2.ClassifyShopActivity;
import example.com.fristsquare.ui.homefragment.SearchActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Search goods or shops; an empty search is refused. */
public class SearchTest extends ServerTest {

    @Test
    public void searchesGoodsAndShopsRefusingEmptyText() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText text = search.findViewById(R.id.tv_seach);
        // The field is still empty, so the search must be refused.
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // The refused search must start no screen at all.
        assertNull(shadowOf(search).getNextStartedActivity());

        // The surrounding spaces must be trimmed: " 玉米 " arrives as "玉米".
        text.setText(" 玉米 ");
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent goods = shadowOf(search).getNextStartedActivity();
        assertEquals(Classify2Activity.class.getName(), goods.getComponent().getClassName());
        assertEquals("玉米", goods.getStringExtra("keywords"));
        assertEquals("2", goods.getStringExtra("self"));

        text.setText("农资");
        // The shop button searches with the text now in the field, without a keyboard action.
        search.findViewById(R.id.ll_shop).performClick();
        Intent shops = shadowOf(search).getNextStartedActivity();
        assertEquals(ClassifyShopActivity.class.getName(), shops.getComponent().getClassName());
        assertEquals("农资", shops.getStringExtra("keywords"));
    }
}
