/*
 * Builds a tabbed view of queued orders. onCreate binds the views, then fetches the tab
 * definitions with a GET. On a reply with error_code 0 the callback fills Titles and values and
 * calls initAdapter. initAdapter hands both lists to QueuingOrderAdapter, attaches the pager to
 * the tab indicator and styles the indicator. Until that reply arrives, or if the request fails,
 * the pager has no adapter.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.quasafen.afagou.R;
import com.quasafen.afagou.adapter.QueuingOrderAdapter;
import com.quasafen.afagou.model.QueuingModel;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.widget.TabPageIndicator;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class QueuingOrderActivity extends BaseActivity
{
    /**
     * Tab labels and their filter values, kept index-aligned: Titles.get(i) labels the tab whose
     * value is values.get(i). Both lists are only appended to, and initTitles runs once per
     * onCreate.
     */
    List<String> Titles = new ArrayList<String>();
    List<String> values = new ArrayList<String>();

    private TabPageIndicator queuing_order_tab;
    private ViewPager queuing_order_Pager;
    Context mContext;
    List<QueuingModel.Data> ListDatas;
    private LinearLayout ll_renter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_queuing_order);
        mContext = getApplicationContext();
        initViews();
        initTitles();
    }

    private void initViews()
    {
        ll_renter = findViewById(R.id.ll_renter);
        ll_renter.setOnClickListener(onClickListener);
        queuing_order_tab = findViewById(R.id.queuing_order_tab);
        queuing_order_Pager = findViewById(R.id.queuing_order_Pager);
    }

    private void initTitles()
    {
        String url = "https://www.shop.example/api/orders/waitStatus";
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id)
                    {
                        Log.e("列队标题", response);
                        QueuingModel queuingModel = GsonUtil.GsonToBean(response, QueuingModel.class);

                        // On a non-zero error_code nothing is added and no adapter is set, so the
                        // screen stays without tabs.
                        if (queuingModel.getError_code() == 0)
                        {
                            ListDatas = queuingModel.getData();
                            // A leading "全部" tab with value "0" comes before the server's tabs.
                            // With server entries (A, "1") and (B, "2") the lists become [全部, A,
                            // B] and ["0", "1", "2"].
                            Titles.add("全部");
                            values.add("0");
                            for (int i = 0; i < ListDatas.size(); i++)
                            {
                                Titles.add(ListDatas.get(i).getTag());
                                values.add(ListDatas.get(i).getValue());
                            }
                            initAdapter();
                        }
                    }
                });
    }

    public void initAdapter()
    {


        QueuingOrderAdapter queuingOrderAdapter = new QueuingOrderAdapter(getSupportFragmentManager(), Titles, values);
        // The adapter is attached only after both lists are complete, so the pager and the
        // indicator see every tab at once.
        queuing_order_Pager.setAdapter(queuingOrderAdapter);
        queuing_order_tab.setViewPager(queuing_order_Pager);
        setTabPagerIndicator();
    }

    private void setTabPagerIndicator()
    {
        queuing_order_tab.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME);
        // An eight-digit color puts alpha first; alpha 00 makes the dividers fully transparent.
        queuing_order_tab.setDividerColor(Color.parseColor("#00000000"));
        queuing_order_tab.setDividerPadding(10);
        queuing_order_tab.setIndicatorColor(Color.parseColor("#3FD0C1"));
        queuing_order_tab.setIndicatorHeight(7);
        queuing_order_tab.setTextColorSelected(Color.parseColor("#0F0F0F"));
        queuing_order_tab.setTextColor(Color.parseColor("#BABABA"));
        queuing_order_tab.setTextSize(14);
    }

    View.OnClickListener onClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            switch (v.getId())
            {
                case R.id.ll_renter:
                    finish();
                    break;
            }

        }
    };
}
