/*
 * Lists the goods followed under one category. onCreate reads the category name and id from the
 * Intent, and initView shows the name as the title. initData then posts a signed request for page
 * 1 of that category for the current user. When the reply has error_code 0, its list is stored in
 * mList and initRecyclerView binds it to the RecyclerView through FollowAdapter with item_follow
 * rows.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.adapter.FollowAdapter;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.FollowModel;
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

/**
 * @description: 关注的商品二级菜单
 */
public class GoodsFollowActivity extends BaseActivity {
    private TextView tv_renter;
    Context mContext;
    private TextView tv_title;
    private RecyclerView follow_view;
    String GoodsName;
    String Category_id;
    /**
     * Null until a reply with error_code 0 arrives, and initRecyclerView is only called after it
     * has been set.
     */
    List<FollowModel.Data.Lists> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_follow);
        mContext = getApplicationContext();
        // The "Category_name" extra fills GoodsName, which is used only as the title.
        GoodsName = getIntent().getStringExtra("Category_name");
        Category_id = getIntent().getStringExtra("Category_id");
        initView();
        initData();
    }

    /**
     * 初始化控件
     */
    public void initView() {
        tv_renter = findViewById(R.id.tv_renter);
        tv_renter.setOnClickListener(onClickListener);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(GoodsName);
        follow_view = findViewById(R.id.follow_view);
    }

    public void initData() {
        // Keys come out in ascending order, giving category_id, page, time, user_id, version for
        // the sign.
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("category_id", Category_id);
        // Only the first page is requested, and this class never fetches a later page.
        map.put("page", "1");
        map.put("user_id", UserUtils.getUserID(mContext));
        map.put("version", "1.9");
        String url = "https://www.goods.example/inside/mobile/m_user_sub_list";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("category_id", Category_id)
                .addParams("page", "1")
                .addParams("user_id", UserUtils.getUserID(mContext))
                .addParams("version", "1.9")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a transport failure only the toast appears, and the list stays empty.
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("二级菜单栏", response);
                        FollowModel followModel = GsonUtil.GsonToBean(response, FollowModel.class);
                        // Any other error code leaves the list empty and shows no message.
                        if (followModel.getError_code() == 0) {
                            mList = followModel.getData().list;
                            initRecyclerView();
                        }
                    }
                });
    }

    public void initRecyclerView() {
        follow_view.setLayoutManager(new LinearLayoutManager(mContext));
        FollowAdapter followAdapter = new FollowAdapter(R.layout.item_follow, mList);
        follow_view.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.HORIZONTAL));
        follow_view.setAdapter(followAdapter);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // The back text is the only view this listener handles.
                case R.id.tv_renter:
                    finish();
                    break;

            }
        }
    };
}
