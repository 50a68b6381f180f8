/*
 * Exercises the money screens end to end against the stub server. Each test registers a fresh
 * user, then seeds balances, commissions or paid trade numbers through Harness.stub and
 * Harness.post. It opens the screens through the home shortcuts and checks both what they show and
 * what the server stored, read back through the dump endpoint. The helpers open a screen from its
 * shortcut, read a user's stored field, find the popup on show and wait for a pager page to load
 * its list.
 */
package com.quasafen.afagou;

import static com.quasafen.afagou.Harness.click;
import static com.quasafen.afagou.Harness.next;
import static com.quasafen.afagou.Harness.text;
import static com.quasafen.afagou.Harness.type;
import static com.quasafen.afagou.Harness.waitToast;
import static com.quasafen.afagou.Harness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quasafen.afagou.ui.BalanceRechargeActivity;
import com.quasafen.afagou.ui.CapitalChangeRecordActivity;
import com.quasafen.afagou.ui.CustomerActivity;
import com.quasafen.afagou.ui.MainActivity;
import com.quasafen.afagou.ui.PresentRecordActivity;
import com.quasafen.afagou.ui.PutForwardActivity;
import com.quasafen.afagou.ui.ShopAdminActivity;
import com.quasafen.afagou.ui.ShopkeeperActivity;
import com.quasafen.afagou.ui.StoreManagementActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Recharge, withdraw, the balance and commission records, the shop upgrade. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {

    /**
     * Going through the home shortcut also checks that the entry starts this class; next then
     * starts it with the intent the home screen built.
     */
    private static <T extends Activity> T open(Class<T> cls, int entry) {
        MainActivity home = Harness.start(MainActivity.class);
        click(home, entry);
        return next(home, cls);
    }

    private static JsonElement dump(String table) {
        // The dump endpoint answers with a table as JSON. As the callers read it, users is an
        // object keyed by user id, payee is a single object, and withdrawals and upgrades are
        // arrays.
        return JsonParser.parseString(Harness.stub("/stub/dump?table=" + table));
    }

    private static String stored(String uid, String field) {
        // Fields come back as strings formatted by the server; e.g. a credited 30 reads as
        // "30.00".
        return dump("users").getAsJsonObject().getAsJsonObject(uid).get(field).getAsString();
    }

    /** A recharge of a trade number marked paid with this amount, made as the recharge screen makes it. */
    private static String recharge(String uid, String tradeNo, String amount) {
        // The trade number has to be marked paid first for the recharge post to credit it. The
        // answer text is returned so that callers can check a refusal.
        Harness.stub("/stub/paid?trade_no=" + tradeNo + "&amount=" + amount);
        return Harness.post("/api/recharge/trade", "time", String.valueOf(Constant.TIME), "user_id", uid, "trade_no", tradeNo);
    }

    private static PopupWindow popup() {
        // Robolectric records the last popup shown anywhere in the app; the assert makes sure it
        // is still up before its views are read.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    private static String popupText(int id) {
        return ((TextView) popup().getContentView().findViewById(id)).getText().toString();
    }

    /** Page `index` of the pager once its list (or its no-data text) is shown. */
    private static View page(FragmentActivity activity, int pagerId, int index, int listId) {
        ((ViewPager) activity.findViewById(pagerId)).setCurrentItem(index);
        // This is the tag FragmentPagerAdapter gives each page's fragment, so the fragment for the
        // index can be found once the pager has made it.
        String tag = "android:switcher:" + pagerId + ":" + index;
        waitUntil(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
            View v = f == null ? null : f.getView();
            // A page counts as ready when its list has an adapter or its no-data text is shown, so
            // pages with nothing to list also finish the wait.
            return v != null && (((RecyclerView) v.findViewById(listId)).getAdapter() != null
                    || (v.findViewById(R.id.tv_no_data) != null && v.findViewById(R.id.tv_no_data).isShown()));
        });
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private static int rows(View page, int listId) {
        RecyclerView list = page.findViewById(listId);
        // A list with no adapter counts as zero rows, which matches a page that shows its no-data
        // text.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void rechargeCreditsOnlyPaidTradeNumbers() {
        String uid = Harness.loginNewUser();
        BalanceRechargeActivity recharge = open(BalanceRechargeActivity.class, R.id.tv_balance_recharge);
        click(recharge, R.id.ll_getzhifubao);
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // The payee name in the popup must match the one the server holds.
        String payee = dump("payee").getAsJsonObject().get("alipay_name").getAsString();
        assertEquals(payee, popupText(R.id.tv_zhifubao_name));
        popup().dismiss();

        type(recharge, R.id.et_trade, "unpaid-" + uid);
        click(recharge, R.id.btn_confirm);
        // A trade number never marked paid is refused: the screen stays open and the stored
        // balance stays 0.00.
        waitToast("未查到该笔付款，请核对交易号");
        assertFalse(recharge.isFinishing());
        assertEquals("0.00", stored(uid, "amount"));

        Harness.stub("/stub/paid?trade_no=paid-" + uid + "&amount=30");
        type(recharge, R.id.et_trade, "paid-" + uid);
        click(recharge, R.id.btn_confirm);
        waitToast("充值成功");
        assertTrue(recharge.isFinishing());
        assertEquals("30.00", stored(uid, "amount"));
        // The balance adds up: 30.00 credited from the screen, plus 75.5 through the helper, gives
        // 105.50.
        recharge(uid, "more-" + uid, "75.5");
        assertEquals("105.50", stored(uid, "amount"));
        // the same trade number credits once only
        assertTrue(recharge(uid, "paid-" + uid, "30").contains("该交易号已充值"));
        assertEquals("105.50", stored(uid, "amount"));
    }

    @Test
    public void withdrawFeeMinimumAndRecords() {
        String uid = Harness.loginNewUser();
        // Seeds 200 of commission, which the withdraw screen later shows as the available amount.
        Harness.stub("/stub/commission?user_id=" + uid + "&amount=200");
        // an amount typed when the fee rates failed to arrive, and a bare decimal point, are taken as amounts
        Harness.stub("/stub/drop?path=/api/users/costRatio/" + uid);
        PutForwardActivity early = open(PutForwardActivity.class, R.id.tv_put_forward);
        waitToast("网络连接失败，请稍后重试");
        type(early, R.id.et_trade, "50");
        // Typing "." replaces the 50, so the field holds only a decimal point, which confirm still
        // rejects with the minimum-amount toast.
        type(early, R.id.et_trade, ".");
        click(early, R.id.btn_confirmation);
        waitToast("提现金额必须大于10元");
        // A second, fresh screen loads the fee rates that the first one lost, along with the
        // 200.00 balance and no earlier withdrawal.
        PutForwardActivity put = open(PutForwardActivity.class, R.id.tv_put_forward);
        waitUntil(() -> text(put, R.id.tv_surplus_money).equals("200.00") && text(put, R.id.tv_last_time).endsWith("暂无"));

        // a promoter pays the shop's 2% plus the channel's official share: wallet 1%, Alipay 2%, WeChat 3%
        click(put, R.id.tv_all);
        // tv_all fills in the whole 200: 200 × (2% + 1%) is a 6.0 fee, and 200 − 6 leaves 194.0
        // arriving.
        assertEquals("6.0元", text(put, R.id.tv_service_charge));
        assertEquals("实际到账金额194.0元", text(put, R.id.tv_actual_account));
        type(put, R.id.et_trade, "100");
        // With 100 typed, the fee is 100 × 3% = 3.0.
        assertEquals("3.0元", text(put, R.id.tv_service_charge));
        // a tap on a channel's box reaches its row: the choice stays exclusive
        assertTrue(((CheckBox) put.findViewById(R.id.cb_balance)).isChecked());
        Harness.touch(put.findViewById(R.id.cb_weixn));
        assertFalse(((CheckBox) put.findViewById(R.id.cb_balance)).isChecked());
        assertTrue(((CheckBox) put.findViewById(R.id.cb_weixn)).isChecked());
        // The third channel's 3% plus the shop's 2% makes 5.0 on 100.
        assertEquals("5.0元", text(put, R.id.tv_service_charge));
        click(put, R.id.rl_zhifubao);
        // A click on the next row's layout selects that channel: 100 × 4% = 4.0, leaving 96.0.
        assertEquals("4.0元", text(put, R.id.tv_service_charge));
        assertEquals("实际到账金额96.0元", text(put, R.id.tv_actual_account));

        // Exactly 10 is refused, so the minimum is exclusive.
        type(put, R.id.et_trade, "10");
        click(put, R.id.btn_confirmation);
        waitToast("提现金额必须大于10元");
        type(put, R.id.et_trade, "100");
        click(put, R.id.btn_confirmation);
        waitToast("提现申请已提交");
        JsonObject request = null;
        // The last withdrawal of this user in the array is kept, which is the request just
        // submitted; if none matched, request stays null and the asserts throw
        // NullPointerException.
        for (JsonElement w : dump("withdrawals").getAsJsonArray()) {
            if (w.getAsJsonObject().get("user_id").getAsString().equals(uid)) {
                request = w.getAsJsonObject();
            }
        }
        // withdraw_to is the channel chosen last, by the row click. The fee is stored as 4.00, and
        // point drops from 200 to 100.00.
        assertEquals("2", request.get("withdraw_to").getAsString());
        assertEquals("100.00", request.get("amount").getAsString());
        assertEquals("4.00", request.get("fee").getAsString());
        assertEquals("100.00", stored(uid, "point"));

        click(put, R.id.tv_present_record);
        PresentRecordActivity records = next(put, PresentRecordActivity.class);
        int[] expected = {1, 0, 1, 0};  // 全部, 余额, 支付宝, 微信
        for (int tab = 0; tab < expected.length; tab++) {
            // Each tab is loaded through page before its rows are counted; the one withdrawal
            // shows on the all tab and on its own channel's tab only.
            assertEquals(expected[tab], rows(page(records, R.id.present_Pager, tab, R.id.twolove_view), R.id.twolove_view));
        }
        View alipay = page(records, R.id.present_Pager, 2, R.id.twolove_view);
        RecyclerView list = alipay.findViewById(R.id.twolove_view);
        // Waiting for the child view, not just the adapter, makes sure the row has been bound and
        // laid out before its text is read.
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals("提现100.00元", ((TextView) list.getChildAt(0).findViewById(R.id.tv_amount)).getText().toString());
    }

    @Test
    public void recordsPageThroughEntriesAndLayOutEveryRow() {
        String uid = Harness.loginNewUser();
        // Thirteen recharges of 1 give 13 balance entries. Thirteen commission credits of 1 to 13
        // (91 in all), plus the withdrawal of 11 posted below, give 14 commission entries.
        for (int i = 0; i < 13; i++) {
            recharge(uid, "page-" + uid + "-" + i, "1");
            Harness.stub("/stub/commission?user_id=" + uid + "&amount=" + (i + 1));
        }
        Harness.post("/api/users/withdraw", "time", String.valueOf(Constant.TIME), "user_id", uid, "type", "2", "amount", "11");
        CapitalChangeRecordActivity activity = open(CapitalChangeRecordActivity.class, R.id.tv_capital_change);
        // Expected entries per tab, and each tab's report path, so that the tab's next page can be
        // dropped.
        int[] entries = {13, 14};
        String[] paths = {"/inside/mobile/m_amount_change_report", "/inside/mobile/m_commission_change_report"};
        for (int tab = 0; tab < 2; tab++) {
            View page = page(activity, R.id.capital_Pager, tab, R.id.recycle_record);
            int all = entries[tab];
            // The first page holds 10 rows, so both tabs need a second page.
            assertEquals(10, rows(page, R.id.recycle_record));
            NestedScrollView scroll = page.findViewById(R.id.myscrollview);
            // a page lost to the network is asked for again at the next bottom
            Harness.stub("/stub/drop?path=" + paths[tab]);
            // Clearing toasts first stops a network-failure toast left from the previous tab from
            // satisfying the wait below.
            ShadowToast.reset();
            // A very large y scrolls to the bottom, which asks for the next page; that request is
            // the one dropped.
            scroll.scrollTo(0, 100000);
            waitToast("网络连接失败，请稍后重试");
            // Scrolling up and back down reaches the bottom anew, which asks again for the lost
            // page and brings in all rows: 13 = 10 + 3 and 14 = 10 + 4.
            scroll.scrollTo(0, 0);
            scroll.scrollTo(0, 100000);
            waitUntil(() -> rows(page, R.id.recycle_record) == all);
            // A third visit to the bottom asks past the end, and the tip below the list switches
            // to its no-more-data text.
            scroll.scrollTo(0, 0);
            scroll.scrollTo(0, 100000);
            waitUntil(() -> viewText(page, R.id.load_tip).equals("没有更多数据了"));
            RecyclerView list = page.findViewById(R.id.recycle_record);
            // Every row, not just the visible ones, must be a laid-out child. The last row's
            // bottom, offset by the list's top, must then fall within the scrolled viewport.
            waitUntil(() -> list.getChildCount() == all);
            View last = list.getChildAt(all - 1);
            assertTrue(list.getTop() + last.getBottom() <= scroll.getScrollY() + scroll.getHeight());
        }
        // Page 1 is the commission tab already loaded in the loop; its first row is the
        // withdrawal, shown as -11.00.
        View commission = page(activity, R.id.capital_Pager, 1, R.id.recycle_record);
        RecyclerView list = commission.findViewById(R.id.recycle_record);
        assertEquals("-11.00", ((TextView) list.getChildAt(0).findViewById(R.id.tv_change)).getText().toString());
    }

    private static String viewText(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void shopUpgradeChargesTheFeeAndOpensTheShop() {
        String uid = Harness.loginNewUser();
        ShopAdminActivity admin = open(ShopAdminActivity.class, R.id.tv_shop_admin);
        // For a user with no balance, the screen shows a 100.00 fee and the not-reached section.
        waitUntil(() -> text(admin, R.id.tv_set_up_shop).equals("缴纳升级店铺费: 100.00元"));
        assertEquals(View.VISIBLE, admin.findViewById(R.id.ll_not_reached).getVisibility());
        click(admin, R.id.btn_submission);
        // Submitting with no contact field filled is refused with a toast.
        waitToast("至少填写一种联系方式");
        type(admin, R.id.et_qq_number, "12345");
        click(admin, R.id.btn_submission);
        // Confirming in the popup sends the upgrade, which is refused on a zero balance and leaves
        // the stored level at 1.
        popup().getContentView().findViewById(R.id.tv_queren).performClick();
        waitToast("账户余额不足，请先充值");
        assertEquals("1", stored(uid, "level"));

        // Credits exactly the fee, then opens a new screen so it reads the new balance and shows
        // the completed section.
        recharge(uid, "shop-" + uid, "100");
        ShopAdminActivity again = open(ShopAdminActivity.class, R.id.tv_shop_admin);
        waitUntil(() -> again.findViewById(R.id.ll_ok_completed).getVisibility() == View.VISIBLE);
        type(again, R.id.et_qq_number, "12345");
        click(again, R.id.btn_submission);
        assertEquals("需要缴纳升级费用:100.00\n升级费用将从账户余额扣除", popupText(R.id.tv_custom_price));
        popup().getContentView().findViewById(R.id.tv_queren).performClick();
        waitToast("升级成功");
        // 100.00 − 100.00 leaves 0.00; the newest upgrade row must hold this user and the contact
        // number typed.
        assertEquals("0.00", stored(uid, "amount"));
        JsonArray upgrades = dump("upgrades").getAsJsonArray();
        JsonObject applied = upgrades.get(upgrades.size() - 1).getAsJsonObject();
        assertEquals(uid, applied.get("user_id").getAsString());
        assertEquals("12345", applied.get("qq").getAsString());

        // A successful upgrade starts ShopkeeperActivity; its type label and shop name are filled
        // in once the server answers, and the name must equal the stored nickname.
        ShopkeeperActivity shop = next(again, ShopkeeperActivity.class);
        waitUntil(() -> text(shop, R.id.tv_type).equals("店　主"));
        assertEquals(stored(uid, "nickname"), text(shop, R.id.tv_shop_name));
        click(shop, R.id.ll_admini);
        // next pops the store-management intent. The shop screen stays usable, so the customers
        // shortcut is clicked on it next.
        StoreManagementActivity store = next(shop, StoreManagementActivity.class);
        waitUntil(() -> text(store, R.id.tv_withdraw_income).equals("店铺提现分成：0.00%"));
        click(shop, R.id.ll_customer);
        CustomerActivity customers = next(shop, CustomerActivity.class);
        waitUntil(() -> text(customers, R.id.tv_customer_count).equals("客户人数：0"));
    }
}
