/*
 * Shows the user's balance change records and loads more pages as the user scrolls to the bottom.
 * page holds the page to request, and isLock stops further requests once the server returns no
 * records. The MyScrollView bottom listener, the request callbacks and initData all read and write
 * these two fields. Each successful page is appended to Datas, and the list is then rebuilt over
 * everything fetched so far. Requests are signed from a key-sorted map that holds the same values
 * that are posted.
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
import com.quasafen.afagou.adapter.CommmissionAdapter;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.CommmissionModel;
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

/**
 * 余额变动记录
 */

public class SendFragment extends BaseFragment  {

   /**
    * Starts at 1 for the request made from onCreateView; the bottom-scroll listener increments it
    * before each further request.
    */
   private int page=1;
    private RecyclerView recycle_record;
    private TextView tv_no_data;
    View view;
    private MyScrollView myscrollview;
    /**
     * Set to true after an empty or null page. While it is set, a bottom scroll only shows the tip
     * and clears the flag, and makes no request.
     */
    private boolean isLock=false;
    private TextView load_tip;
    /**
     * Accumulates every page received so far; it is created on the first non-empty reply.
     */
    List<CommmissionModel.Data.Lists>Datas;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.item_money,container,false);
        initView();
        initData();
        return view;
    }
    public void initView(){
        tv_no_data=view.findViewById(R.id.tv_no_data);
        recycle_record=view.findViewById(R.id.recycle_record);
        load_tip=view.findViewById(R.id.load_tip);
        myscrollview= view.findViewById(R.id.myscrollview);
        myscrollview.setOnScrollBottomListener(new MyScrollView.OnScrollBottomListener() {
            @Override
            public void scrollBottom()  {
                // Worked case: after page 1 loads, a bottom scroll requests page 2. If page 2
                // comes back empty, the lock is set. The next bottom scroll sends nothing and
                // unlocks, and the one after that requests page 3.
                if (!isLock) {
                    load_tip.setVisibility(View.VISIBLE);
                    // The tip stays visible for two seconds, and then this handler hides it again.
                    Handler handler=new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            load_tip.setVisibility(View.GONE);
                        }
                    },2000);
                    page++;
                    initData();
                }else{
                    load_tip.setVisibility(View.VISIBLE);
                    Handler handler=new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            load_tip.setVisibility(View.GONE);
                        }
                    },2000);
                    isLock = false;
                }
            }
        });
    }
    /**
     * 余额变动记录
     *
     */
    public void initData(){

        // The map's keys sort as page, time, user_id, and the sign is computed from them using the
        // current page value.
        Map<String,String> map=new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        map.put("time", String.valueOf(Constant.TIME)) ;
        map.put("user_id", UserUtils.getUserID(mContext)) ;
        map.put("page", String.valueOf(page));
        String url= "https://shop.example/inside/mobile/m_amount_change_report";
        // page is sent from the page field, the same value that was signed above.
        OkHttpUtils.post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("user_id",UserUtils.getUserID(mContext))
                .addParams("page", String.valueOf(page))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext, R.string.network,Toast.LENGTH_SHORT).show();
                        // Unlocks after a failed request and steps page back, so the next
                        // bottom scroll asks for the failed page again.
                        isLock=false;
                        page--;
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("余额变动记录",response);
                        //json解析
                        CommmissionModel commmissionModel = GsonUtil.GsonToBean(response, CommmissionModel.class);
                        if (commmissionModel.getError_code() == 0) {
                            List<CommmissionModel.Data.Lists>mData=commmissionModel.getData().getList();
                           // A null list is treated as no data at all: the list view is hidden,
                           // even if earlier pages were shown, the empty message appears and
                           // loading is locked.
                           if(mData==null){
                               Log.e("TAG","list为空");
                               recycle_record.setVisibility(View.GONE);
                               tv_no_data.setVisibility(View.VISIBLE);
                               isLock = true;
                           }else{
                               recycle_record.setVisibility(View.VISIBLE);
                               tv_no_data.setVisibility(View.GONE);
                               // The list is non-null at this point, so this branch handles an
                               // empty page: it locks loading and sets the tip text to a
                               // no-more-data message.
                               if (mData==null||mData.size()<=0){

                                   isLock=true;
                                   load_tip.setText("没有更多数据了");
                               }else {
                                   if (Datas == null) {
                                       Datas = new ArrayList<>();
                                   }
                                       // New rows are appended, so Datas grows by each page's
                                       // size; for example, two pages of 10 give 20 rows.
                                       Datas.addAll(mData);
                                       // initRecyc then sets a fresh adapter over the whole
                                       // accumulated list.
                                       initRecyc();
                                   Handler handler = new Handler();
                                   handler.postDelayed(new Runnable() {
                                       @Override
                                       public void run() {
                                           load_tip.setVisibility(View.GONE);
                                       }
                                   }, 2000);
                                   // Unlocks so that the next bottom scroll fetches the following
                                   // page.
                                   isLock = false;
                               }
                            }
                        }
                    }
                });
    }
    /**
     * RecyclerView初始化
     */
    private void initRecyc() {
        recycle_record.setLayoutManager(new LinearLayoutManager(mContext));
        CommmissionAdapter commmissionAdapter = new CommmissionAdapter(R.layout.item_capital,Datas);
        recycle_record.setAdapter(commmissionAdapter);
    }
}
