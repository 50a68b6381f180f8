/*
 * Robolectric tests that place orders through the version-2 order page and the two batch forms,
 * then check what the back end recorded. Each test logs in a new user. It fills fields through the
 * Harness helpers, presses a confirm button and waits for the toast that press leads to. It then
 * reads the orders table dump from Harness.stub. batchOrders keeps only this user's rows whose api
 * is "batch", in dump order, so the assertions can index orders by the order in which the
 * submissions were made. submit and tap both reset ShadowToast first; they differ only in pressing
 * by click or by Harness.touch.
 */
package com.quasafen.afagou;

import static com.quasafen.afagou.Harness.click;
import static com.quasafen.afagou.Harness.text;
import static com.quasafen.afagou.Harness.type;
import static com.quasafen.afagou.Harness.waitToast;
import static com.quasafen.afagou.Harness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quasafen.afagou.ui.BatchOrderActivity;
import com.quasafen.afagou.ui.ChatActivity;
import com.quasafen.afagou.ui.MainActivity;
import com.quasafen.afagou.ui.MultipleActivity;
import com.quasafen.afagou.ui.NewPlacePageActivity;
import com.quasafen.afagou.ui.PlaceAnOrderActivity;
import com.quasafen.afagou.ui.PlaceOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The v2 order pages: 普通下单 (NewPlacePageActivity) and the batch forms (BatchOrderFragment, MultipleOrdersFragment). */
@RunWith(RobolectricTestRunner.class)
public class PlaceAnOrderTest {
    /**
     * Set for each test by login and read by batchOrders, so rows left by other tests' users never
     * reach the counts asserted here.
     */
    private String uid;

    @Before
    public void login() {
        // A new user for every test makes every order count below start from zero.
        uid = Harness.loginNewUser();
    }

    /** The orders the stand-in stored for this user from batch_save, oldest first. */
    private List<JsonObject> batchOrders() {
        List<JsonObject> out = new ArrayList<>();
        // The dump is one JSON object with a member per stored row; Gson's JsonObject keeps
        // members in the order they were parsed, which is what "oldest first" rests on.
        JsonObject all = new Gson().fromJson(Harness.stub("/stub/dump?table=orders"), JsonObject.class);
        for (Map.Entry<String, JsonElement> e : all.entrySet()) {
            JsonObject o = e.getValue().getAsJsonObject();
            // Both fields must match, so this user's single v2 orders are left out; a row lacking
            // either field makes getAsString fail on a null.
            if (o.get("user_id").getAsString().equals(uid) && o.get("api").getAsString().equals("batch")) {
                out.add(o);
            }
        }
        return out;
    }

    private void submit(Activity a, int button, String toast) {
        // Clearing the toasts first keeps waitToast from matching a toast left over from an
        // earlier submission.
        ShadowToast.reset();
        click(a, button);
        waitToast(toast);
    }

    /** A finger's tap on the button, then the toast it leads to. */
    private void tap(Activity a, int button, String toast) {
        ShadowToast.reset();
        // Same reset-then-wait as submit, but the button gets a Harness.touch instead of a click.
        Harness.touch(a.findViewById(button));
        waitToast(toast);
    }

    /**
     * setChecked(true) runs any checked-change listener the form installed, so the form switches
     * mode as it would for a user's tick; it does nothing more if the box is already checked.
     */
    private static void check(Activity a, int id) {
        ((CheckBox) a.findViewById(id)).setChecked(true);
    }

    @Test
    public void commonOrderPageOrdersThroughTheNewOrderPage() {
        // Starts from the goods chat for goods 102, the way a user reaches the order tabs.
        ChatActivity chat = Harness.start(ChatActivity.class, new Intent().putExtra("Goods_id", "102").putExtra("Goods_name", "微博评论"));
        click(chat, R.id.ll_order_lower);
        // Harness.next reads the started intent, so the test waits until the chat has actually
        // started one.
        waitUntil(() -> shadowOf(chat).peekNextStartedActivity() != null);
        PlaceAnOrderActivity tabs = Harness.next(chat, PlaceAnOrderActivity.class);
        // The tabbed page fills in its button only after loading, so the test waits for it before
        // reading the goods name.
        waitUntil(() -> tabs.findViewById(R.id.btn_place_order) != null);
        assertEquals("微博评论", text(tabs, R.id.tv_goods_name));
        click(tabs, R.id.btn_place_order);
        NewPlacePageActivity page = Harness.next(tabs, NewPlacePageActivity.class);
        waitUntil(() -> page.findViewById(R.id.et_url) != null);
        // the goods picture: Picasso hands its result on after a delay, so the clock moves on
        waitUntil(() -> {
            // Each poll moves the main looper's clock on by 250 ms, so delayed image callbacks get
            // to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return ((ImageView) page.findViewById(R.id.iv_baner)).getDrawable() != null;
        });
        // Before anything is typed, the quantity field already holds 10.
        assertEquals("10", text(page, R.id.et_purchase_number));
        type(page, R.id.et_url, "https://weibo.com/2/p");
        type(page, R.id.et_purchase_number, "40");
        // 40 units show ¥2.0, which is 0.05 a unit.
        assertEquals("¥2.0", text(page, R.id.tv_num));
        // Reuses the buy helper from PlaceOrderTest: a click on 立即购买, then a wait for "下单成功".
        PlaceOrderTest.buy(page);
        // lastOrder does not filter on api, so this is simply the newest row for this user, which
        // must be the v2 one.
        JsonObject o = PlaceOrderTest.lastOrder(uid);
        assertEquals("v2", o.get("api").getAsString());
        assertEquals("102", o.get("goods_id").getAsString());
        assertEquals("40", o.get("number").getAsString());
        // For a v2 order the link sits under params.parameters, not in a top-level url field.
        assertEquals("https://weibo.com/2/p", o.getAsJsonObject("params").getAsJsonObject("parameters").get("url").getAsString());
        // The stored amount has two decimals even though the page showed ¥2.0.
        assertEquals("2.00", o.get("amount").getAsString());
    }

    @Test
    public void batchFormOrdersEachLineWithPerLineSameAndRandomCounts() {
        Intent intent = new Intent().putExtra("Goods_id", "101").putExtra("Goods_name", "微博转发");
        PlaceOrderActivity form = Harness.start(PlaceOrderActivity.class, intent);
        // The price leaving ¥0.00 shows that the goods details have arrived.
        waitUntil(() -> !text(form, R.id.tv_price).equals("¥0.00"));
        click(form, R.id.ll_batch_order);
        BatchOrderActivity batch = Harness.next(form, BatchOrderActivity.class);
        // The batch page shows its URL input panel only once it is ready.
        waitUntil(() -> batch.findViewById(R.id.ll_rul_input).getVisibility() == View.VISIBLE);

        // Each line is "url+count": here a with 100 and b with 200.
        type(batch, R.id.et_url_input, "https://weibo.com/a+100\nhttps://weibo.com/b+200");
        // The counter follows the number of lines typed.
        assertEquals("输入行数:2", text(batch, R.id.tv_url_num));
        // First submission: two orders, in line order (indexes 0 and 1).
        submit(batch, R.id.btn_confirmation, "批量下单成功，共2单");
        // In identical mode the lines carry no counts, and every line takes the quantity from
        // et_purchase_number.
        check(batch, R.id.cb_identical);
        type(batch, R.id.et_url_input, "https://weibo.com/c\nhttps://weibo.com/d\nhttps://weibo.com/e");
        type(batch, R.id.et_purchase_number, "150");
        // Second submission: c, d and e at 150 each (indexes 2 to 4).
        submit(batch, R.id.btn_confirmation, "批量下单成功，共3单");
        // In random mode the same three lines from the text box are sent again, each with a count
        // between the min and max.
        check(batch, R.id.cb_random);
        type(batch, R.id.et_minimum, "100");
        type(batch, R.id.et_maximum, "300");
        submit(batch, R.id.btn_confirmation, "批量下单成功，共3单");

        // 2 + 3 + 3 = 8 rows.
        List<JsonObject> orders = batchOrders();
        assertEquals(8, orders.size());
        // c, d and e appear twice because the third submission reused the text already in the box.
        String[] urls = {"a", "b", "c", "d", "e", "c", "d", "e"};
        for (int i = 0; i < 8; i++) {
            assertEquals("101", orders.get(i).get("goods_id").getAsString());
            assertEquals("https://weibo.com/" + urls[i], orders.get(i).get("url").getAsString());
        }
        // Index 1 is b with its own count of 200; index 4 is e from the identical submission at
        // 150.
        assertEquals("200", orders.get(1).get("number").getAsString());
        assertEquals("150", orders.get(4).get("number").getAsString());
        int random = orders.get(7).get("number").getAsInt();
        // The bounds are inclusive on both ends.
        assertTrue(random >= 100 && random <= 300);
    }

    @Test
    public void multipleOrdersFormOrdersSeveralUrlsWithSamePerUrlAndRandomCounts() {
        // Goods 402 is given only here; the MultipleActivity opened below gets no goods id, yet
        // its orders carry 402.
        Harness.start(PlaceAnOrderActivity.class, new Intent().putExtra("Goods_id", "402").putExtra("Goods_name", "网站流量"));
        MainActivity home = Harness.start(MainActivity.class);
        // The multiple-orders page is reached from the home screen's tv_multiple.
        click(home, R.id.tv_multiple);
        MultipleActivity multiple = Harness.next(home, MultipleActivity.class);
        waitUntil(() -> multiple.findViewById(R.id.btn_confirm) != null);

        type(multiple, R.id.et_url_one, "https://site.example/1");
        type(multiple, R.id.et_url_two, "https://site.example/2");
        // With no per-URL mode ticked, this one quantity applies to both URLs.
        type(multiple, R.id.et_purchase_number, "2000");
        submit(multiple, R.id.btn_confirm, "批量下单成功，共2单");
        // Per-URL mode: each URL row takes its own count field.
        check(multiple, R.id.cb_difference_number);
        // Tapped before et_url_three is typed, to give the form a third URL row.
        click(multiple, R.id.ll_increase);
        type(multiple, R.id.et_url_three, "https://site.example/3");
        type(multiple, R.id.et_Number_one, "1000");
        type(multiple, R.id.et_Number_two, "3000");
        type(multiple, R.id.et_Number_three, "5000");
        // Second submission: three orders at 1000, 3000 and 5000 (indexes 2 to 4).
        submit(multiple, R.id.btn_confirm, "批量下单成功，共3单");
        // Random mode: every URL gets a count between et_min and et_Max.
        check(multiple, R.id.cb_random_number);
        type(multiple, R.id.et_min, "1000");
        type(multiple, R.id.et_Max, "1500");
        submit(multiple, R.id.btn_confirm, "批量下单成功，共3单");

        // 2 + 3 + 3 = 8 rows.
        List<JsonObject> orders = batchOrders();
        assertEquals(8, orders.size());
        assertEquals("2000", orders.get(1).get("number").getAsString());
        // Index 4 is the third URL of the second submission, with its own count of 5000.
        assertEquals("https://site.example/3", orders.get(4).get("url").getAsString());
        assertEquals("5000", orders.get(4).get("number").getAsString());
        int random = orders.get(7).get("number").getAsInt();
        assertTrue(random >= 1000 && random <= 1500);
        // The last row still carries the goods id set by the earlier PlaceAnOrderActivity.
        assertEquals("402", orders.get(7).get("goods_id").getAsString());
    }

    @Test
    public void newOrderPageTakesAQuantityTypedEarlyAndGivesEachChoiceRowItsOwnOptions() {
        // created only, so the goods details (asked for in onCreate) are not handed over yet
        ActivityController<NewPlacePageActivity> controller = Robolectric.buildActivity(NewPlacePageActivity.class,
                new Intent().putExtra("Goods_id", "402").putExtra("Goods_name", "网站流量")).create();
        // The activity has only been created, so typing reaches its views before any goods details
        // exist.
        NewPlacePageActivity page = controller.get();
        type(page, R.id.et_purchase_number, "3000");
        // With no unit price yet, the total stays at ¥0.00 whatever is typed.
        assertEquals("¥0.00", text(page, R.id.tv_num));
        // Finishing the lifecycle lets the details asked for in onCreate be handed over.
        controller.start().postCreate(null).resume().visible();
        // After the details load the field reads 1000, so the 3000 typed earlier does not survive.
        waitUntil(() -> text(page, R.id.et_purchase_number).equals("1000"));
        // ll_url holds one child per form row; only rows with an mFlowLayout are choice rows, and
        // the rest are skipped.
        ViewGroup rows = page.findViewById(R.id.ll_url);
        List<String> options = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewGroup flow = rows.getChildAt(i).findViewById(R.id.mFlowLayout);
            if (flow != null) {
                List<String> row = new ArrayList<>();
                for (int j = 0; j < flow.getChildCount(); j++) {
                    // Each option is a TextView child of the flow layout.
                    row.add(((TextView) flow.getChildAt(j)).getText().toString());
                }
                options.add(String.join(",", row));
            }
        }
        // Two choice rows, each with its own options in row order; rows that shared or swapped
        // their option lists would fail this.
        assertEquals(Arrays.asList("搜索引擎,直接访问", "30秒,60秒,120秒"), options);
    }

    @Test
    public void batchFormSendsNothingFromAFaultyFormAndKeepsItsNonce() {
        BatchOrderActivity batch = Harness.start(BatchOrderActivity.class, new Intent().putExtra("Goods_id", "101"));
        waitUntil(() -> batch.findViewById(R.id.ll_rul_input).getVisibility() == View.VISIBLE);
        // The second line has no "+count", so the per-line check fails.
        type(batch, R.id.et_url_input, "https://weibo.com/a+100\nhttps://weibo.com/b");
        // A refused submission must store nothing; the count at the end proves it.
        tap(batch, R.id.btn_confirmation, "网址格式输入错误");
        check(batch, R.id.cb_random);
        type(batch, R.id.et_minimum, "100");
        // Random mode with only a minimum is refused for the empty maximum.
        tap(batch, R.id.btn_confirmation, "最大值不能为空");
        type(batch, R.id.et_minimum, "0");
        type(batch, R.id.et_maximum, "0");
        // A range of 0 to 0 is refused for falling under the 100 floor.
        tap(batch, R.id.btn_confirmation, "购买数量不能少于100");
        type(batch, R.id.et_minimum, "100");
        type(batch, R.id.et_maximum, "300");
        // In random mode the line lacking a count is accepted: orders a and b (indexes 0 and 1).
        tap(batch, R.id.btn_confirmation, "批量下单成功，共2单");
        // Per-line counts again, and now both lines carry one (indexes 2 and 3).
        check(batch, R.id.cb_difference);
        type(batch, R.id.et_url_input, "https://weibo.com/c+100\nhttps://weibo.com/d+200");
        tap(batch, R.id.btn_confirmation, "批量下单成功，共2单");

        List<JsonObject> orders = batchOrders();
        // Only the two accepted submissions stored rows; the three refusals added none.
        assertEquals(4, orders.size());
        assertEquals("https://weibo.com/a", orders.get(0).get("url").getAsString());
        String nonce = orders.get(0).getAsJsonObject("params").get("nonce").getAsString();
        // The nonce is numeric and at least 100.
        assertTrue(Integer.parseInt(nonce) >= 100);
        // The first and the last order share a nonce, so the form keeps one nonce across refusals
        // and submissions alike.
        assertEquals(nonce, orders.get(3).getAsJsonObject("params").get("nonce").getAsString());
    }

    @Test
    public void multipleOrdersFormSendsNothingAfterItsMessageAndShowsTheServersRefusal() {
        // Sets goods 402 the same way as the earlier multiple-orders test.
        Harness.start(PlaceAnOrderActivity.class, new Intent().putExtra("Goods_id", "402").putExtra("Goods_name", "网站流量"));
        // Started directly rather than from the home screen.
        MultipleActivity multiple = Harness.start(MultipleActivity.class);
        waitUntil(() -> multiple.findViewById(R.id.btn_confirm) != null);
        type(multiple, R.id.et_url_one, "https://site.example/1");
        type(multiple, R.id.et_url_two, "https://site.example/2");
        type(multiple, R.id.et_purchase_number, "2000");
        submit(multiple, R.id.btn_confirm, "批量下单成功，共2单");
        type(multiple, R.id.et_purchase_number, "");
        // An empty common quantity is refused with its message.
        submit(multiple, R.id.btn_confirm, "数量不能为空");
        check(multiple, R.id.cb_difference_number);
        // 10 is below the 1000 floor for this goods, so the per-URL submission is refused.
        type(multiple, R.id.et_Number_one, "10");
        type(multiple, R.id.et_Number_two, "2000");
        submit(multiple, R.id.btn_confirm, "购买数量不能少于1000");
        // Only the first submission's two rows exist.
        assertEquals(2, batchOrders().size());
    }
}
