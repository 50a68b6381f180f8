/*
 * Shows the user's commission change records of type 1 as a list that grows page by page. initData
 * posts a signed request for the current page. Each page that has records is appended to mList,
 * and the adapter is rebuilt over all pages loaded so far. Reaching the bottom of myscrollview
 * raises page and calls initData again. The exception is when isLock was set by a reply with no
 * records: that one scroll only shows the tip and clears the lock. page and isLock are shared
 * between the scroll listener and the reply callback.
 */
package com.quasafen.afagou.ui.Fragment;

import android.os.Bundle;
import android.os.Handler;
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
import com.quasafen.afagou.adapter.YongJinAdapter;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.YongJinModel;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.SignUtil;
import com.quasafen.afagou.widget.MyScrollView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class CommissionFrament extends BaseFragment {
    View view;
    /**
     * Holds every record loaded so far. It is created on the first page that has records and is
     * only ever appended to.
     */
    List<YongJinModel.Data.mList> mList;
    private RecyclerView recycle_record;
    private TextView tv_no_data;
    /**
     * The page initData asks for. It is 1 for the first load, is raised before each load a scroll
     * triggers, and is lowered again when a request fails.
     */
    private int page = 1;
    private MyScrollView myscrollview;
    private TextView load_tip;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.item_money, container, false);
        initView();
        initData();
        return view;
    }

    public void initView() {
        tv_no_data = view.findViewById(R.id.tv_no_data);
        recycle_record = view.findViewById(R.id.recycle_record);
        myscrollview = view.findViewById(R.id.myscrollview);
        load_tip = view.findViewById(R.id.load_tip);
        myscrollview.setOnScrollBottomListener(new MyScrollView.OnScrollBottomListener() {
            @Override
            public void scrollBottom() {
                // Both paths show load_tip and hide it two seconds later, through a Handler made
                // on the thread that runs this listener.
                if (!isLock) {
                    load_tip.setVisibility(View.VISIBLE);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            load_tip.setVisibility(View.GONE);
                        }
                    }, 2000);
                    // page must be raised before initData, because initData reads it for both the
                    // sign map and the request body.
                    page++;
                    initData();
                } else {
                    load_tip.setVisibility(View.VISIBLE);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            load_tip.setVisibility(View.GONE);
                        }
                    }, 2000);
                    // A locked scroll requests nothing but clears the lock, so the next bottom
                    // scroll asks for page + 1. Example: page 3 comes back empty and sets the
                    // lock; the next scroll only shows the tip, and the one after that requests
                    // page 4.
                    isLock = false;
                }
            }
        });
    }


    /**
     * True after a reply whose record list is null or empty, false after a page with records. The
     * scroll listener reads it to skip one load.
     */
    private boolean isLock = false;

    public void initData() {
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("user_id", UserUtils.getUserID(mContext));
        map.put("type", "1");
        map.put("page", String.valueOf(page));
        String url = "https://www.shop.example/inside/mobile/m_commission_change_report";
        OkHttpUtils.post().url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("user_id", UserUtils.getUserID(mContext))
                .addParams("page", String.valueOf(page))
                .addParams("type", "1")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                // Steps the page back, so the next bottom scroll asks for the failed page again.
                page--;
            }

            @Override
            public void onResponse(String response, int i) {
                Log.e("佣金变动记录", response);
                YongJinModel yongJinModel = GsonUtil.GsonToBean(response, YongJinModel.class);
                if (yongJinModel.getError_code() == 0) {
                    List<YongJinModel.Data.mList> m = yongJinModel.getData().getList();
                    // A null list hides the whole RecyclerView and shows the empty text, even when
                    // earlier pages are already in mList.
                    if (m == null) {
                        Log.e("TAG", "list为空");
                        recycle_record.setVisibility(View.GONE);
                        tv_no_data.setVisibility(View.VISIBLE);
                        isLock = true;
                    } else {
                        recycle_record.setVisibility(View.VISIBLE);
                        tv_no_data.setVisibility(View.GONE);
                        if (m != null && m.size() > 0) {
                            if (mList == null) {
                                mList = new ArrayList<YongJinModel.Data.mList>();
                            }
                            // New records go after the earlier ones, so the list order follows
                            // page order.
                            mList.addAll(m);
                            // initRecycleView builds a fresh adapter over the whole of mList
                            // rather than updating the old one.
                            initRecycleView();
                            // Hides load_tip once more after a page arrives. The listener already
                            // posted one such hide when the scroll began.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    load_tip.setVisibility(View.GONE);
                                }
                            }, 2000);
                            isLock = false;
                        } else {
                            isLock = true;
                            // Nothing resets this text, so every later display of load_tip in this
                            // fragment shows it.
                            load_tip.setText("没有更多数据了");
                        }


                    }
                }
            }
        });
    }

    public void initRecycleView() {
        recycle_record.setLayoutManager(new LinearLayoutManager(mContext));
        YongJinAdapter yongJinAdapter = new YongJinAdapter(R.layout.item_capital, mList);
        recycle_record.setAdapter(yongJinAdapter);
    }
}
