/*
 * Robolectric tests of placed orders. Orders are created through Harness.placeOrder or the
 * place-order form, then moved through the stub server's endpoints or by tapping row and details
 * buttons. They are checked on three screens: OrderStrationActivity's status tabs, MainActivity's
 * my-orders pages and QueuingOrderActivity's queue pages. page() builds a pager page and waits for
 * its load, row() finds a laid-out row by order id, and stored() reads the order back from the
 * stub server. Several tests rebind a row to another order to check that every visible part is
 * reset on reuse.
 */
package com.quasafen.afagou;

import static com.quasafen.afagou.Harness.click;
import static com.quasafen.afagou.Harness.text;
import static com.quasafen.afagou.Harness.type;
import static com.quasafen.afagou.Harness.waitToast;
import static com.quasafen.afagou.Harness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quasafen.afagou.ui.ChatActivity;
import com.quasafen.afagou.ui.MainActivity;
import com.quasafen.afagou.ui.OrderInfoActivity;
import com.quasafen.afagou.ui.OrderStrationActivity;
import com.quasafen.afagou.ui.PlaceOrderActivity;
import com.quasafen.afagou.ui.QueueOuderActivity;
import com.quasafen.afagou.ui.QueuingOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Orders after placing: status tabs, my-orders pages, operations on an order, the queue. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    // OrderStrationActivity's tabs: 全部, then the stand-in's statuses 1..7 in order.
    private static final int TAB_DONE = 3, TAB_REFUND = 4, TAB_RUNNING = 7;
    /**
     * The tab index equals the stored status. For example, a refunded order is stored with status
     * 4 and shows on TAB_REFUND, and an order restored to the queue is stored with status 6 and
     * shows on TAB_QUEUED.
     */
    private static final int TAB_QUEUED = 6;
    // MainActivity's pages after the two home pages: 全部订单, 待处理, 审核中, 已完成, 退款, 异常.
    private static final int MY_ALL = 2;

    /** An order in a state no user action reaches (审核中), put there through the stand-in's test-only path. */
    private static String inReview(String uid) {
        // status=2 is passed to the stub's creation path; the reply carries data.order_id like the
        // real APIs.
        String answer = Harness.stub("/stub/order?user_id=" + uid + "&status=2");
        return new Gson().fromJson(answer, JsonObject.class).getAsJsonObject("data").get("order_id").getAsString();
    }

    private static String place(String uid) {
        // Queue mode "0" with no target. Elsewhere, "1" with an order id puts the new order in the
        // queue behind that order.
        return Harness.placeOrder(uid, "101", "0", "");
    }

    /** A user's own operation on an order, posted as the order rows post it. */
    private static void opera(String orderId, String type) {
        // No user_id is sent, only the order id. Type "1" confirms the order: in the second test
        // the confirmed order counts on the done page.
        Harness.post("/inside/mobile/m_order_opera", "time", String.valueOf(Constant.TIME), "order_id", orderId,
                "opera_type", type);
    }

    private static JsonObject stored(String orderId) {
        // Reads the whole orders table and picks one order. Gson's getAsJsonObject returns null
        // for an absent id, so a missing order fails later with a NullPointerException.
        return new Gson().fromJson(Harness.stub("/stub/dump?table=orders"), JsonObject.class).getAsJsonObject(orderId);
    }

    private static <T extends Activity> T open(Class<T> cls, int entry) {
        // Each call starts a new MainActivity and opens the target through its entry view, so the
        // opened screen loads current data.
        MainActivity home = Harness.start(MainActivity.class);
        click(home, entry);
        return Harness.next(home, cls);
    }

    /** Shows page `index` of the pager and waits for its list (or its no-data text) to be shown. */
    private static View page(FragmentActivity activity, int pagerId, int index) {
        ViewPager pager = activity.findViewById(pagerId);
        waitUntil(() -> pager.getAdapter() != null);
        // The page is made current first so the pager creates it. The fragment is then found by
        // the tag FragmentPagerAdapter gives it, "android:switcher:<pagerId>:<index>".
        pager.setCurrentItem(index);
        String tag = "android:switcher:" + pagerId + ":" + index;
        waitUntil(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
            View v = f == null ? null : f.getView();
            // The page is ready when its view exists and either its list has an adapter or the
            // no-data text is visible; count() reads 0 from that text without touching the
            // adapter.
            return v != null && (list(v).getAdapter() != null || shown(v, R.id.tv_no_data));
        });
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private static RecyclerView list(View page) {
        View v = page.findViewById(R.id.recycle_record);
        // Falls back to recyc_queuing_order when the page has no recycle_record.
        return (RecyclerView) (v != null ? v : page.findViewById(R.id.recyc_queuing_order));
    }

    private static boolean shown(View page, int id) {
        View v = page.findViewById(id);
        return v != null && v.getVisibility() == View.VISIBLE;
    }

    private static int count(View page) {
        // A visible no-data text counts as 0 even if the adapter still holds rows.
        return shown(page, R.id.tv_no_data) ? 0 : list(page).getAdapter().getItemCount();
    }

    /** The laid-out row of the order with this id. */
    private static View row(View page, String orderId) {
        RecyclerView list = list(page);
        // Forces a layout of exactly 1080 by 4000 so that the rows become children; only rows that
        // fit in this height are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Matches on tv_order_id text instead of position, so the tests need not know the list's
        // order.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (orderId.equals(((TextView) row.findViewById(R.id.tv_order_id)).getText().toString())) {
                return row;
            }
        }
        // A missing row fails the test, which is why a bare row() call is used as an assertion
        // that the order is listed.
        throw new AssertionError("no row for order " + orderId);
    }

    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Binds the row showing order `from` to order `to`, as the list does when it reuses a row while scrolling. */
    @SuppressWarnings("unchecked")
    private static View rebind(View page, String from, String to) {
        RecyclerView list = list(page);
        // The holder is the one currently showing `from`, and the position is that of `to`'s own
        // row. The cast lets onBindViewHolder take a plain ViewHolder.
        RecyclerView.ViewHolder holder = list.getChildViewHolder(row(page, from));
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter())
                .onBindViewHolder(holder, list.getChildAdapterPosition(row(page, to)));
        return holder.itemView;
    }

    /** The row shows a running order: its status in the theme colour and all three buttons. */
    private static void showsRunning(View row) {
        TextView status = row.findViewById(R.id.tv_tatic);
        assertEquals("进行中", status.getText().toString());
        // The colour is compared with R.color.theme resolved through the row's own resources.
        assertEquals(row.getResources().getColor(R.color.theme), status.getCurrentTextColor());
        // ll_all_type is checked along with the buttons: after binding from a done order's row,
        // the whole running layout must be shown again.
        for (int id : new int[]{R.id.ll_all_type, R.id.rl_queren, R.id.rl_jiashu, R.id.rl_tuikuan}) {
            assertEquals(View.VISIBLE, row.findViewById(id).getVisibility());
        }
    }

    private static void tap(View row, int id, String toast) {
        // Clears earlier toasts so the wait is for the toast raised by this click.
        ShadowToast.reset();
        row.findViewById(id).performClick();
        waitToast(toast);
    }

    @Test
    public void placedOrdersRunAndAQueuedOrderStartsFromTheQueue() {
        String uid = Harness.loginNewUser();
        // The chat screen for goods 101 has the order button that leads to PlaceOrderActivity.
        ChatActivity chat = Harness.start(ChatActivity.class, new Intent().putExtra("Goods_id", "101").putExtra("Goods_name", "微博转发"));
        click(chat, R.id.ll_order_lower);
        waitUntil(() -> shadowOf(chat).peekNextStartedActivity() != null);
        PlaceOrderActivity form = Harness.next(chat, PlaceOrderActivity.class);
        // The form fills in its default quantity of 100 after loading; waiting for it ensures the
        // form is ready before typing.
        waitUntil(() -> text(form, R.id.et_purchase_number).equals("100"));
        String[] ids = new String[3];
        for (int i = 0; i < ids.length; i++) {
            type(form, R.id.et_weoboID, "https://weibo.com/1/" + i);
            type(form, R.id.et_purchase_number, "100");
            // The third order is queued behind the second: ids[1] is already set because the
            // orders are placed one after another.
            if (i == 2) {
                ((CheckBox) form.findViewById(R.id.cb_Order_lineup)).setChecked(true);
                type(form, R.id.et_input_orderid, ids[1]);
            }
            PlaceOrderTest.buy(form);
            ids[i] = PlaceOrderTest.lastOrder(uid).get("order_id").getAsString();
        }
        String a = ids[0], b = ids[1], q = ids[2];

        OrderStrationActivity tabs = open(OrderStrationActivity.class, R.id.tv_order_stration);
        View running = page(tabs, R.id.order_Pager, TAB_RUNNING);
        // Only a and b run; q waits on the queued tab.
        assertEquals(2, count(running));
        for (String id : new String[]{a, b}) {
            assertEquals(View.VISIBLE, row(running, id).findViewById(R.id.rl_queren).getVisibility());
            assertEquals(View.VISIBLE, row(running, id).findViewById(R.id.rl_jiashu).getVisibility());
        }
        // Speeding up keeps a running; confirming moves b to done.
        tap(row(running, a), R.id.rl_jiashu, "加速成功");
        tap(row(running, b), R.id.rl_queren, "确认成功");
        assertEquals("排队中", rowText(row(page(tabs, R.id.order_Pager, TAB_QUEUED), q), R.id.tv_tatic));

        OrderStrationActivity again = open(OrderStrationActivity.class, R.id.tv_order_stration);
        // A second speed-up of a is refused on a new screen, so the refusal comes from reloaded
        // data.
        tap(row(page(again, R.id.order_Pager, TAB_RUNNING), a), R.id.rl_jiashu, "该订单已加速");
        assertEquals("已完成", rowText(row(page(again, R.id.order_Pager, TAB_DONE), b), R.id.tv_tatic));

        QueuingOrderActivity queue = open(QueuingOrderActivity.class, R.id.tv_queuing_order);
        // Ending q's wait from the queue page starts it: q then shows as running, and the queued
        // tab is empty.
        tap(row(page(queue, R.id.queuing_order_Pager, 0), q), R.id.rl_queren, "已取消排队，订单马上开始");
        OrderStrationActivity after = open(OrderStrationActivity.class, R.id.tv_order_stration);
        assertEquals("进行中", rowText(row(page(after, R.id.order_Pager, TAB_RUNNING), q), R.id.tv_tatic));
        assertEquals(0, count(page(after, R.id.order_Pager, TAB_QUEUED)));

        ViewPager home = Harness.start(MainActivity.class).findViewById(R.id.main_pager);
        // Page titles are read by index; MY_ALL + 2 is the review page.
        assertEquals("审核中", home.getAdapter().getPageTitle(MY_ALL + 2));
    }

    @Test
    public void ordersShowUnderEachStatusTabAndEachMyOrdersPage() {
        String uid = Harness.loginNewUser();
        String liked = Harness.placeOrder(uid, "201", "0", "");
        // Three orders in all: liked is running, the confirmed one is done and inReview's order is
        // in review. So the running tab has 1 and the 全部 tab has 3.
        opera(place(uid), "1");
        inReview(uid);

        OrderStrationActivity tabs = open(OrderStrationActivity.class, R.id.tv_order_stration);
        View running = page(tabs, R.id.order_Pager, TAB_RUNNING);
        // 8 tabs: 全部 plus statuses 1 to 7.
        assertEquals(8, ((ViewPager) tabs.findViewById(R.id.order_Pager)).getAdapter().getCount());
        assertEquals(1, count(running));
        assertEquals("抖音点赞", rowText(row(running, liked), R.id.tv_ordername));
        assertEquals(3, count(page(tabs, R.id.order_Pager, 0)));
        assertEquals(0, count(page(tabs, R.id.order_Pager, TAB_REFUND)));

        MainActivity home = Harness.start(MainActivity.class);
        // Counts for 全部订单, 待处理, 审核中, 已完成, 退款 and 异常: all three orders, none pending, and one each
        // in review and done.
        int[] expected = {3, 0, 1, 1, 0, 0};
        for (int i = 0; i < expected.length; i++) {
            assertEquals("my-orders page " + i, expected[i], count(page(home, R.id.main_pager, MY_ALL + i)));
        }
    }

    @Test
    public void confirmSpeedUpAndRefundFromMyOrdersRowsMoveTheOrders() {
        String uid = Harness.loginNewUser();
        String a = place(uid), b = place(uid), c = place(uid);

        View all = page(Harness.start(MainActivity.class), R.id.main_pager, MY_ALL);
        // Each row button acts only on its own order. Confirm stores status 3, speed-up sets
        // is_speed_order to 1 and leaves the order running, and refund stores status 4.
        tap(row(all, a), R.id.rl_queren, "确认成功");
        tap(row(all, b), R.id.rl_jiashu, "加速成功");
        tap(row(all, c), R.id.rl_tuikuan, "退款申请已提交");
        assertEquals("3", stored(a).get("status").getAsString());
        assertEquals("1", stored(b).get("is_speed_order").getAsString());
        assertEquals("4", stored(c).get("status").getAsString());

        OrderStrationActivity again = open(OrderStrationActivity.class, R.id.tv_order_stration);
        // Only b is still running; c must appear on the refund tab, or row() fails.
        assertEquals(1, count(page(again, R.id.order_Pager, TAB_RUNNING)));
        row(page(again, R.id.order_Pager, TAB_REFUND), c);

        // the my-orders rows no longer offer speed-up for the order that was sped up
        View reopened = page(Harness.start(MainActivity.class), R.id.main_pager, MY_ALL);
        assertEquals(View.GONE, row(reopened, b).findViewById(R.id.rl_jiashu).getVisibility());
        // Confirm is still offered for the sped-up order, so only the speed-up button depends on
        // is_speed_order.
        assertEquals(View.VISIBLE, row(reopened, b).findViewById(R.id.rl_queren).getVisibility());
    }

    @Test
    public void confirmSpeedUpAndRefundFromOrderDetails() {
        String uid = Harness.loginNewUser();
        // b is in review, a state that only the stub's creation path reaches.
        String a = place(uid), b = inReview(uid);

        OrderStrationActivity tabs = open(OrderStrationActivity.class, R.id.tv_order_stration);
        row(page(tabs, R.id.order_Pager, 0), a).performClick();
        OrderInfoActivity info = Harness.next(tabs, OrderInfoActivity.class);
        // The details load asynchronously, so the status text is awaited before other fields are
        // read.
        waitUntil(() -> text(info, R.id.tv_order_status_name).equals("进行中"));
        assertEquals(a, text(info, R.id.tv_orderid));
        click(info, R.id.rl_accelerate);
        waitToast("加速成功");
        // Confirming after a speed-up on the same screen also succeeds for a running order.
        click(info, R.id.rl_confirm);
        waitToast("确认成功");

        row(page(tabs, R.id.order_Pager, 0), b).performClick();
        OrderInfoActivity other = Harness.next(tabs, OrderInfoActivity.class);
        waitUntil(() -> text(other, R.id.tv_order_status_name).equals("审核中"));
        // An order in review shows no confirm button but can still be refunded.
        assertEquals(View.GONE, other.findViewById(R.id.rl_confirm).getVisibility());
        click(other, R.id.rl_refund);
        waitToast("退款申请已提交");

        // The speed-up was stored. a was then confirmed, so its reopened details show 已完成 and hide
        // the action container.
        assertEquals("1", stored(a).get("is_speed_order").getAsString());
        OrderStrationActivity again = open(OrderStrationActivity.class, R.id.tv_order_stration);
        row(page(again, R.id.order_Pager, 0), a).performClick();
        OrderInfoActivity reopened = Harness.next(again, OrderInfoActivity.class);
        waitUntil(() -> text(reopened, R.id.tv_order_status_name).equals("已完成"));
        assertEquals(View.GONE, reopened.findViewById(R.id.ll_state_container).getVisibility());
        row(page(again, R.id.order_Pager, 0), b).performClick();
        OrderInfoActivity refunded = Harness.next(again, OrderInfoActivity.class);
        waitUntil(() -> text(refunded, R.id.tv_order_status_name).equals("退款中"));
    }

    @Test
    public void reusedOrderRowsShowTheirOwnOrderAndConfirmedOrRefundedOrdersLeaveTheList() {
        String uid = Harness.loginNewUser();
        // Confirmed first, so the list has a done row whose holder can be rebound.
        String done = place(uid);
        opera(done, "1");
        String a = place(uid), b = place(uid), c = place(uid);

        View mine = page(Harness.start(MainActivity.class), R.id.main_pager, MY_ALL);
        // Rebinding the done order's row to running order a must restore the theme colour and all
        // the buttons.
        showsRunning(rebind(mine, done, a));
        tap(row(mine, c), R.id.rl_tuikuan, "退款申请已提交");
        // The page listed done, a, b and c; the refunded c leaves the list in place, leaving 3.
        assertEquals(3, count(mine));

        View all = page(open(OrderStrationActivity.class, R.id.tv_order_stration), R.id.order_Pager, 0);
        // This tab loads after c's refund and lists done, a, b and c. Confirming a and refunding b
        // remove their rows, leaving done and c, as checked below.
        showsRunning(rebind(all, done, a));
        tap(row(all, a), R.id.rl_queren, "确认成功");
        tap(row(all, b), R.id.rl_tuikuan, "退款申请已提交");
        assertEquals(2, count(all));
        row(all, done);
        row(all, c);
    }

    @Test
    public void reusedQueueRowsShowOnlyTheirOrdersButtonsAndAnUnknownOrdersDetailsSaySo() {
        String uid = Harness.loginNewUser();
        String first = place(uid);
        // Both are queued behind first with mode "1"; the second is then cancelled through the
        // orderCancel API.
        String waiting = Harness.placeOrder(uid, "101", "1", first), cancelled = Harness.placeOrder(uid, "101", "1", first);
        Harness.post("/api/orders/orderCancel", "time", String.valueOf(Constant.TIME), "user_id", uid, "order_id", cancelled);

        View all = page(open(QueuingOrderActivity.class, R.id.tv_queuing_order), R.id.queuing_order_Pager, 0);
        // The waiting order's row is rebound to the cancelled one: confirm and refund must be
        // hidden and rl_execute shown.
        View reused = rebind(all, waiting, cancelled);
        assertEquals(cancelled, rowText(reused, R.id.tv_order_id));
        assertEquals(View.GONE, reused.findViewById(R.id.rl_queren).getVisibility());
        assertEquals(View.GONE, reused.findViewById(R.id.rl_tuikuan).getVisibility());
        assertEquals(View.VISIBLE, reused.findViewById(R.id.rl_execute).getVisibility());

        // a plain order is not in the queue: its queue details answer 订单不存在
        ShadowToast.reset();
        // The details screen takes the order id in the extra "ouder_id".
        Harness.start(QueueOuderActivity.class, new Intent().putExtra("ouder_id", first));
        waitToast("订单不存在");
    }

    @Test
    public void orderTabsAndQueuePagesComeBackAfterRotation() {
        String uid = Harness.loginNewUser();
        String a = place(uid), q = Harness.placeOrder(uid, "101", "1", a);
        // Each screen is checked before and after recreate(); the second row() call waits for the
        // page of the new instance that get() returns.
        ActivityController<OrderStrationActivity> tabs = Robolectric.buildActivity(OrderStrationActivity.class).setup();
        row(page(tabs.get(), R.id.order_Pager, 0), a);
        tabs.recreate();
        row(page(tabs.get(), R.id.order_Pager, 0), a);

        ActivityController<QueuingOrderActivity> queue = Robolectric.buildActivity(QueuingOrderActivity.class).setup();
        row(page(queue.get(), R.id.queuing_order_Pager, 0), q);
        queue.recreate();
        row(page(queue.get(), R.id.queuing_order_Pager, 0), q);
    }

    @Test
    public void queueCancelWaitCancelOrderAndDetails() {
        String uid = Harness.loginNewUser();
        String first = place(uid);
        String q1 = Harness.placeOrder(uid, "101", "1", first);
        // q2 uses mode "2", with a start time instead of an order id.
        String q2 = Harness.placeOrder(uid, "101", "2", "2030-01-01 10:00");
        String q3 = Harness.placeOrder(uid, "101", "1", first);

        QueuingOrderActivity queue = open(QueuingOrderActivity.class, R.id.tv_queuing_order);
        View all = page(queue, R.id.queuing_order_Pager, 0);
        // Five queue pages; page 0 lists all three queued orders.
        assertEquals(5, ((ViewPager) queue.findViewById(R.id.queuing_order_Pager)).getAdapter().getCount());
        assertEquals(3, count(all));
        // Ending the wait stores wait_status 2; cancelling from the queue stores wait_status 3 and
        // order status 4.
        tap(row(all, q1), R.id.rl_queren, "已取消排队，订单马上开始");
        tap(row(all, q2), R.id.rl_tuikuan, "订单已取消");
        assertEquals("2", stored(q1).get("wait_status").getAsString());
        assertEquals("3", stored(q2).get("wait_status").getAsString());
        assertEquals("4", stored(q2).get("status").getAsString());

        // details of one queued order; its "start now" ends the wait, it does not cancel the order
        row(all, q3).performClick();
        QueueOuderActivity details = Harness.next(queue, QueueOuderActivity.class);
        waitUntil(() -> text(details, R.id.tv_order_status_name).equals("等待中"));
        assertEquals(q3, text(details, R.id.tv_order_id));
        // tv_forward_type shows the order that q3 waits behind.
        assertEquals(first, text(details, R.id.tv_forward_type));
        click(details, R.id.rl_confirm);
        waitToast("已取消排队，订单马上开始");
        assertEquals("2", stored(q3).get("wait_status").getAsString());

        QueuingOrderActivity again = open(QueuingOrderActivity.class, R.id.tv_queuing_order);
        // Page 2 holds q1 and q3, whose waits ended (wait_status 2), and page 3 holds q2, which
        // was cancelled (wait_status 3).
        assertEquals(2, count(page(again, R.id.queuing_order_Pager, 2)));
        assertEquals(1, count(page(again, R.id.queuing_order_Pager, 3)));
    }

    @Test
    public void refusedOperationsShowTheStandInsMessageAndReOrderResumesTheQueue() {
        String uid = Harness.loginNewUser();
        String a = place(uid), q = Harness.placeOrder(uid, "101", "1", a);
        // q is cancelled before the screens open, so its details show 已取消.
        Harness.post("/api/orders/orderCancel", "time", String.valueOf(Constant.TIME), "user_id", uid, "order_id", q);

        OrderStrationActivity tabs = open(OrderStrationActivity.class, R.id.tv_order_stration);
        row(page(tabs, R.id.order_Pager, 0), a).performClick();
        OrderInfoActivity info = Harness.next(tabs, OrderInfoActivity.class);
        waitUntil(() -> text(info, R.id.tv_order_status_name).equals("进行中"));
        click(info, R.id.rl_refund);
        waitToast("退款申请已提交");
        // A second refund on the same screen is refused with the server's message; the stored
        // status stays 4 from the first refund.
        click(info, R.id.rl_refund);
        waitToast("该订单已完成或在退款中，不能操作");
        assertEquals("4", stored(a).get("status").getAsString());

        QueuingOrderActivity queue = open(QueuingOrderActivity.class, R.id.tv_queuing_order);
        row(page(queue, R.id.queuing_order_Pager, 0), q).performClick();
        QueueOuderActivity details = Harness.next(queue, QueueOuderActivity.class);
        waitUntil(() -> text(details, R.id.tv_order_status_name).equals("已取消"));
        assertEquals(View.GONE, details.findViewById(R.id.rl_confirm).getVisibility());
        // On a cancelled queued order, rl_accelerate restores the queue with wait_status 1 and
        // status 6; tapping it again is refused.
        click(details, R.id.rl_accelerate);
        waitToast("订单已恢复排队");
        assertEquals("1", stored(q).get("wait_status").getAsString());
        assertEquals("6", stored(q).get("status").getAsString());
        click(details, R.id.rl_accelerate);
        waitToast("该订单当前不能这样操作");
    }
}
