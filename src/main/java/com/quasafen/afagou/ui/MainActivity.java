/*
 * Builds the home screen: a tab strip over a ViewPager of eight pages (subscriptions, categories
 * and six order lists by status) and a set of text entries that each open another screen. onCreate
 * inflates the layout, then initView wires the entries, then initPager fills the pager. That order
 * matters because initPager uses the two views that initView finds. Every entry shares one click
 * listener, which maps the tapped view's id to the screen to open.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.quasafen.afagou.R;
import com.quasafen.afagou.adapter.PlaceAnAdapter;
import com.quasafen.afagou.ui.Fragment.AbnormalFragment;
import com.quasafen.afagou.ui.Fragment.CompleteFragment;
import com.quasafen.afagou.ui.Fragment.HandleFeagment;
import com.quasafen.afagou.ui.Fragment.NavigationFragment;
import com.quasafen.afagou.ui.Fragment.OrederAllFragment;
import com.quasafen.afagou.ui.Fragment.RefundFragment;
import com.quasafen.afagou.ui.Fragment.SubscribeFragment;
import com.quasafen.afagou.ui.Fragment.WaitForFragment;
import com.quasafen.afagou.widget.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页: the home pages (my subscriptions, categories, my orders) and the entries to the other screens.
 */
public class MainActivity extends BaseActivity {
    private Context mContext;
    private TabPageIndicator main_tab;
    private ViewPager main_pager;
    /**
     * Titles and fragments are parallel lists: the title at index i labels the page at index i, so
     * they must always be added in pairs and in the same order.
     */
    List<String> Titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mContext = getApplicationContext();
        initView();
        initPager();
    }

    private void initView() {
        main_tab = findViewById(R.id.main_tab);
        main_pager = findViewById(R.id.main_pager);
        // Each id here gets the shared listener. To add an entry, add its id here and a matching
        // case in onClickListener. An id missing from activity_main makes findViewById return
        // null, and the call below then throws.
        int[] entries = {R.id.tv_setting, R.id.tv_list_goods, R.id.tv_order_stration, R.id.tv_queuing_order,
                R.id.tv_monthly_order, R.id.tv_capital_change, R.id.tv_balance_recharge, R.id.tv_put_forward,
                R.id.tv_shop_admin, R.id.tv_robot_setting, R.id.tv_multiple};
        for (int id : entries) {
            findViewById(id).setOnClickListener(onClickListener);
        }
    }

    private void initPager() {
        Titles.add("我的订阅");
        fragments.add(new SubscribeFragment());
        Titles.add("分类");
        fragments.add(new NavigationFragment());
        Titles.add("全部订单");
        fragments.add(new OrederAllFragment());
        Titles.add("待处理");
        fragments.add(new WaitForFragment());
        Titles.add("审核中");
        fragments.add(new HandleFeagment());
        Titles.add("已完成");
        fragments.add(new CompleteFragment());
        Titles.add("退款");
        fragments.add(new RefundFragment());
        Titles.add("异常");
        fragments.add(new AbnormalFragment());
        // The adapter must be set before setViewPager, because the indicator reads the pager's
        // adapter at once to build one tab per page title.
        main_pager.setAdapter(new PlaceAnAdapter(getSupportFragmentManager(), Titles, fragments));
        main_tab.setViewPager(main_pager);
        // In this mode every tab gets the same width: the widest tab or the strip's width divided
        // by the eight tabs, whichever is larger. The strip therefore scrolls only when the titles
        // don't fit.
        main_tab.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME);
        // A fully transparent colour, so the dividers between tabs are painted but not seen.
        main_tab.setDividerColor(Color.parseColor("#00000000"));
        main_tab.setIndicatorColor(Color.parseColor("#3FD0C1"));
        // The height is in raw pixels and the text size below is in sp, as TabPageIndicator
        // applies them.
        main_tab.setIndicatorHeight(7);
        main_tab.setTextColorSelected(Color.parseColor("#0F0F0F"));
        main_tab.setTextColor(Color.parseColor("#BABABA"));
        main_tab.setTextSize(14);
    }

    /**
     * An instance field initialised at construction, so it already exists when initView attaches
     * it in onCreate.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Class<?> target = null;
            switch (v.getId()) {
                case R.id.tv_setting:
                    target = SettingActivity.class;
                    break;
                case R.id.tv_list_goods:
                    target = ListGoodsActivity.class;
                    break;
                case R.id.tv_order_stration:
                    target = OrderStrationActivity.class;
                    break;
                case R.id.tv_queuing_order:
                    target = QueuingOrderActivity.class;
                    break;
                case R.id.tv_monthly_order:
                    target = MonthlyOrderActivity.class;
                    break;
                case R.id.tv_capital_change:
                    target = CapitalChangeRecordActivity.class;
                    break;
                case R.id.tv_balance_recharge:
                    target = BalanceRechargeActivity.class;
                    break;
                case R.id.tv_put_forward:
                    target = PutForwardActivity.class;
                    break;
                case R.id.tv_shop_admin:
                    target = ShopAdminActivity.class;
                    break;
                case R.id.tv_robot_setting:
                    target = RobotSettingActivity.class;
                    break;
                case R.id.tv_multiple:
                    target = MultipleActivity.class;
                    break;
            }
            // Each screen is started with no extras, and this activity stays on the back stack
            // below it.
            startActivity(new Intent(MainActivity.this, target));
        }
    };
}
