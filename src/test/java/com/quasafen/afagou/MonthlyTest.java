/*
 * Robolectric tests of the monthly-package flow. Each test logs in a fresh user, then drives the
 * form, the goods pickers and the monthly order screens through Harness helpers. Results are
 * checked on screen and in the stub server's monthly table, which monthly() reads back filtered to
 * that user. saveAtStandIn seeds orders through the save API, so the list-screen tests start from
 * known data. Loading is asynchronous, so the helpers poll with waitUntil, and screens that finish
 * back to the form are followed by a manual pause/stop/restart/resume of its controller.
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
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quasafen.afagou.timeutill.WheelView;
import com.quasafen.afagou.ui.ChoiceGoodsActivity;
import com.quasafen.afagou.ui.MonthlyGoodsTypeActivity;
import com.quasafen.afagou.ui.MonthlyOrderActivity;
import com.quasafen.afagou.ui.MonthlyPackageActivity;
import com.quasafen.afagou.ui.SubinterfaceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MonthlyTest {
    /**
     * Set before every test by login(). monthly() filters on it and saveAtStandIn posts with it,
     * so each test only sees orders of its own user.
     */
    private String uid;

    @Before
    public void login() {
        // The first test's check that monthly() is empty before a valid submit relies on this user
        // having no earlier monthly orders.
        uid = Harness.loginNewUser();
    }

    /** The stand-in's monthly orders of this user, by order id. */
    private JsonObject monthly() {
        // The dump is either JSON null, when there is no table yet, or an object mapping order id
        // to order. The null case returns an empty object instead of failing in getAsJsonObject.
        JsonElement all = JsonParser.parseString(Harness.stub("/stub/dump?table=monthly"));
        JsonObject mine = new JsonObject();
        if (all.isJsonNull()) {
            return mine;
        }
        // Keeps only entries whose user_id equals uid and keeps their order-id keys. For example,
        // a dump holding orders of two users yields just this user's orders, so
        // getAsJsonObject(id) works on the result.
        all.getAsJsonObject().entrySet().stream().filter(e -> e.getValue().getAsJsonObject().get("user_id").getAsString().equals(uid))
                .forEach(e -> mine.add(e.getKey(), e.getValue()));
        return mine;
    }

    private String saveAtStandIn() {
        // Used by tests where the limit plays no part.
        return saveAtStandIn("0");
    }

    /** Saves a monthly order with this limit ("0": none) at the stand-in; gives its id. */
    private String saveAtStandIn(String number) {
        // One goods slot for goods_id 101 with start 10 and end 20. openSubOrders expects its sub
        // order to show the goods type name tied to 101.
        String goods = "[{\"end\":\"20\",\"goods_id\":\"101\",\"goods_type\":\"1\",\"is_list\":\"0\",\"start\":\"10\"}]";
        // Sends the fields that the first test reads back from a form-made order (url, number,
        // start_time, end_time, goods), so seeded orders carry the same data the list screens
        // show.
        String answer = Harness.post("/api/month/save", "time", String.valueOf(Constant.TIME), "user_id", uid, "url", "https://weibo.com/1/m",
                "number", number, "start_time", "2030-01-01 10:00", "end_time", "2030-02-01 10:00", "source", "2",
                "goods", goods, "sign_type", "json");
        // Reads data.order_id from the JSON reply. A reply without data makes getAsJsonObject
        // return null and the chained get throw, so the test fails at seeding.
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").get("order_id").getAsString();
    }

    private static void pickRow(AdapterView<?> list, int pos) {
        // Lists fill after an asynchronous load, so this waits for an adapter with more than pos
        // rows; pos 0 needs at least one row.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > pos);
        // Runs the list's item-click listener directly, with a row view built fresh by the adapter
        // and pos used as both position and id.
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
    }

    private static View row(RecyclerView list, int i) {
        waitUntil(() -> {
            // RecyclerView adds children only during layout, so each poll forces a measure and
            // layout at 1080 wide and up to 6000 tall. The tall bound lets several rows become
            // children, so index i can be reached.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 6000);
            return list.getChildCount() > i;
        });
        // With nothing scrolled, child index i is the row at adapter position i.
        return list.getChildAt(i);
    }

    /** The order list of status tab `tab` of the monthly orders screen. */
    private static RecyclerView tab(MonthlyOrderActivity a, int tab) {
        // Calling startUpdate, instantiateItem and finishUpdate by hand forces page `tab` to exist
        // even if setCurrentItem has not built it yet. finishUpdate commits the fragment
        // transaction that instantiateItem began, which is why the order matters.
        ViewPager pager = a.findViewById(R.id.monthly_orders_viewPager);
        waitUntil(() -> pager.getAdapter() != null);
        pager.setCurrentItem(tab);
        pager.getAdapter().startUpdate(pager);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, tab);
        pager.getAdapter().finishUpdate(pager);
        // Waits for the fragment's view, then looks the list up inside that page's own view, so
        // each tab returns its own list.
        waitUntil(() -> page.getView() != null);
        return page.getView().findViewById(R.id.recyc_queuing_order);
    }

    private static void pickDate(Activity a, int rowId, int yearsAhead) {
        // Clicking the row opens the date dialog, which is then the latest dialog.
        click(a, rowId);
        Dialog dialog = ShadowDialog.getLatestDialog();
        WheelView year = dialog.findViewById(R.id.year);
        // Moves the year wheel forward from where it stands. The tests use +1 for the start and +2
        // for the end, so the end year is later than the start year.
        year.setCurrentItem(year.getCurrentItem() + yearsAhead);
        // Confirming writes the chosen date into the form's text row; the first test compares that
        // text with the stored start_time and end_time.
        dialog.findViewById(R.id.sure).performClick();
    }

    @Test
    public void chooseCategoryPickGoodsFillAndSave() {
        ChoiceGoodsActivity choice = Harness.start(ChoiceGoodsActivity.class);
        // Row 0 of the category list is the category whose name the form shows in tv_goods_name.
        pickRow(choice.findViewById(R.id.lv_goods_classify), 0);
        click(choice, R.id.tv_ok);
        // The intent the category screen started is taken from the shadow and used to build the
        // form, so the form gets exactly the extras the app passed.
        Intent intent = shadowOf(choice).getNextStartedActivity();
        ActivityController<MonthlyPackageActivity> form = Robolectric.buildActivity(MonthlyPackageActivity.class, intent).setup();
        MonthlyPackageActivity a = form.get();
        assertEquals("微博", text(a, R.id.tv_goods_name));

        click(a, R.id.ll_goods_type);
        MonthlyGoodsTypeActivity types = Harness.next(a, MonthlyGoodsTypeActivity.class);
        pickRow(types.findViewById(R.id.list_towgoods), 0);
        // Picking a goods type finishes the picker instead of starting another form.
        assertTrue(types.isFinishing());
        // Steps the form through stop and resume, as happens when it comes back to the front after
        // the picker finishes, so its resume handling runs before the goods type is read.
        form.pause().stop().restart().resume();
        assertEquals("微博转发", text(a, R.id.tv_goods_type));
        // The speed buttons appear after an asynchronous load, so the test waits for them before
        // filling the form.
        waitUntil(() -> a.findViewById(R.id.ll_speed_btn).getVisibility() == View.VISIBLE);

        pickDate(a, R.id.ll_start_time, 1);
        pickDate(a, R.id.ll_end_time, 2);
        // Toggling the no-limit box reveals the limit row; the 500 typed into et_limit is saved as
        // number.
        a.findViewById(R.id.cb_no_limit).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_limit_num).getVisibility());
        type(a, R.id.et_limit, "500");
        type(a, R.id.et_min, "10");
        type(a, R.id.et_Max, "20");
        // This first submit has no link, so the form refuses with a toast and nothing is stored.
        click(a, R.id.btn_exit_login);
        waitToast("请输入链接地址");
        assertEquals(0, monthly().size());

        type(a, R.id.et_weoboID, "https://weibo.com/1/abc");
        click(a, R.id.btn_exit_login);
        waitToast("提交成功");
        // Takes the only stored order; the empty check above shows that none existed before this
        // submit.
        JsonObject o = monthly().entrySet().iterator().next().getValue().getAsJsonObject();
        assertEquals("https://weibo.com/1/abc", o.get("url").getAsString());
        assertEquals("500", o.get("number").getAsString());
        // The dates are compared with the form's shown text, so the check holds whatever year the
        // wheels produced.
        assertEquals(text(a, R.id.tv_start_txt), o.get("start_time").getAsString());
        assertEquals(text(a, R.id.tv_end_txt), o.get("end_time").getAsString());
        // The single goods entry carries the picked goods id, with the et_min and et_Max values
        // stored as start and end.
        JsonObject g = o.getAsJsonArray("goods").get(0).getAsJsonObject();
        assertEquals("101", g.get("goods_id").getAsString());
        assertEquals("10", g.get("start").getAsString());
        assertEquals("20", g.get("end").getAsString());
    }

    /** In the goods picker the form started: taps sub-category `sub`, then its goods named `name`; back to the form. */
    private static void pickGoods(ActivityController<MonthlyPackageActivity> form, int sub, String name) {
        // Precondition: the form has just started the picker. The goods list must have an adapter
        // before the sub-category switch, so that the wait below sees it refill.
        MonthlyGoodsTypeActivity types = Harness.next(form.get(), MonthlyGoodsTypeActivity.class);
        ListView goods = types.findViewById(R.id.list_towgoods);
        waitUntil(() -> goods.getAdapter() != null);
        pickRow(types.findViewById(R.id.list_onegoods), sub);
        // Waits until row 0 of the goods list shows `name`, which proves the list has reloaded for
        // `sub` and is not still showing the previous sub-category.
        waitUntil(() -> name.equals(((TextView) goods.getAdapter().getView(0, null, goods)
                .findViewById(R.id.tv_type_name)).getText().toString()));
        pickRow(goods, 0);
        // Same manual return to the form as in the first test, so the new pick is shown before the
        // next step.
        form.pause().stop().restart().resume();
    }

    private static String slotGoods(RecyclerView slots, int i) {
        return ((TextView) row(slots, i).findViewById(R.id.tv_goods_type)).getText().toString();
    }

    @Test
    public void eachSlotKeepsItsPickAndTheOrderCarriesEveryGoods() {
        // Started directly with goods_name and category_id extras, without going through the
        // category screen.
        ActivityController<MonthlyPackageActivity> form = Robolectric.buildActivity(MonthlyPackageActivity.class,
                new Intent().putExtra("goods_name", "抖音").putExtra("category_id", "2")).setup();
        MonthlyPackageActivity a = form.get();
        RecyclerView slots = a.findViewById(R.id.recycle_new_goods);
        // Three taps add three goods slots; slot labels count from 1, so row 1 is labelled as the
        // second.
        for (int i = 0; i < 3; i++) {
            click(a, R.id.ll_newgoods);
        }
        assertEquals("商品2", ((TextView) row(slots, 1).findViewById(R.id.tv_pos_id)).getText().toString());
        // The form's own goods type is picked first, from sub-category 1.
        click(a, R.id.ll_goods_type);
        pickGoods(form, 1, "抖音评论");
        // For each slot, the sub-category index and the expected goods name; each slot opens the
        // picker from its own row.
        String[][] picks = {{"0", "抖音点赞"}, {"0", "抖音点赞"}, {"1", "抖音评论"}};
        for (int i = 0; i < picks.length; i++) {
            row(slots, i).findViewById(R.id.ll_goods_type).performClick();
            pickGoods(form, Integer.parseInt(picks[i][0]), picks[i][1]);
        }
        // removing a slot drops its goods
        row(slots, 0).findViewById(R.id.rl_replace).performClick();
        // After removing slot 0 the other slots move up: the former slots 1 and 2 become 0 and 1,
        // and the form's own pick is unchanged.
        assertEquals(2, slots.getAdapter().getItemCount());
        assertEquals("抖音评论", text(a, R.id.tv_goods_type));
        assertEquals("抖音点赞", slotGoods(slots, 0));
        assertEquals("抖音评论", slotGoods(slots, 1));

        pickDate(a, R.id.ll_start_time, 1);
        pickDate(a, R.id.ll_end_time, 2);
        type(a, R.id.et_min, "10");
        type(a, R.id.et_Max, "20");
        type(a, R.id.et_weoboID, "https://v.douyin.com/1");
        click(a, R.id.btn_exit_login);
        waitToast("提交成功");
        JsonArray goods = monthly().entrySet().iterator().next().getValue().getAsJsonObject().getAsJsonArray("goods");
        // The saved goods list is the form's own pick followed by the remaining slots. For
        // example, the comment pick maps to 202 and the like pick to 201, giving 202, 201, 202 and
        // three entries in all.
        assertEquals(3, goods.size());
        String[] ids = {"202", "201", "202"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], goods.get(i).getAsJsonObject().get("goods_id").getAsString());
        }
    }

    /** Waits for this toast since the last wait: the other tabs' loads may toast right after it. */
    private static void waitShown(String text) {
        Harness.waitUntil(() -> ShadowToast.showedToast(text));
        // Resetting clears the record of shown toasts, so the next waitShown cannot match a toast
        // from an earlier step.
        ShadowToast.reset();
    }

    @Test
    public void statusTabsStopStartAndCancel() {
        // A seeded order with no limit, shown as running in tab 0.
        String id = saveAtStandIn();
        MonthlyOrderActivity a = Harness.start(MonthlyOrderActivity.class);
        View r = row(tab(a, 0), 0);
        assertEquals(id, ((TextView) r.findViewById(R.id.tv_order_id)).getText().toString());
        assertEquals("进行中", ((TextView) r.findViewById(R.id.tv_tatic)).getText().toString());
        // A running order hides the start button rl_state; rl_jiashu is the pause button here.
        assertEquals(View.GONE, r.findViewById(R.id.rl_state).getVisibility());

        // Pausing flips the same row's buttons in place and stores status 4.
        r.findViewById(R.id.rl_jiashu).performClick();
        waitShown("暂停成功");
        assertEquals(View.GONE, r.findViewById(R.id.rl_jiashu).getVisibility());
        assertEquals(View.VISIBLE, r.findViewById(R.id.rl_state).getVisibility());
        assertEquals("4", monthly().getAsJsonObject(id).get("status").getAsString());
        // Tab 4 is built after the pause, so its list loads the paused order.
        View paused = row(tab(a, 4), 0);
        assertEquals("已暂停", ((TextView) paused.findViewById(R.id.tv_tatic)).getText().toString());

        // Starting from the paused row stores status 1 and swaps the buttons back.
        paused.findViewById(R.id.rl_state).performClick();
        waitShown("开启成功");
        assertEquals(View.VISIBLE, paused.findViewById(R.id.rl_jiashu).getVisibility());
        assertEquals(View.GONE, paused.findViewById(R.id.rl_state).getVisibility());
        assertEquals("1", monthly().getAsJsonObject(id).get("status").getAsString());

        // Cancelling removes the row from tab 4 and stores status 3. The cancelled tab is read on
        // a newly started screen, so its list loads after the cancel.
        paused.findViewById(R.id.rl_tuikuan).performClick();
        waitShown("取消成功");
        assertEquals(0, tab(a, 4).getAdapter().getItemCount());
        assertEquals("3", monthly().getAsJsonObject(id).get("status").getAsString());
        MonthlyOrderActivity again = Harness.start(MonthlyOrderActivity.class);
        assertEquals("已取消", ((TextView) row(tab(again, 3), 0).findViewById(R.id.tv_tatic)).getText().toString());
    }

    @Test
    public void aReusedRowShowsItsOwnOrdersButtonsAndLimit() {
        String cancelled = saveAtStandIn("0");
        // The cancel goes through the operate API, so the first order's row is bound as a
        // cancelled one with its own set of buttons.
        Harness.post("/api/month/operate", "time", String.valueOf(Constant.TIME), "user_id", uid, "order_id", cancelled,
                "operate", "cancel");
        String limited = saveAtStandIn("500");
        RecyclerView list = tab(Harness.start(MonthlyOrderActivity.class), 0);
        // the rows: the limited order, then the cancelled one; the cancelled one's row is bound to the limited order
        RecyclerView.ViewHolder holder = list.getChildViewHolder(row(list, 1));
        // Binding the holder laid out for position 1 to position 0 is what recycling does. The
        // assertions show that binding sets every button and the limit label, instead of keeping
        // the cancelled order's state.
        list.getAdapter().onBindViewHolder(holder, 0);
        View r = holder.itemView;
        assertEquals(limited, ((TextView) r.findViewById(R.id.tv_order_id)).getText().toString());
        assertEquals(View.VISIBLE, r.findViewById(R.id.rl_jiashu).getVisibility());
        assertEquals(View.VISIBLE, r.findViewById(R.id.rl_tuikuan).getVisibility());
        assertEquals(View.GONE, r.findViewById(R.id.rl_state).getVisibility());
        assertEquals(View.VISIBLE, r.findViewById(R.id.tv_limit).getVisibility());
        // The limit text follows the number 500 passed to saveAtStandIn.
        assertEquals("限制数量：500", ((TextView) r.findViewById(R.id.tv_limit)).getText().toString());
    }

    @Test
    public void theOrdersComeBackAfterRotation() {
        String id = saveAtStandIn();
        ActivityController<MonthlyOrderActivity> c = Robolectric.buildActivity(MonthlyOrderActivity.class).setup();
        // Waits for the first load before recreate(), so the check after it sees a list loaded by
        // the new instance that c.get() returns.
        row(tab(c.get(), 0), 0);
        c.recreate();
        assertEquals(id, ((TextView) row(tab(c.get(), 0), 0).findViewById(R.id.tv_order_id)).getText().toString());
    }

    @Test
    public void openSubOrders() {
        String id = saveAtStandIn();
        // Saving generates sub orders, listed under sub_orders; the first one is expected as row 0
        // of the sub-order screen.
        String sub = monthly().getAsJsonObject(id).getAsJsonArray("sub_orders").get(0).getAsString();
        MonthlyOrderActivity a = Harness.start(MonthlyOrderActivity.class);
        // On a monthly order row, rl_queren opens the sub-order screen for that order.
        row(tab(a, 0), 0).findViewById(R.id.rl_queren).performClick();
        SubinterfaceActivity s = Harness.next(a, SubinterfaceActivity.class);
        View r = row(s.findViewById(R.id.recycleView_subinterface), 0);
        assertEquals(sub, ((TextView) r.findViewById(R.id.tv_order_id)).getText().toString());
        assertEquals("微博转发", ((TextView) r.findViewById(R.id.tv_goods_name)).getText().toString());
        assertEquals("待处理", ((TextView) r.findViewById(R.id.tv_tatic)).getText().toString());
    }
}
