/*
 * Fetches a list of goods from the shop service with a signed POST and shows it in a RecyclerView
 * under a header view. onCreate binds views before starting the request, so selected_recyclet
 * already exists when the callback calls initRecycView. The goods list from a successful response
 * is kept in ListData, which initRecycView hands to SelectedAdapter. The back row simply closes
 * the screen.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.adapter.SelectedAdapter;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.SelectedModel;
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

//精选界面
public class SelectedActivity extends BaseActivity {
    /**
     * Application context set in onCreate; used for the toast, the layout manager, the inflater
     * and the UserUtils lookups.
     */
    Context mContext;
    /**
     * Assigned only by a successful response, and initRecycView reads it, so it must be set before
     * that call.
     */
    List<SelectedModel.Data.GoodsList> ListData;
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
    private RecyclerView selected_recyclet;
    private LinearLayout ll_renter;
    View headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected);
        mContext = getApplicationContext();
        initView();
        initSelected();
    }

    public void initView() {
        ll_renter = findViewById(R.id.ll_renter);
        ll_renter.setOnClickListener(onClickListener);
        selected_recyclet = findViewById(R.id.selected_recyclet);
    }

    public void initSelected() {
        // Keys sort in ascending order, so the map iterates as time, user_id, version when
        // SignUtil.getsign receives it.
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            public int compare(String o1, String o2) {
                // 升序排序
                return o1.compareTo(o2);
            }
        });
        // The same Constant.TIME value goes into the signed map and into the posted time
        // parameter, so the signed value matches the one sent.
        map.put("time", String.valueOf(Constant.TIME));
        map.put("user_id", UserUtils.getUserID(mContext));
        map.put("version", "1.9");
        String url = "https://www.shop-service.example/inside/mobile/get_goods_new";
        // The posted fields repeat the signed map and add sign, which is not itself part of what
        // was signed.
        OkHttpUtils.post().url(url).addParams("sign", SignUtil.getsign(map)).addParams("time", String.valueOf(Constant.TIME)).addParams("user_id", UserUtils.getUserID(mContext)).addParams("version", "1.9").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                Log.e("精选购物号", s);
                SelectedModel selectedModel = GsonUtil.GsonToBean(s, SelectedModel.class);
                // Only error code 0 fills the list; any other code leaves the screen empty with no
                // message.
                if (selectedModel.getError_code() == 0) {
                    ListData = selectedModel.getData().getGoods_list();
                    initRecycView();
                }
            }
        });
    }

    //    recyclet展示
    public void initRecycView() {
        selected_recyclet.setLayoutManager(new LinearLayoutManager(mContext));
        SelectedAdapter selectedAdapter = new SelectedAdapter(R.layout.item_selected, ListData);
        selected_recyclet.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.HORIZONTAL));
        // Inflated against the RecyclerView with attachToRoot false, so it takes the list's layout
        // params but is attached only by the adapter as a header.
        headerView = LayoutInflater.from(mContext).inflate(R.layout.item_selected_header, selected_recyclet, false);
        selectedAdapter.addHeaderView(headerView);
        selected_recyclet.setAdapter(selectedAdapter);
    }
}
