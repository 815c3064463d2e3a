/*
 * Checks the Me-tab lists of favourite goods, services and shops and the browsing footprint
 * against the stub server. Each test seeds store rows, opens the screen through fromMeTab, checks
 * a row's text, checks which detail screen and id a row tap starts, deletes one row through
 * deleteRow and then checks the store. row forces an exact layout after waiting for a given item
 * count, and opened reduces the next started Intent to a short "Class:id" string that the tests
 * compare with getSimpleName.
 */
package example.com.fristsquare.account;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import example.com.fristsquare.R;
import example.com.fristsquare.ServerTest;
import example.com.fristsquare.ui.MainActivity;
import example.com.fristsquare.ui.homefragment.goodsinfo.GoodsInfoActivity;
import example.com.fristsquare.ui.homefragment.shopinfo.ShopInfo2Activity;
import example.com.fristsquare.ui.meFragment.collectgoods.ColletctGoodsActivity;
import example.com.fristsquare.ui.meFragment.colletctservice.ColletctServiceActivity;
import example.com.fristsquare.ui.meFragment.colletctshop.CollectShopActivity;
import example.com.fristsquare.ui.meFragment.footprint.FootPrintActivity;
import example.com.fristsquare.ui.servicefragment.DetailsActivity;
import example.com.fristsquare.ui.servicefragment.mechanical.details.MechanicalDetailsActivity;
import example.com.fristsquare.ui.servicefragment.serviceshop.ServiceShopActivity;
import stubserver.Store;

import static example.com.fristsquare.account.AccountTest.start;
import static example.com.fristsquare.account.AccountTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Favourite goods, services and shops, and the footprint, from the Me tab. */
public class FavouritesTest extends ServerTest {

    /** Opens the Me tab of MainActivity, taps the entry and starts the screen it asks for. */
    static <T extends Activity> T fromMeTab(int entry, Class<T> cls) {
        // The type extra 4 opens MainActivity on the Me tab.
        MainActivity m = start(MainActivity.class, new Intent().putExtra("type", 4));
        tap(m.findViewById(entry));
        Intent next = shadowOf(m).getNextStartedActivity();
        // Fails fast if the entry starts a different screen than cls, before that screen is
        // started.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return start(cls, next);
    }

    /**
     * Waits for exactly n items, so a call with a smaller n after a delete also waits for the
     * reload. The exact 1080x20000 specs give every row room to be bound, so
     * findViewHolderForAdapterPosition finds pos.
     */
    static View row(RecyclerView rv, int n, int pos) {
        waitFor(() -> rv.getAdapter().getItemCount() == n);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String opened(Activity a, String key) {
        Intent next = shadowOf(a).getNextStartedActivity();
        // The greedy regex strips everything up to the last dot, e.g.
        // ".ui.homefragment.goodsinfo.GoodsInfoActivity" becomes "GoodsInfoActivity", and with
        // extra 2 the result is "GoodsInfoActivity:2". getNextStartedActivity consumes the Intent,
        // so each call sees the next started one.
        return next.getComponent().getShortClassName().replaceAll(".*\\.", "") + ":" + next.getExtras().get(key);
    }

    /** Edit mode on, delete with none ticked refused with the toast, then tick the row and delete. */
    static void deleteRow(Activity a, RecyclerView rv, int n, int pos, int check, String none, boolean confirm) {
        // The first tap switches on edit mode, which turns the right-hand label into the delete
        // label.
        tap(a.findViewById(R.id.tv_right));
        assertEquals("删除", ((TextView) a.findViewById(R.id.tv_right)).getText().toString());
        // The second tap deletes with nothing ticked; where confirm is set the confirmation dialog
        // comes first and the refusal toast follows it.
        tap(a.findViewById(R.id.tv_right));
        if (confirm) tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(none, ShadowToast.getTextOfLatestToast());
        // Only after the refusal is the check view of row pos ticked and the delete repeated,
        // which succeeds once the list has one item fewer.
        tap(row(rv, n, pos).findViewById(check));
        tap(a.findViewById(R.id.tv_right));
        if (confirm) tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> rv.getAdapter().getItemCount() == n - 1);
    }

    @Test
    public void favouriteGoodsOpenAndDelete() {
        login();
        // Adds a favourite machine to the seeded favourites, so the list shows three rows and row
        // 2 opens the machine detail screen.
        server.store().insert("collect_machines", "id", Store.row("user_id", "1", "goods_id", "2", "add_time", "2024-04-01 10:00:00"));
        ColletctGoodsActivity a = fromMeTab(R.id.ll_collect, ColletctGoodsActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv_goods);
        assertEquals("金正大复合肥 40kg", ((TextView) row(rv, 3, 0).findViewById(R.id.tv_goods_name)).getText().toString());
        tap(row(rv, 3, 0));
        assertEquals(GoodsInfoActivity.class.getSimpleName() + ":2", opened(a, "goods_id"));
        tap(row(rv, 3, 2));
        assertEquals(MechanicalDetailsActivity.class.getSimpleName() + ":2", opened(a, "goods_id"));
        deleteRow(a, rv, 3, 0, R.id.ll_check, "请选择商品", false);
        // After row 0 is deleted, one collect_goods row is left for the user.
        assertEquals(1, server.store().where("collect_goods", "user_id", "1").size());
        // A finished delete switches the screen back out of edit mode, restoring the edit label.
        assertEquals("编辑", ((TextView) a.findViewById(R.id.tv_right)).getText().toString());
    }

    @Test
    public void favouriteServicesOpenAndDelete() {
        login();
        // Two service favourites with type_id 1 and 3; the type decides the screen and the extra
        // key, DetailsActivity with id for 1 and MechanicalDetailsActivity with goods_id for 3.
        server.store().insert("service_collects", "favorite_id", Store.row("user_id", "1", "type_id", "1", "item_id", "2"));
        server.store().insert("service_collects", "favorite_id", Store.row("user_id", "1", "type_id", "3", "item_id", "3"));
        ColletctServiceActivity a = fromMeTab(R.id.tv_my_collect_service, ColletctServiceActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv_goods);
        assertEquals("新房开荒深度保洁", ((TextView) row(rv, 2, 0).findViewById(R.id.tv_1)).getText().toString());
        tap(row(rv, 2, 0));
        assertEquals(DetailsActivity.class.getSimpleName() + ":2", opened(a, "id"));
        tap(row(rv, 2, 1));
        assertEquals(MechanicalDetailsActivity.class.getSimpleName() + ":3", opened(a, "goods_id"));
        deleteRow(a, rv, 2, 0, R.id.ll_check, "请选择服务", true);
        // Deleting row 0 removes the type 1 favourite, leaving item 3 as the user's first service
        // row.
        assertEquals("3", server.store().where("service_collects", "user_id", "1").get(0).get("item_id"));
    }

    @Test
    public void favouriteShopsOpenAndDelete() {
        login();
        // Adds shop 21 next to the seeded favourite shop; the two rows open different shop
        // screens, keyed by shop_id 1 and 21.
        server.store().insert("shop_collects", "id", Store.row("user_id", "1", "shop_id", "21", "add_time", "2024-04-04 10:00:00"));
        CollectShopActivity a = fromMeTab(R.id.ll_follow, CollectShopActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv_goods);
        assertEquals("广场自营旗舰店", ((TextView) row(rv, 2, 0).findViewById(R.id.tv_shop_name)).getText().toString());
        tap(row(rv, 2, 0));
        assertEquals(ShopInfo2Activity.class.getSimpleName() + ":1", opened(a, "shop_id"));
        tap(row(rv, 2, 1));
        assertEquals(ServiceShopActivity.class.getSimpleName() + ":21", opened(a, "shop_id"));
        deleteRow(a, rv, 2, 0, R.id.cb_check, "请选择店铺", false);
        assertEquals("李氏机械租赁", ((TextView) row(rv, 1, 0).findViewById(R.id.tv_shop_name)).getText().toString());
        // The remaining row on screen and in the store is shop 21.
        assertEquals("21", server.store().where("shop_collects", "user_id", "1").get(0).get("shop_id"));
    }

    @Test
    public void footprintByDateOpenAndDelete() {
        login();
        FootPrintActivity a = fromMeTab(R.id.ll_footprint, FootPrintActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv_goods);
        // 04-06: goods 5; 04-05: goods 4, goods 3
        assertEquals("2024-04-05", ((TextView) row(rv, 5, 2).findViewById(R.id.tv_time)).getText().toString());
        tap(row(rv, 5, 1));
        assertEquals(GoodsInfoActivity.class.getSimpleName() + ":5", opened(a, "goods_id"));
        // Deleting position 3, the first goods under that header, leaves four items and moves the
        // next goods up to position 3.
        deleteRow(a, rv, 5, 3, R.id.ll_check, "请选择商品", false);
        assertEquals("心连心尿素 40kg", ((TextView) row(rv, 4, 3).findViewById(R.id.tv_goods_name)).getText().toString());
        // Two footprint rows remain for the user in the store.
        assertEquals(2, server.store().where("footprint", "user_id", "1").size());
    }
}
