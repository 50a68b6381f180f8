/*
 * Shows the logged-in user's subscription list beneath a header of four shortcut entries, and
 * shows a login prompt when no user is logged in. onCreateView finds the views and requests the
 * list. onResume checks the login state each time the fragment resumes and, for a logged-in user,
 * requests the list again. A successful reply replaces mData and builds a new adapter with a
 * freshly inflated header. One shared click listener sends the search bar, the login button and
 * the header entries to their screens.
 */
package com.quasafen.afagou.ui.Fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.adapter.SubscribeAdapter;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.SubscribeModel;
import com.quasafen.afagou.ui.ChoiceGoodsActivity;
import com.quasafen.afagou.ui.ExpandableActivity;
import com.quasafen.afagou.ui.HotActivity;
import com.quasafen.afagou.ui.LoginPasswordActivity;
import com.quasafen.afagou.ui.SearchActivity;
import com.quasafen.afagou.ui.SelectedActivity;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.SignUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

/**
 * 我的订阅
 */
public class SubscribeFragment extends BaseFragment {
    /**
     * Prompt layout that initNoLogin shows when the stored user id is "0".
     */
    private RelativeLayout rl_nologin_order;
    private Button btn_order_login;
    private View headerView;
    private View view;
    private List<SubscribeModel.Data> mData;
    private RecyclerView subscribe_recy;
    private RelativeLayout rl_search;
    private LinearLayout ll_subscribe;
    private LinearLayout ll_fine;
    private LinearLayout ll_hot;
    private LinearLayout ll_package;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_subscribe, container, false);
        initView();
        // initData runs here whatever the login state, and initNoLogin in onResume may run it
        // again, so a logged-in user's first display sends two requests.
        initData();
        return view;
    }

    public void initView() {
        subscribe_recy = view.findViewById(R.id.subscribe_recy);
        rl_nologin_order = view.findViewById(R.id.rl_nologin_order);
        btn_order_login = view.findViewById(R.id.btn_order_login);
        // onClickListener is a field initialized when the fragment is constructed, so it is
        // already set when initView binds it here.
        btn_order_login.setOnClickListener(onClickListener);
        rl_search = view.findViewById(R.id.rl_search);
        rl_search.setOnClickListener(onClickListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        initNoLogin();
    }

    /**
     * 判断是否登陆
     */
    public void initNoLogin() {
        // A user id of "0" is taken as not logged in: the prompt is shown and no request is made
        // from here.
        if (UserUtils.getUserID(mContext).equals("0")) {
            rl_nologin_order.setVisibility(View.VISIBLE);
        } else {
            rl_nologin_order.setVisibility(View.GONE);
            initData();
        }
    }

    /**
     * 获取订阅列表
     */
    public void initData() {
        // Keys sort as time, user_id, version. SignUtil derives the sign from this map, and the
        // same three values are posted alongside it.
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("user_id", UserUtils.getUserID(mContext));
        map.put("version", "1.9");
        String url = "https://shop.example/inside/mobile/m_get_collection";
        OkHttpUtils.post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("user_id", UserUtils.getUserID(mContext))
                .addParams("version", "1.9")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("订阅", response);
                        SubscribeModel subscribeModel = GsonUtil.GsonToBean(response, SubscribeModel.class);
                        // Only error_code 0 refreshes the list; any other code leaves the list as
                        // it was.
                        if (subscribeModel.getError_code() == 0) {

                            mData = subscribeModel.getData();
                            initRecyclerView();
                        }

                    }
                });

    }

    /**
     * Called from each successful reply; it builds the layout manager, adapter and header anew
     * every time.
     */
    public void initRecyclerView() {
        subscribe_recy.setLayoutManager(new LinearLayoutManager(mContext));
        SubscribeAdapter subscribeAdapter = new SubscribeAdapter(R.layout.item_subscribe, mData);
        //加入Head头
        headerView = LayoutInflater.from(mContext).inflate(R.layout.item_header, subscribe_recy, false);
        // The header was just inflated with subscribe_recy as its parent but not attached, so the
        // adapter can add it. initHeaderView must follow, because it looks up the four entries
        // inside headerView.
        initHeaderView();
        // Each reply builds a new adapter, so the header is added to that new adapter again.
        subscribeAdapter.addHeaderView(headerView);
        subscribe_recy.setAdapter(subscribeAdapter);
    }

    public void initHeaderView() {

        ll_subscribe = headerView.findViewById(R.id.ll_subscribe);
        ll_subscribe.setOnClickListener(onClickListener);
        ll_fine = headerView.findViewById(R.id.ll_fine);
        ll_fine.setOnClickListener(onClickListener);
        ll_hot = headerView.findViewById(R.id.ll_hot);
        ll_hot.setOnClickListener(onClickListener);
        ll_package = headerView.findViewById(R.id.ll_package);
        ll_package.setOnClickListener(onClickListener);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each case opens a screen. Search passes type "2" as an extra, and the header entries
            // open their screens with no extras.
            switch (v.getId()) {
                case R.id.tv_ok://测试网址
                    Intent NewWeb = new Intent();
                    NewWeb.setData(Uri.parse("https://www.pgyer.com/example"));
                    NewWeb.setAction(Intent.ACTION_VIEW);
                    startActivity(NewWeb);
                    break;
                case R.id.rl_search://搜索
                    Intent search = new Intent(mContext, SearchActivity.class);
                    search.putExtra("type","2");
                    startActivity(search);
                    break;
                case R.id.btn_order_login://登陆
                    Intent login = new Intent(mContext, LoginPasswordActivity.class);
                    startActivity(login);
                    break;
                case R.id.ll_subscribe://专题
                    Intent expandable = new Intent(mContext, ExpandableActivity.class);
                    startActivity(expandable);
                    break;
                case R.id.ll_fine://品牌
                    Intent selected = new Intent(mContext, SelectedActivity.class);
                    startActivity(selected);
                    break;
                case R.id.ll_hot://爆款
                    Intent hot = new Intent(mContext, HotActivity.class);
                    startActivity(hot);
                    break;
                case R.id.ll_package://极品
                    Intent choice = new Intent(mContext, ChoiceGoodsActivity.class);
                    startActivity(choice);
                    break;
            }
        }
    };
}
