/*
 * Binds each monthly order record to a draggable list row, showing its status, quantity limit and
 * creation time, and wires the row's buttons. rl_pooy copies the order id to the clipboard, and
 * rl_queren opens SubinterfaceActivity with the id under the "OuderId" extra. rl_jiashu, rl_state
 * and rl_tuikuan call initStop, initStart and initCancel. Those three post the same four fields to
 * one operate endpoint and differ only in the operate value. On a zero error_code, stop and start
 * swap which of rl_jiashu and rl_state is visible, and cancel removes the item from mData. The
 * callbacks change only views and never the item, so a later bind of the same item recomputes the
 * buttons from its flags and status.
 */
package com.quasafen.afagou.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.MonthlyInfoOuderModel;
import com.quasafen.afagou.model.PublicModel;
import com.quasafen.afagou.ui.SubinterfaceActivity;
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
 * Rows are MonthlyInfoOuderModel.Data.Datas. The base adapter calls convert for each bound row,
 * and the views it passes in may be reused from an earlier row.
 */
public class MonthlyOuderAdapter extends BaseItemDraggableAdapter<MonthlyInfoOuderModel.Data.Datas,BaseViewHolder> {
    /**
     * item_monthly is the row layout resource, and list holds the rows handed to the base adapter.
     */
    public MonthlyOuderAdapter(int item_monthly, List<MonthlyInfoOuderModel.Data.Datas> list) {
        super(item_monthly,list);
    }

    /**
     * The button flags are applied first and the status after, so status "4" wins over the flags
     * for rl_jiashu and rl_state. A flag of "0" hides its button. Any other flag value shows the
     * button, as inflated.
     */
    @Override
    protected void convert(BaseViewHolder helper, final MonthlyInfoOuderModel.Data.Datas item) {
        // Captured as final so every listener below acts on this row's order. It is captured again
        // on each bind, so a reused row never keeps an old id.
        final  String OuderId = item.getOrder_id();
        TextView tv_limit = helper.getView(R.id.tv_limit);
        final RelativeLayout rl_pooy = helper.getView(R.id.rl_pooy);
        final RelativeLayout rl_queren = helper.getView(R.id.rl_queren);
        final RelativeLayout rl_jiashu = helper.getView(R.id.rl_jiashu);
        RelativeLayout rl_tuikuan = helper.getView(R.id.rl_tuikuan);
        RelativeLayout rl_state = helper.getView(R.id.rl_state);
        // Set back to visible before the flags are read, because a reused row may still hold GONE
        // from an earlier item. rl_queren and rl_pooy are never changed in this adapter.
        rl_jiashu.setVisibility(View.VISIBLE);
        rl_state.setVisibility(View.VISIBLE);
        rl_tuikuan.setVisibility(View.VISIBLE);
        // equals is called on each flag itself, so getButton() and its three values must be
        // non-null, and the same holds for status, number and nickname below.
        if(item.getButton().getStop().equals("0")){
            rl_jiashu.setVisibility(View.GONE);
        }
        if(item.getButton().getStart().equals("0")){
            rl_state.setVisibility(View.GONE);
        }
        if(item.getButton().getCancel().equals("0")){
            rl_tuikuan.setVisibility(View.GONE);
        }
        // A status code outside 1 to 5 leaves this empty, so tv_tatic shows blank text and the
        // buttons keep their flag-based visibility.
        String Status = "";
        if(item.getStatus().equals("1")){
            Status = "进行中";
        }else if(item.getStatus().equals("2")){
            Status = "已完成";
        }else if(item.getStatus().equals("3")){
            Status = "已取消";
        }else if(item.getStatus().equals("4")){
            Status = "已暂停";
            // Example: with stop "1", start "0" and status "4", the flags leave rl_jiashu visible
            // and rl_state gone, and these two lines turn that into rl_jiashu gone and rl_state
            // visible.
            rl_jiashu.setVisibility(View.GONE);
            rl_state.setVisibility(View.VISIBLE);
        }else if(item.getStatus().equals("5")){
            Status = "异常";
        }
        String number;
        // A number of "0" gives the no-limit label and hides tv_limit. Any other value, for
        // example "50", gives the limit label and shows tv_limit with the prefix plus "50".
        if(item.getNumber().equals("0")){
            number = "数量：不限制";
            tv_limit.setVisibility(View.GONE);
        }else{
            number = "数量：限制";
            tv_limit.setVisibility(View.VISIBLE);
        }
        String name;
        if(item.getNickname().equals("")){
            name = "";
        }else{
            name = item.getNickname();
        }
       // Built even when tv_limit is hidden, so the setText chain below always has a value for it.
       String num = "限制数量："+item.getNumber();
        String create_time = "提交时间" + item.getCreate_time();
        helper.setText(R.id.tv_order_id,item.getOrder_id())
                .setText(R.id.tv_name,name)
                .setText(R.id.tv_tatic,Status)
                .setText(R.id.tv_number,number)
                .setText(R.id.tv_limit,num)
                .setText(R.id.tv_time,create_time);
   // Copies the id captured at bind time and does not read tv_order_id.
   rl_pooy.setOnClickListener(new View.OnClickListener() {
       @Override
       public void onClick(View v) {
           ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
// 将文本内容放到系统剪贴板里。
           cm.setText(OuderId);
           Toast.makeText(mContext,"复制成功",Toast.LENGTH_SHORT).show();

       }
   });
        // The two layouts are passed in so the success callback can swap their visibility without
        // a rebind.
        rl_jiashu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initStop(OuderId,rl_jiashu,rl_state);
            }
        });
        rl_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initStart(OuderId,rl_jiashu,rl_state);
            }
        });
        // The item itself is passed so the success callback can remove that same object from
        // mData.
        rl_tuikuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initCancel(OuderId,item);
            }
        });
        rl_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id goes in under the key "OuderId", which the started activity has to use to
                // read it.
                Intent intent = new Intent(mContext, SubinterfaceActivity.class);
                intent.putExtra("OuderId",OuderId);
                mContext.startActivity(intent);
            }
        });
    }
    /**
     * Posts operate=stop for ouderId. On error_code 0 it leaves the row with rl_jiashu gone and
     * rl_state visible, the same layout convert gives a status "4" row. Any other code only toasts
     * the server message, and a network error toasts R.string.network and leaves both buttons as
     * they were.
     */
    public void initStop(String ouderId, final RelativeLayout rl_jiashu, final RelativeLayout rl_state) {
                        // The comparator is plain natural String order, so the keys sort as
                        // operate, order_id, time, user_id before the map goes to
                        // SignUtil.getsign.
                        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
                            @Override
                            public int compare(String o1, String o2) {
                                return o1.compareTo(o2);
                            }
                        });
                        // The signed map and the posted params must carry the same values. A
                        // change to one field has to be made in both places, and Constant.TIME and
                        // getUserID are each read twice.
                        map.put("time", String.valueOf(Constant.TIME));
                        map.put("order_id",ouderId);
                        map.put("operate", "stop");
                        map.put("user_id", UserUtils.getUserID(mContext));

                        String url = "https://www.shop.example/api/month/operate";
                        // execute is asynchronous. The callbacks below run after this method and
                        // convert have returned, so they act on the views captured at click time.
                        OkHttpUtils
                                .post()
                                .url(url)
                                .addParams("sign", SignUtil.getsign(map))
                                .addParams("time", String.valueOf(Constant.TIME))
                                .addParams("order_id", ouderId)
                                .addParams("operate", "stop")
                                .addParams("user_id", UserUtils.getUserID(mContext))
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        Log.i("TAG", response);
                                        // The whole body is parsed into PublicModel, and
                                        // error_code 0 is the only value treated as success.
                                        PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                                        if (publicModel.getError_code() == 0) {
                                            Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                                            rl_jiashu.setVisibility(View.GONE);
                                            rl_state.setVisibility(View.VISIBLE);
                                        }else{
                                            Toast.makeText(mContext,publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                });
            }

    /**
     * Sends operate=start, the reverse of initStop. On error_code 0, rl_jiashu shows again and
     * rl_state hides. Only the success message is toasted.
     */
    public void initStart(String ouderId, final RelativeLayout rl_jiashu,final RelativeLayout rl_state) {
        // Same sorted map as initStop, with operate set to start.
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("order_id",ouderId);
        map.put("operate", "start");
        map.put("user_id", UserUtils.getUserID(mContext));

        String url = "https://www.shop.example/api/month/operate";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("order_id", ouderId)
                .addParams("operate", "start")
                .addParams("user_id", UserUtils.getUserID(mContext))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                       Log.e("开始", response);
                        PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                        // A nonzero code falls through and leaves both buttons unchanged.
                        if (publicModel.getError_code() == 0) {
                            Toast.makeText(mContext,publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                            rl_jiashu.setVisibility(View.VISIBLE);
                            rl_state.setVisibility(View.GONE);
                        }
                    }
                });
    }
    /**
     * Sends operate=cancel. On error_code 0, the item leaves the adapter's data list, so its row
     * goes.
     */
    public void initCancel(String ouderId, final MonthlyInfoOuderModel.Data.Datas item) {
        // Same sorted map as initStop, with operate set to cancel.
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("order_id",ouderId);
        map.put("operate", "cancel");
        map.put("user_id", UserUtils.getUserID(mContext));

        String url = "https://www.shop.example/api/month/operate";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("order_id", ouderId)
                .addParams("operate", "cancel")
                .addParams("user_id", UserUtils.getUserID(mContext))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("取消", response);
                        PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                        if (publicModel.getError_code() == 0) {
                            Toast.makeText(mContext,publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                            // remove(Object) finds the item through equals. notifyDataSetChanged
                            // then rebinds every visible row, since no position is tracked here.
                            mData.remove(item);
                            notifyDataSetChanged();
                        }else{
                            Toast.makeText(mContext,publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

}
