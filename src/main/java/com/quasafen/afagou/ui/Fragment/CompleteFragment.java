/*
 * Lists the user's orders with status 3 in a RecyclerView, page 1 only, following the same steps
 * AbnormalFragment uses for status 5. onCreateView inflates the layout, initView finds the list
 * and the empty-text view, and initOrderData posts a signed request. A successful reply stores the
 * orders in mList, shows either the list or the empty text, and initRecyc binds them. Nothing
 * retries or loads further pages.
 */
package com.quasafen.afagou.ui.Fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.adapter.OrderAdapter;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.OrderStrationModel;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.SignUtil;
import com.quasafen.afagou.widget.DividerItemDecoration;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class CompleteFragment extends BaseFragment {

    View view;
    private RecyclerView recycle_record;
    List<OrderStrationModel.Data.Order_list> mList;
    private TextView tv_no_data;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views must be looked up before initOrderData, because its reply callback uses them.
        view = inflater.inflate(R.layout.recycleview, container, false);
        initView();
        initOrderData();
        return view;
    }

    private void initView() {
        recycle_record = view.findViewById(R.id.recycle_record);
        tv_no_data = view.findViewById(R.id.tv_no_data);
    }

    public void initOrderData() {
        // With this comparator the map iterates in string order, so getsign gets page, status,
        // time, user_id, version in that order whatever the put order.
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("user_id", UserUtils.getUserID(mContext));
        map.put("status", "3");
        map.put("page", "1");
        map.put("version", "1.9");
        String url = "https://www.shop.example/inside/mobile/m_my_order";
        Log.e("TAG", url);
        // The body fields copy the map entries by hand. status, page and version are fixed strings
        // in both places and must stay equal.
        OkHttpUtils.post().url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("user_id", UserUtils.getUserID(mContext))
                .addParams("status", "3")
                .addParams("page", "1")
                .addParams("version", "1.9").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // On failure only a toast appears, and mList stays null.
                Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int i) {
                Log.e("订单首页数据", response);
                OrderStrationModel orderStrationModel = GsonUtil.GsonToBean(response, OrderStrationModel.class);
                // Any other error_code is dropped without a message and without a change on
                // screen.
                if (orderStrationModel.getError_code() == 0) {
                    mList = orderStrationModel.getData().getOrder_list();
                    // An empty order list brings up tv_no_data. The adapter is still attached
                    // afterwards, only hidden.
                    if (mList.size() < 1) {
                        recycle_record.setVisibility(View.GONE);
                        tv_no_data.setVisibility(View.VISIBLE);
                    } else {
                        recycle_record.setVisibility(View.VISIBLE);
                        tv_no_data.setVisibility(View.GONE);
                    }
                    initRecyc();
                }
            }
        });
    }

    /**
     * Each call adds another divider decoration. There is one load per view creation, so there is
     * one divider.
     */
    private void initRecyc() {
        recycle_record.setLayoutManager(new LinearLayoutManager(mContext));
        OrderAdapter orderAdapter = new OrderAdapter(R.layout.item_order, mList);
        recycle_record.addItemDecoration(new DividerItemDecoration(mContext, 0));
        recycle_record.setAdapter(orderAdapter);
    }
}
