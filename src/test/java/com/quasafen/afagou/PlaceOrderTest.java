/*
 * Robolectric tests of PlaceOrderActivity, one or more per goods template, each ending in a stored
 * order checked through the stub's orders dump. open builds the form for a goods id and keeps its
 * controller in form; pick then takes the picker the form started, taps a row and drives the form
 * through a return, so pick needs a form opened first. buy presses 立即购买 and waits for the success
 * toast. lastOrder and param read the newest row for the user. These three are static so
 * PlaceAnOrderTest reuses them.
 */
package com.quasafen.afagou;

import static com.quasafen.afagou.Harness.click;
import static com.quasafen.afagou.Harness.text;
import static com.quasafen.afagou.Harness.type;
import static com.quasafen.afagou.Harness.waitToast;
import static com.quasafen.afagou.Harness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.timeutill.WheelView;
import com.quasafen.afagou.ui.ChatActivity;
import com.quasafen.afagou.ui.CommentRangeActivity;
import com.quasafen.afagou.ui.CustomerServiceActivity;
import com.quasafen.afagou.ui.PlaceOrderActivity;
import com.quasafen.afagou.ui.RegionActivity;
import com.quasafen.afagou.ui.VoteAcitivty;
import com.quasafen.afagou.ui.WeiShiTypeActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** PlaceOrderActivity: one order per template family, the pickers that fill its fields, the minimum charge, queueing. */
@RunWith(RobolectricTestRunner.class)
public class PlaceOrderTest {
    /**
     * Set for each test by login; lastOrder filters the dump by it.
     */
    private String uid;
    /**
     * Set by open and by the no-price test; pick and the return lifecycles act on it, and it stays
     * null in tests that reach the form from the chat.
     */
    private ActivityController<PlaceOrderActivity> form;

    @Before
    public void login() {
        uid = Harness.loginNewUser();
    }

    /** The newest order the stand-in stored for this test's user. */
    static JsonObject lastOrder(String uid) {
        // Stays null when the user has no rows, which the refusal tests assert.
        JsonObject last = null;
        JsonObject all = new Gson().fromJson(Harness.stub("/stub/dump?table=orders"), JsonObject.class);
        for (Map.Entry<String, com.google.gson.JsonElement> e : all.entrySet()) {
            // No api filter: the last row of this user in dump order wins, whichever order page
            // wrote it.
            if (e.getValue().getAsJsonObject().get("user_id").getAsString().equals(uid)) {
                last = e.getValue().getAsJsonObject();
            }
        }
        return last;
    }

    static String param(JsonObject order, String key) {
        // A key missing from params gives a null, and getAsString then fails.
        return order.getAsJsonObject("params").get(key).getAsString();
    }

    /** Opens the order form of a goods item the way ChatActivity does and waits for the goods to be shown. */
    private PlaceOrderActivity open(String goodsId) {
        // An explicit intent to PlaceOrderActivity with the same extras the chat passes, named
        // "商品" plus the id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaceOrderActivity.class)
                .putExtra("Goods_id", goodsId).putExtra("Goods_name", "商品" + goodsId);
        // setup() runs create, start, postCreate, resume and visible in one call.
        form = Robolectric.buildActivity(PlaceOrderActivity.class, intent).setup();
        PlaceOrderActivity a = form.get();
        // The price leaving ¥0.00 is the sign that the goods details have been shown.
        waitUntil(() -> !text(a, R.id.tv_price).equals("¥0.00"));
        return a;
    }

    /** Opens the picker the form started, taps row `pos` of its list, and comes back to the form. */
    private void pick(Class<? extends Activity> picker, int listId, int pos) {
        // The picker is the activity the form last started.
        Activity p = Harness.next(form.get(), picker);
        AdapterView<?> list = p.findViewById(listId);
        // The list fills asynchronously, so the test waits until row pos exists.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > pos);
        // Taps row pos with a view from its own adapter and pos as the item id.
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
        // Drives the form back to the front the way a return from the picker would, so whatever it
        // reads on restart or resume runs.
        form.pause().stop().restart().resume();
    }

    static void buy(Activity a) {
        // Clearing the toasts first keeps waitToast from matching a success toast from an earlier
        // buy.
        ShadowToast.reset();
        click(a, R.id.ll_purchase_immediately);
        waitToast("下单成功");
    }

    @Test
    public void linkOrderFromTheGoodsChatWithSpeed() {
        ChatActivity chat = Harness.start(ChatActivity.class, new Intent().putExtra("Goods_id", "101").putExtra("Goods_name", "微博转发"));
        click(chat, R.id.ll_order_lower);
        waitUntil(() -> shadowOf(chat).peekNextStartedActivity() != null);
        PlaceOrderActivity a = Harness.next(chat, PlaceOrderActivity.class);
        // A default of 100 in the quantity field shows the form has loaded.
        waitUntil(() -> text(a, R.id.et_purchase_number).equals("100"));
        type(a, R.id.et_weoboID, "https://weibo.com/1/abc");
        type(a, R.id.et_purchase_number, "300");
        ((CheckBox) a.findViewById(R.id.cb_fast)).setChecked(true);
        // 300 units with cb_fast ticked show ¥6.0, 0.02 a unit.
        assertEquals("¥6.0", text(a, R.id.tv_num));
        buy(a);
        JsonObject o = lastOrder(uid);
        assertEquals("101", o.get("goods_id").getAsString());
        assertEquals("300", o.get("number").getAsString());
        assertEquals("https://weibo.com/1/abc", o.get("url").getAsString());
        assertEquals("6.00", o.get("amount").getAsString());
        // cb_fast is sent as speed 3.
        assertEquals("3", param(o, "speed"));
        // A placed order clears the link field.
        assertEquals("", text(a, R.id.et_weoboID));
    }

    @Test
    public void keywordOrderPicksARankingFromTheDropdown() {
        PlaceOrderActivity a = open("401");
        // a message for an empty field leaves 立即购买 live for the next tap
        Harness.touch(a.findViewById(R.id.ll_purchase_immediately));
        // Read at once, with no wait, so the empty-keyword message is shown during the touch
        // itself.
        assertEquals("关键词不能为空", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_drop_number, "手机");
        AdapterView<?> grid = a.findViewById(R.id.Lv);
        // Typing a keyword fills the ranking grid with five cells.
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 5);
        View cell = grid.getAdapter().getView(1, null, grid);
        // Cell position 1 reads 第2位.
        assertEquals("第2位", ((TextView) cell.findViewById(R.id.tv1)).getText().toString());
        grid.performItemClick(cell, 1, 1);
        // Picking that ranking sets the total to ¥20.00.
        assertEquals("¥20.00", text(a, R.id.tv_num));
        type(a, R.id.et_content_text, "手机壳推荐");
        Harness.touch(a.findViewById(R.id.ll_purchase_immediately));
        waitToast("下单成功");
        JsonObject o = lastOrder(uid);
        // The ranking is sent 1-based: position 1 becomes "2".
        assertEquals("2", param(o, "ranking"));
        assertEquals("手机壳推荐", param(o, "keyword_content"));
        assertEquals("20.00", o.get("amount").getAsString());
    }

    @Test
    public void weishiOrderTakesTheTypePicked() {
        PlaceOrderActivity a = open("301");
        type(a, R.id.et_weoboID, "https://weishi.qq.com/v/1");
        type(a, R.id.et_purchase_number, "50");
        click(a, R.id.rl_weishi);
        // Row 1 of the type list maps to code 2.
        pick(WeiShiTypeActivity.class, R.id.comment_typr, 1);
        assertEquals("2:随机评论", text(a, R.id.tv_weishi));
        buy(a);
        JsonObject o = lastOrder(uid);
        assertEquals("2", param(o, "ws_comment_type"));
        // 50 units at this type come to 3.00.
        assertEquals("3.00", o.get("amount").getAsString());
    }

    @Test
    public void speedOrderSendsThePerRunAmount() {
        PlaceOrderActivity a = open("201");
        type(a, R.id.et_weoboID, "https://v.douyin.com/x");
        // The per-run amount field's 50 is sent as exe_speed.
        type(a, R.id.et_put_shulaing, "50");
        buy(a);
        JsonObject o = lastOrder(uid);
        assertEquals("201", o.get("goods_id").getAsString());
        assertEquals("50", param(o, "exe_speed"));
    }

    @Test
    public void commentOrderSendsTheLinesAndRefusesSensitiveWords() {
        PlaceOrderActivity a = open("101");
        type(a, R.id.et_weoboID, "https://weibo.com/1/c");
        ((CheckBox) a.findViewById(R.id.tv_five)).setChecked(true);
        // Ticking tv_five shows the comment text box.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_text).getVisibility());
        type(a, R.id.et_comment_text, "写得好\n赌博网站");
        click(a, R.id.ll_purchase_immediately);
        // The whole order is refused, and the message names the word found.
        waitToast("评论内容含有敏感词：赌博");
        type(a, R.id.et_comment_text, "写得好\n支持");
        // The counter follows the two lines typed.
        assertEquals("输入行数:2", text(a, R.id.tv_custom));
        buy(a);
        JsonObject o = lastOrder(uid);
        assertEquals("5", param(o, "goods_type"));
        // The lines are joined with "|".
        assertEquals("写得好|支持", param(o, "comment_content"));
        // the order cleared the box: the next order sends no lines of the last one
        assertEquals("", text(a, R.id.et_comment_text));
        type(a, R.id.et_weoboID, "https://weibo.com/1/d");
        type(a, R.id.et_purchase_number, "100");
        buy(a);
        // The second order's comment_content is empty, so no lines from the first carried over.
        assertEquals("", param(lastOrder(uid), "comment_content"));
    }

    @Test
    public void allSevenServiceTypesShowAndAPlainOneKeepsTheRegionPicked() {
        PlaceOrderActivity a = open("101");
        int[] boxes = {R.id.tv_one, R.id.tv_tow, R.id.tv_three, R.id.tv_four, R.id.tv_five, R.id.tv_six, R.id.tv_seven};
        String[] names = {"纯转发无内容", "纯转发随机内容", "纯转发指定内容", "转发且评论随机内容", "转发且评论指定内容", "纯评论随机内容", "纯评论指定内容"};
        for (int i = 0; i < boxes.length; i++) {
            // The label doubles as the assertion message, so a failure names the box that failed.
            assertEquals(names[i], View.VISIBLE, a.findViewById(boxes[i]).getVisibility());
            assertEquals(names[i], text(a, boxes[i]));
        }
        type(a, R.id.et_weoboID, "https://weibo.com/1/r");
        click(a, R.id.rl_choose_region);
        // Region row 0 gives code 11, as regionOrderTakesTheRegionPicked shows.
        pick(RegionActivity.class, R.id.lv_diqu, 0);
        ((CheckBox) a.findViewById(R.id.tv_tow)).setChecked(true);
        buy(a);
        JsonObject o = lastOrder(uid);
        assertEquals("2", param(o, "goods_type"));
        // The region picked before the type still goes with the order.
        assertEquals("11", param(o, "region_code"));
    }

    @Test
    public void aFormWithNoPriceTakesNoBuyAndOutlivesAVisitElsewhere() {
        // a goods the back end does not know: its answer is an error
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaceOrderActivity.class)
                .putExtra("Goods_id", "999").putExtra("Goods_name", "商品999");
        form = Robolectric.buildActivity(PlaceOrderActivity.class, intent).setup();
        PlaceOrderActivity a = form.get();
        // There is no price to wait on, so the test waits for OkHttp to have no running calls.
        waitUntil(() -> OkHttpUtils.client().dispatcher().runningCallsCount() == 0);
        // Runs the callbacks those calls posted, error answer included.
        shadowOf(Looper.getMainLooper()).idle();
        click(a, R.id.ll_kefu);
        Harness.next(a, CustomerServiceActivity.class);
        // The form comes back from customer service and must still refuse to buy.
        form.pause().stop().restart().resume();
        Harness.touch(a.findViewById(R.id.ll_purchase_immediately));
        // No row was stored.
        assertNull(lastOrder(uid));

        // logged out: the goods show, but no price is worked out for nobody
        UserUtils.removeLogin(RuntimeEnvironment.getApplication());
        // Cleared here so the null check below reflects only this form.
        ShadowToast.reset();
        PlaceOrderActivity b = open("101");
        Harness.touch(b.findViewById(R.id.ll_purchase_immediately));
        // The touch gives neither a toast nor the minimum-charge popup.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void commentRangesOfAGoodsTheBackEndLacksShowItsMessage() {
        CommentRangeActivity range = Harness.start(CommentRangeActivity.class, new Intent().putExtra("Goods_id", "999"));
        waitToast("商品不存在");
        // After the not-found message the list has no adapter.
        assertNull(((ListView) range.findViewById(R.id.CommentRange_list)).getAdapter());
    }

    @Test
    public void douyinOrderTakesTheCommentRangePicked() {
        PlaceOrderActivity a = open("202");
        type(a, R.id.et_weoboID, "https://v.douyin.com/y");
        type(a, R.id.et_purchase_number, "20");
        ((CheckBox) a.findViewById(R.id.cb_Range_appoint)).setChecked(true);
        click(a, R.id.rl_range);
        pick(CommentRangeActivity.class, R.id.CommentRange_list, 0);
        // Row 0 shows as "1:好评" and is sent as code 1.
        assertEquals("1:好评", text(a, R.id.tv_fanwei));
        buy(a);
        JsonObject o = lastOrder(uid);
        // This goods sends url_type 3.
        assertEquals("3", param(o, "url_type"));
        assertEquals("1", param(o, "dy_comment_type"));
        // 20 units come to 1.60, 0.08 a unit.
        assertEquals("1.60", o.get("amount").getAsString());
    }

    @Test
    public void zombieFansOrderSendsTheDailyMaximum() {
        PlaceOrderActivity a = open("104");
        type(a, R.id.et_weoboID, "https://weibo.com/u/9");
        buy(a);
        JsonObject o = lastOrder(uid);
        // No quantity is typed, yet 1000 is sent, taken from the form's own value.
        assertEquals("1000", o.get("number").getAsString());
        assertEquals("999999999", param(o, "day_max"));
    }

    @Test
    public void regionOrderTakesTheRegionPicked() {
        PlaceOrderActivity a = open("105");
        type(a, R.id.et_weoboID, "https://weibo.com/u/8");
        click(a, R.id.rl_choose_region);
        pick(RegionActivity.class, R.id.lv_diqu, 0);
        // Row 0 of the region list is code 11 with its name.
        assertEquals("11:北京", text(a, R.id.tv_choose_region));
        buy(a);
        assertEquals("11", param(lastOrder(uid), "region_code"));
    }

    @Test
    public void voteOrderNeedsTheLinkAndTakesTheOption() {
        PlaceOrderActivity a = open("103");
        click(a, R.id.rl_weibo_fast_brush);
        // Without a link the vote picker is refused with a message.
        waitToast("请输入网址");
        // and no activity is started.
        assertNull(shadowOf(a).getNextStartedActivity());
        type(a, R.id.et_weoboID, "https://weibo.com/vote/5");
        click(a, R.id.rl_weibo_fast_brush);
        VoteAcitivty vote = Harness.next(a, VoteAcitivty.class);
        // The vote page receives the link typed in the form.
        assertEquals("https://weibo.com/vote/5", text(vote, R.id.tv_weibo_url));
        type(vote, R.id.et_vote_item, "选项B");
        click(vote, R.id.tv_confirm);
        // Confirming finishes the vote page.
        assertTrue(vote.isFinishing());
        // The form's return lifecycle picks up the option typed.
        form.pause().stop().restart().resume();
        assertEquals("微博投票选项:选项B", text(a, R.id.tv_fast_brush_weibo));
        buy(a);
        // The option is sent as vote_item.
        assertEquals("选项B", param(lastOrder(uid), "vote_item"));
    }

    @Test
    public void totalUnderTheMinimumAsksFirstAndChargesTheMinimum() {
        PlaceOrderActivity a = open("301");
        type(a, R.id.et_weoboID, "https://weishi.qq.com/v/2");
        // This goods at its default quantity shows ¥1.00, which is under the minimum charge.
        assertEquals("¥1.00", text(a, R.id.tv_num));
        click(a, R.id.ll_purchase_immediately);
        // The click opens a popup instead of placing the order.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View box = popup.getContentView();
        assertEquals("当前应付金额低于最低消费，将按最低消费：1.00扣费",
                ((TextView) box.findViewById(R.id.tv_context)).getText().toString());
        // Nothing is stored until the popup is confirmed.
        assertNull(lastOrder(uid));
        // Confirming places the order at the minimum.
        box.findViewById(R.id.tv_queren).performClick();
        waitToast("下单成功");
        assertEquals("1.00", lastOrder(uid).get("amount").getAsString());
        // The popup is gone once the order is placed.
        assertTrue(!popup.isShowing());
    }

    @Test
    public void queuesAfterAnOrderIdAndAtAPickedTime() {
        PlaceOrderActivity a = open("105");
        type(a, R.id.et_weoboID, "https://weibo.com/u/1");
        buy(a);
        // The id of the first order is the one queued after below.
        String first = lastOrder(uid).get("order_id").getAsString();

        type(a, R.id.et_weoboID, "https://weibo.com/u/2");
        type(a, R.id.et_purchase_number, "100");
        ((CheckBox) a.findViewById(R.id.cb_Order_lineup)).setChecked(true);
        type(a, R.id.et_input_orderid, "999");
        click(a, R.id.ll_purchase_immediately);
        // An id the back end does not have is refused.
        waitToast("排队的订单号不存在");
        type(a, R.id.et_input_orderid, first);
        buy(a);
        JsonObject queued = lastOrder(uid);
        // Queueing after an order is sent as is_list 1 with that order's id in order_wait and
        // wait_status 1.
        assertEquals("1", queued.get("is_list").getAsString());
        assertEquals(first, queued.get("order_wait").getAsString());
        assertEquals("1", queued.get("wait_status").getAsString());

        type(a, R.id.et_weoboID, "https://weibo.com/u/3");
        type(a, R.id.et_purchase_number, "100");
        ((CheckBox) a.findViewById(R.id.cb_time_lineup)).setChecked(true);
        click(a, R.id.rl_choice_time);
        // The time picker is the dialog opened by rl_choice_time.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.year)).setCurrentItem(6);
        ((WheelView) dialog.findViewById(R.id.hour)).setCurrentItem(9);
        ((WheelView) dialog.findViewById(R.id.minute)).setCurrentItem(30);
        // Hour item 9 and minute item 30 give " 09:30" at the end of the dialog's message.
        String picked = ((TextView) dialog.findViewById(R.id.message)).getText().toString();
        assertTrue(picked, picked.endsWith(" 09:30"));
        // Confirming copies the message into tv_timeid.
        dialog.findViewById(R.id.sure).performClick();
        assertEquals(picked, text(a, R.id.tv_timeid));
        buy(a);
        JsonObject timed = lastOrder(uid);
        // A time queue is sent as is_list 2 with the picked text in order_wait.
        assertEquals("2", timed.get("is_list").getAsString());
        assertEquals(picked, timed.get("order_wait").getAsString());
    }
}
