/*
 * Shows the monthly-order detail list for one order ID passed in by the starting activity.
 * onCreate reads the OuderId extra and binds views before initDatas issues an unsigned GET with
 * the order ID in the path and the user ID as a query parameter. A response with error code 0
 * fills Datas and builds the adapter; other codes leave the list empty.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.quasafen.afagou.R;
import com.quasafen.afagou.adapter.SubinterfaceAdapter;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.SubinterfaceModel;
import com.quasafen.afagou.utill.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

//包月子界面
public class SubinterfaceActivity extends BaseActivity {
    Context mContext;
    /**
     * Read from the "OuderId" intent extra in onCreate, before initDatas builds the URL from it.
     */
    String OuderId;
    List<SubinterfaceModel.Data.Datas> Datas;
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_renter:
                    finish();
                    break;
                default:
                    break;
            }
        }
    };
    private LinearLayout ll_renter;
    private RecyclerView recycleView_subinterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subinterface);
        mContext = getApplicationContext();
        OuderId = getIntent().getStringExtra("OuderId");
        initViews();
        initDatas();
    }

    public void initViews() {
        ll_renter = findViewById(R.id.ll_renter);
        ll_renter.setOnClickListener(onClickListener);
        recycleView_subinterface = findViewById(R.id.recycleView_subinterface);
    }

    //    包月子界面
    public void initDatas() {
        // For example OuderId "12" and user ID "5" produce .../api/month/12?user_id=5; neither
        // value is URL-encoded.
        String url = "https://www.shop-service.example/api/month/" + OuderId + "?user_id=" + UserUtils.getUserID(mContext);
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                Log.e("包月子界面", s);
                SubinterfaceModel subinterfaceModel = GsonUtil.GsonToBean(s, SubinterfaceModel.class);
                if (subinterfaceModel.getError_code() == 0) {
                    // On success the toast prefixes the server's error_msg with a fixed label.
                    Toast.makeText(mContext, "包月子订单" + subinterfaceModel.getError_msg(), Toast.LENGTH_SHORT).show();
                    // Kept in a field because initAdapter reads Datas rather than taking it as a
                    // parameter.
                    Datas = subinterfaceModel.getData().getData();
                    initAdapter();
                }
            }
        });
    }

    //    初始化适配器
    public void initAdapter() {
        recycleView_subinterface.setLayoutManager(new LinearLayoutManager(mContext));
        SubinterfaceAdapter subinterfaceAdapter = new SubinterfaceAdapter(R.layout.item_subinterface, Datas);
        // Set before setAdapter, because RecyclerView rejects a stable-ID change once the adapter
        // has registered observers, which setAdapter adds.
        subinterfaceAdapter.setHasStableIds(true);
        recycleView_subinterface.setAdapter(subinterfaceAdapter);
    }
}
