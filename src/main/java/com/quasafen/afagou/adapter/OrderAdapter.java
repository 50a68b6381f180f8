/*
 * Binds each order record to a draggable list row showing id, goods name, order time, item count,
 * amount, a Picasso-loaded goods image, a progress figure and a status label. The label's colour
 * and the row's buttons depend on the status code. Tapping the row opens OrderInfoActivity with
 * the id under "OrderID", and rl_pooy copies the id. rl_queren, rl_jiashu and rl_tuikuan each post
 * the same three signed fields to one endpoint, with opera_type 1, 2 or 3. On a zero error_code
 * the first two hide their own button and the third removes the order from mData. Visibility is
 * recomputed from the item on every bind, so a callback's change lasts only until the row is bound
 * again.
 */
package com.quasafen.afagou.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.model.OrderStrationModel;
import com.quasafen.afagou.model.PublicModel;
import com.quasafen.afagou.ui.OrderInfoActivity;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.SignUtil;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

/**
 * Rows are OrderStrationModel.Data.Order_list. convert runs for each bound row and may get views
 * reused from another order.
 */
public class OrderAdapter extends BaseItemDraggableAdapter<OrderStrationModel.Data.Order_list, BaseViewHolder> {
    public OrderAdapter(int item_order, List<OrderStrationModel.Data.Order_list> list) {
        super(item_order, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderStrationModel.Data.Order_list item) {
        LinearLayout ll_item = helper.getView(R.id.ll_item);
        LinearLayout ll_all_type = helper.getView(R.id.ll_all_type);
        RelativeLayout rl_pooy = helper.getView(R.id.rl_pooy);
        final TextView tv_order_id = helper.getView(R.id.tv_order_id);
        final RelativeLayout rl_queren = helper.getView(R.id.rl_queren);
        final RelativeLayout rl_jiashu = helper.getView(R.id.rl_jiashu);
        RelativeLayout rl_tuikuan = helper.getView(R.id.rl_tuikuan);
        TextView tv_jingdu = helper.getView(R.id.tv_jingdu);
        TextView tv_tatic = helper.getView(R.id.tv_tatic);
        String Create_time = "下单时间：" + item.getCreate_time();
        String goodsnum = "共" + item.getNumber() + "件商品";
        String Money = "¥" + item.getOrder_amount();

        helper.setText(R.id.tv_order_id, item.getOrder_id())
                .setText(R.id.tv_ordername, item.getGoods_name())
                .setText(R.id.tv_ordertime, Create_time)
                .setText(R.id.tv_goodsnum, goodsnum)
                .setText(R.id.tv_money_num, Money);
        // The image loads on every bind, so a reused row starts a request for its own goods image.
        String url = item.getGoods_img();
        ImageView iv_img = helper.getView(R.id.iv_img);
        Picasso.with(mContext).load(url).into(iv_img);
        // Stays 0 unless finish_number exceeds start_number and total is positive.
        double progress = 0;
        String finishNum = item.getFinish_number();
        // parseInt throws NumberFormatException on a null or non-numeric value, and the total
        // parsed below does the same.
        int finish_number = Integer.parseInt(finishNum);
        //完成数量
        String number = item.getNumber();
        int  total = Integer.parseInt(number);
        //总数量
        int start_number = 1;
        // Example: finish 11 and total 20 give (11 - 1) / 20 * 100 = 50.0. A finish of 1 gives 0,
        // because 1 - 1 is not above 0. Finish 31 and total 20 give 150.0, which is then clamped
        // to 100.
        if(finish_number > 0 && total > 0){
            if(finish_number - start_number > 0 && total > 0){
                progress = ((finish_number - start_number) * 1.0 /(total*1.0))* 100;
                Log.e("测试",progress+"");
            }
        }
        if(progress > 100){
            progress = 100;
        }
        // For 0 and for values from 0.001 to 100, String.valueOf gives plain form such as "50.0"
        // or "37.5". Cutting at the point keeps the whole part, "50" or "37", with no rounding.
        String progressText = String.valueOf(progress);
        String percent = progressText.substring(0, progressText.indexOf("."));
        tv_jingdu.setText("进度：" + percent + "/100");
        // A value other than "0", "1" or "2" leaves rl_jiashu as the view already was. The status
        // block below can still hide it.
        if (item.getIs_speed_order().equals("0")) {
            rl_jiashu.setVisibility(View.VISIBLE);
        } else if (item.getIs_speed_order().equals("1")) {
            rl_jiashu.setVisibility(View.GONE);
        } else if (item.getIs_speed_order().equals("2")) {
            rl_jiashu.setVisibility(View.GONE);
        }
        // Statuses "3" and "4" hide the whole ll_all_type button bar. Statuses "1", "2", "5" and
        // "6" hide only rl_queren and rl_jiashu. Status "7" only sets the label. Colours are set
        // only for statuses "2" to "5"; the others keep the layout's theme colour. A reused row
        // first gets back the bar, the confirm button and that colour.
        ll_all_type.setVisibility(View.VISIBLE);
        rl_queren.setVisibility(View.VISIBLE);
        tv_tatic.setTextColor(mContext.getResources().getColor(R.color.theme));
        if (item.getStatus().equals("1")) {
            tv_tatic.setText("等待中");
            rl_jiashu.setVisibility(View.GONE);
            rl_queren.setVisibility(View.GONE);
        } else if (item.getStatus().equals("2")) {
            tv_tatic.setText("审核中");
            rl_queren.setVisibility(View.GONE);
            rl_jiashu.setVisibility(View.GONE);
            tv_tatic.setTextColor(Color.parseColor("#FF7A03"));
        } else if (item.getStatus().equals("3")) {
            tv_tatic.setText("已完成");
            tv_tatic.setTextColor(Color.parseColor("#22C7CF"));
            ll_all_type.setVisibility(View.GONE);
        } else if (item.getStatus().equals("4")) {
            tv_tatic.setText("退款中");
            ll_all_type.setVisibility(View.GONE);
            tv_tatic.setTextColor(Color.parseColor("#ff1100"));
        } else if (item.getStatus().equals("5")) {
            tv_tatic.setText("异常订单");
            tv_tatic.setTextColor(Color.parseColor("#E20000"));
            rl_queren.setVisibility(View.GONE);
            rl_jiashu.setVisibility(View.GONE);
        } else if (item.getStatus().equals("6")) {
            tv_tatic.setText("排队中");
            rl_queren.setVisibility(View.GONE);
            rl_jiashu.setVisibility(View.GONE);
        } else if (item.getStatus().equals("7")) {
            tv_tatic.setText("进行中");
        }

        // Read back from tv_order_id just after setText put item.getOrder_id() there, so it holds
        // that id as a string. It is final so each listener uses this row's id.
        final String  orderId = tv_order_id.getText().toString();
        rl_pooy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
// 将文本内容放到系统剪贴板里。
                cm.setText(orderId);
                Toast.makeText(mContext,"复制成功",Toast.LENGTH_SHORT).show();

            }
        });

        // Sends opera_type 1. Success hides only this button, and a later bind shows it again if
        // the item's status still allows it, since the callback does not change the item.
        rl_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keys sort as opera_type, order_id, time. No user_id goes into the map or the
                // params.
                Map<String, String> map = new TreeMap<>(new Comparator<String>() {
                    @Override
                    public int compare(String o1, String o2) {
                        return o1.compareTo(o2);
                    }
                });
                // The signed map and the posted params must hold the same values and have to be
                // changed together.
                map.put("time", String.valueOf(Constant.TIME));
                map.put("order_id",orderId);
                map.put("opera_type", "1");

                String url = "https://www.shop.example/inside/mobile/m_order_opera";
                OkHttpUtils
                        .post()
                        .url(url)
                        .addParams("sign", SignUtil.getsign(map))
                        .addParams("time", String.valueOf(Constant.TIME))
                        .addParams("order_id", orderId)
                        .addParams("opera_type", "1")
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                                // Any nonzero code toasts the server message and leaves the button
                                // shown.
                                if (publicModel.getError_code() == 0) {
                                    rl_queren.setVisibility(View.GONE);
                                    Toast.makeText(mContext,publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                                }else{
                                    Toast.makeText(mContext,publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });

        // Sends opera_type 2 with the same request shape, and success hides only rl_jiashu.
        rl_jiashu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new TreeMap<>(new Comparator<String>() {
                    @Override
                    public int compare(String o1, String o2) {
                        return o1.compareTo(o2);
                    }
                });
                map.put("time", String.valueOf(Constant.TIME));
                map.put("order_id",orderId);
                map.put("opera_type", "2");

                String url = "https://www.shop.example/inside/mobile/m_order_opera";
                OkHttpUtils
                        .post()
                        .url(url)
                        .addParams("sign", SignUtil.getsign(map))
                        .addParams("time", String.valueOf(Constant.TIME))
                        .addParams("order_id", orderId)
                        .addParams("opera_type", "2")
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                                if (publicModel.getError_code() == 0) {
                                    rl_jiashu.setVisibility(View.GONE);
                                    Toast.makeText(mContext,publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                                }else{
                                    Toast.makeText(mContext,publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });

        // Sends opera_type 3, and success removes the order instead of hiding a button.
        rl_tuikuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new TreeMap<>(new Comparator<String>() {
                    @Override
                    public int compare(String o1, String o2) {
                        return o1.compareTo(o2);
                    }
                });
                map.put("time", String.valueOf(Constant.TIME));
                map.put("order_id",orderId);
                map.put("opera_type", "3");

                String url = "https://www.shop.example/inside/mobile/m_order_opera";
                OkHttpUtils
                        .post()
                        .url(url)
                        .addParams("sign", SignUtil.getsign(map))
                        .addParams("time", String.valueOf(Constant.TIME))
                        .addParams("order_id", orderId)
                        .addParams("opera_type", "3")
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                                if (publicModel.getError_code() == 0) {
                                    // Takes the order out of the adapter's data list, so its row
                                    // goes and no other order's row is hidden.
                                    mData.remove(item);
                                    // Rebinds every row, since the removed position is not
                                    // tracked.
                                    notifyDataSetChanged();
                                    Toast.makeText(mContext,publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                                }else{
                                    Toast.makeText(mContext,publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });

        // Uses the same "OrderID" extra key as OrderCenterAdapter, so both lists open
        // OrderInfoActivity in the same way.
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,OrderInfoActivity.class);
                intent.putExtra("OrderID",orderId);
                mContext.startActivity(intent);
            }
        });
    }

}
