package com.quasafen.afagou;

import static com.quasafen.afagou.Harness.click;
import static com.quasafen.afagou.Harness.text;
import static com.quasafen.afagou.Harness.waitToast;
import static com.quasafen.afagou.Harness.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quasafen.afagou.ui.MainActivity;
import com.quasafen.afagou.ui.OrderInfoActivity;
import com.quasafen.afagou.ui.OrderStrationActivity;
import com.quasafen.afagou.ui.QueueOuderActivity;
import com.quasafen.afagou.ui.QueuingOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Orders after placing: status tabs, my-orders pages, operations on an order, the queue. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    // OrderStrationActivity's tabs: 全部, then the stand-in's statuses 1..7 in order.
    private static final int TAB_DONE = 3, TAB_REFUND = 4, TAB_RUNNING = 7;
    // MainActivity's pages after the two home pages: 全部订单, 待处理, 进行中, 已完成, 退款, 异常.
    private static final int MY_ALL = 2;

    private static String order(String uid, String query) {
        String answer = Harness.stub("/stub/order?user_id=" + uid + "&" + query);
        return new Gson().fromJson(answer, JsonObject.class).getAsJsonObject("data").get("order_id").getAsString();
    }

    private static JsonObject stored(String orderId) {
        return new Gson().fromJson(Harness.stub("/stub/dump?table=orders"), JsonObject.class).getAsJsonObject(orderId);
    }

    private static <T extends Activity> T open(Class<T> cls, int entry) {
        MainActivity home = Harness.start(MainActivity.class);
        click(home, entry);
        return Harness.next(home, cls);
    }

    /** Shows page `index` of the pager and waits for its list (or its no-data text) to be shown. */
    private static View page(FragmentActivity activity, int pagerId, int index) {
        ViewPager pager = activity.findViewById(pagerId);
        waitUntil(() -> pager.getAdapter() != null);
        pager.setCurrentItem(index);
        String tag = "android:switcher:" + pagerId + ":" + index;
        waitUntil(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
            View v = f == null ? null : f.getView();
            return v != null && (list(v).getAdapter() != null || shown(v, R.id.tv_no_data));
        });
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private static RecyclerView list(View page) {
        View v = page.findViewById(R.id.recycle_record);
        return (RecyclerView) (v != null ? v : page.findViewById(R.id.recyc_queuing_order));
    }

    private static boolean shown(View page, int id) {
        View v = page.findViewById(id);
        return v != null && v.getVisibility() == View.VISIBLE;
    }

    private static int count(View page) {
        return shown(page, R.id.tv_no_data) ? 0 : list(page).getAdapter().getItemCount();
    }

    /** The laid-out row of the order with this id. */
    private static View row(View page, String orderId) {
        RecyclerView list = list(page);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (orderId.equals(((TextView) row.findViewById(R.id.tv_order_id)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row for order " + orderId);
    }

    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void tap(View row, int id, String toast) {
        ShadowToast.reset();
        row.findViewById(id).performClick();
        waitToast(toast);
    }

    @Test
    public void ordersShowUnderEachStatusTabAndEachMyOrdersPage() {
        String uid = Harness.loginNewUser();
        String liked = order(uid, "status=7&goods_name=%E7%82%B9%E8%B5%9E&number=3");
        order(uid, "status=3");
        order(uid, "status=1");

        OrderStrationActivity tabs = open(OrderStrationActivity.class, R.id.tv_order_stration);
        View running = page(tabs, R.id.order_Pager, TAB_RUNNING);
        assertEquals(8, ((ViewPager) tabs.findViewById(R.id.order_Pager)).getAdapter().getCount());
        assertEquals(1, count(running));
        assertEquals("点赞", rowText(row(running, liked), R.id.tv_ordername));
        assertEquals(3, count(page(tabs, R.id.order_Pager, 0)));
        assertEquals(0, count(page(tabs, R.id.order_Pager, TAB_REFUND)));

        MainActivity home = Harness.start(MainActivity.class);
        int[] expected = {3, 1, 0, 1, 0, 0};
        for (int i = 0; i < expected.length; i++) {
            assertEquals("my-orders page " + i, expected[i], count(page(home, R.id.main_pager, MY_ALL + i)));
        }
    }

    @Test
    public void confirmSpeedUpAndRefundFromRowsMoveTheOrders() {
        String uid = Harness.loginNewUser();
        String a = order(uid, "status=7"), b = order(uid, "status=7"), c = order(uid, "status=7");

        OrderStrationActivity tabs = open(OrderStrationActivity.class, R.id.tv_order_stration);
        View running = page(tabs, R.id.order_Pager, TAB_RUNNING);
        tap(row(running, a), R.id.rl_queren, "确认成功");
        tap(row(running, b), R.id.rl_jiashu, "加速成功");
        tap(row(running, c), R.id.rl_tuikuan, "退款申请已提交");
        assertEquals("3", stored(a).get("status").getAsString());
        assertEquals("1", stored(b).get("is_speed_order").getAsString());
        assertEquals("4", stored(c).get("status").getAsString());

        OrderStrationActivity again = open(OrderStrationActivity.class, R.id.tv_order_stration);
        assertEquals(1, count(page(again, R.id.order_Pager, TAB_RUNNING)));
        assertEquals("已完成", rowText(row(page(again, R.id.order_Pager, TAB_DONE), a), R.id.tv_tatic));
        row(page(again, R.id.order_Pager, TAB_REFUND), c);

        // the my-orders rows no longer offer speed-up for the order that was sped up
        View all = page(Harness.start(MainActivity.class), R.id.main_pager, MY_ALL);
        assertEquals(View.GONE, row(all, b).findViewById(R.id.rl_jiashu).getVisibility());
        assertEquals(View.VISIBLE, row(all, b).findViewById(R.id.rl_queren).getVisibility());
    }

    @Test
    public void confirmSpeedUpAndRefundFromOrderDetails() {
        String uid = Harness.loginNewUser();
        String a = order(uid, "status=7"), b = order(uid, "status=1");

        OrderStrationActivity tabs = open(OrderStrationActivity.class, R.id.tv_order_stration);
        row(page(tabs, R.id.order_Pager, 0), a).performClick();
        OrderInfoActivity info = Harness.next(tabs, OrderInfoActivity.class);
        waitUntil(() -> text(info, R.id.tv_order_status_name).equals("进行中"));
        assertEquals(a, text(info, R.id.tv_orderid));
        click(info, R.id.rl_accelerate);
        waitToast("加速成功");
        click(info, R.id.rl_confirm);
        waitToast("确认成功");

        row(page(tabs, R.id.order_Pager, 0), b).performClick();
        OrderInfoActivity other = Harness.next(tabs, OrderInfoActivity.class);
        waitUntil(() -> text(other, R.id.tv_order_status_name).equals("等待中"));
        assertEquals(View.GONE, other.findViewById(R.id.rl_confirm).getVisibility());
        click(other, R.id.rl_refund);
        waitToast("退款申请已提交");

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
    public void queueCancelWaitCancelOrderAndDetails() {
        String uid = Harness.loginNewUser();
        String q1 = order(uid, "is_list=1&order_wait=123"), q2 = order(uid, "is_list=2&order_wait=2030-01-01");
        String q3 = order(uid, "is_list=1&order_wait=456");
        order(uid, "status=1");

        QueuingOrderActivity queue = open(QueuingOrderActivity.class, R.id.tv_queuing_order);
        View all = page(queue, R.id.queuing_order_Pager, 0);
        assertEquals(5, ((ViewPager) queue.findViewById(R.id.queuing_order_Pager)).getAdapter().getCount());
        assertEquals(3, count(all));
        tap(row(all, q1), R.id.rl_queren, "已取消排队，订单马上开始");
        tap(row(all, q2), R.id.rl_tuikuan, "订单已取消");
        assertEquals("2", stored(q1).get("wait_status").getAsString());
        assertEquals("3", stored(q2).get("wait_status").getAsString());

        // details of one queued order; its "start now" ends the wait, it does not cancel the order
        row(all, q3).performClick();
        QueueOuderActivity details = Harness.next(queue, QueueOuderActivity.class);
        waitUntil(() -> text(details, R.id.tv_order_status_name).equals("等待中"));
        assertEquals(q3, text(details, R.id.tv_order_id));
        assertEquals("456", text(details, R.id.tv_forward_type));
        click(details, R.id.rl_confirm);
        waitToast("已取消排队，订单马上开始");
        assertEquals("2", stored(q3).get("wait_status").getAsString());

        QueuingOrderActivity again = open(QueuingOrderActivity.class, R.id.tv_queuing_order);
        assertEquals(2, count(page(again, R.id.queuing_order_Pager, 2)));
        assertEquals(1, count(page(again, R.id.queuing_order_Pager, 3)));
    }

    @Test
    public void refusedOperationsShowTheStandInsMessageAndReOrderResumesTheQueue() {
        String uid = Harness.loginNewUser();
        String a = order(uid, "status=7"), q = order(uid, "is_list=1&order_wait=1&wait_status=3");

        OrderStrationActivity tabs = open(OrderStrationActivity.class, R.id.tv_order_stration);
        row(page(tabs, R.id.order_Pager, 0), a).performClick();
        OrderInfoActivity info = Harness.next(tabs, OrderInfoActivity.class);
        waitUntil(() -> text(info, R.id.tv_order_status_name).equals("进行中"));
        click(info, R.id.rl_refund);
        waitToast("退款申请已提交");
        click(info, R.id.rl_refund);
        waitToast("该订单已完成或在退款中，不能操作");
        assertEquals("4", stored(a).get("status").getAsString());

        QueuingOrderActivity queue = open(QueuingOrderActivity.class, R.id.tv_queuing_order);
        row(page(queue, R.id.queuing_order_Pager, 0), q).performClick();
        QueueOuderActivity details = Harness.next(queue, QueueOuderActivity.class);
        waitUntil(() -> text(details, R.id.tv_order_status_name).equals("已取消"));
        assertEquals(View.GONE, details.findViewById(R.id.rl_confirm).getVisibility());
        click(details, R.id.rl_accelerate);
        waitToast("订单已恢复排队");
        assertEquals("1", stored(q).get("wait_status").getAsString());
        click(details, R.id.rl_accelerate);
        waitToast("该订单当前不能这样操作");
    }
}
