/*
 * Checks the home screen. The launcher intent must resolve to MainActivity, and a logged-out start
 * shows the login prompt with a one-row list. The login button and every shortcut must start their
 * own screen. A second test logs a user in first and expects the prompt hidden, with the list
 * still holding only its header row.
 */
package com.quasafen.afagou;

import static com.quasafen.afagou.Harness.click;
import static com.quasafen.afagou.Harness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quasafen.afagou.ui.BalanceRechargeActivity;
import com.quasafen.afagou.ui.CapitalChangeRecordActivity;
import com.quasafen.afagou.ui.ListGoodsActivity;
import com.quasafen.afagou.ui.LoginPasswordActivity;
import com.quasafen.afagou.ui.MainActivity;
import com.quasafen.afagou.ui.MonthlyOrderActivity;
import com.quasafen.afagou.ui.MultipleActivity;
import com.quasafen.afagou.ui.OrderStrationActivity;
import com.quasafen.afagou.ui.PutForwardActivity;
import com.quasafen.afagou.ui.QueuingOrderActivity;
import com.quasafen.afagou.ui.RobotSettingActivity;
import com.quasafen.afagou.ui.SettingActivity;
import com.quasafen.afagou.ui.ShopAdminActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void launcherOpensHomeWithLoginPromptAndEntries() {
        // Limiting the launcher intent to this package makes resolveActivity pick the app's own
        // launcher activity from its manifest.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        assertEquals(MainActivity.class.getName(), info.activityInfo.name);

        MainActivity home = Harness.start(MainActivity.class);
        RecyclerView list = home.findViewById(R.id.subscribe_recy);
        // Waits, idling the main looper, until the list has an adapter, since the row count below
        // needs one.
        waitUntil(() -> list.getAdapter() != null);
        // logged out: the login prompt, and the list holds just the header with the four shortcuts
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_nologin_order).getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        click(home, R.id.btn_order_login);
        // next consumes the login intent, so the loop below only sees intents started by its own
        // clicks.
        Harness.next(home, LoginPasswordActivity.class);

        // Pairs of a shortcut's view id and the activity its click must start.
        Object[][] entries = {
                {R.id.tv_setting, SettingActivity.class}, {R.id.tv_list_goods, ListGoodsActivity.class},
                {R.id.tv_order_stration, OrderStrationActivity.class}, {R.id.tv_queuing_order, QueuingOrderActivity.class},
                {R.id.tv_monthly_order, MonthlyOrderActivity.class}, {R.id.tv_capital_change, CapitalChangeRecordActivity.class},
                {R.id.tv_balance_recharge, BalanceRechargeActivity.class}, {R.id.tv_put_forward, PutForwardActivity.class},
                {R.id.tv_shop_admin, ShopAdminActivity.class}, {R.id.tv_robot_setting, RobotSettingActivity.class},
                {R.id.tv_multiple, MultipleActivity.class}};
        for (Object[] entry : entries) {
            click(home, (Integer) entry[0]);
            // Each check pops one intent, so every click must start exactly one activity: a click
            // starting two would shift the later checks, and one starting none fails with
            // NullPointerException.
            assertEquals(((Class<?>) entry[1]).getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void loggedInHomeShowsSubscriptionsWithTheirShortcuts() {
        // Logging in before MainActivity is built means the home screen starts with a stored user.
        // Robolectric gives each test a fresh application, which is why the first test starts with
        // none.
        Harness.loginNewUser();
        MainActivity home = Harness.start(MainActivity.class);
        RecyclerView list = home.findViewById(R.id.subscribe_recy);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(View.GONE, home.findViewById(R.id.rl_nologin_order).getVisibility());
        // no goods followed yet: only the header with the four shortcuts
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
