/*
 * Binds each order row of a draggable list. It fills in the texts, loads the goods image, shows a
 * progress count and picks the label colour and visible buttons from the status code. Three row
 * buttons post a signed form request to one order endpoint, differing only in opera_type 1, 2 or
 * 3. On error_code 0, types 1 and 3 drop the item from the base adapter's shared mData and redraw
 * the list, while type 2 only hides its button. Other taps copy the order id to the clipboard or
 * open OrderInfoActivity with that id.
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
import com.quasafen.afagou.model.ListOrderModel;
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

public class OrederListAdapter extends BaseItemDraggableAdapter<ListOrderModel.Data.DataList, BaseViewHolder> {

    /**
     * item_order is the row layout resource; datas becomes the base adapter's mData, the list that
     * the confirm and refund callbacks later remove items from.
     */
    public OrederListAdapter(int item_order, List<ListOrderModel.Data.DataList> datas) {
        super(item_order, datas);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ListOrderModel.Data.DataList item) {
        // Views marked final are used inside the click and network callbacks created further down.
        final LinearLayout ll_item = helper.getView(R.id.ll_item);
        final LinearLayout ll_all_type = helper.getView(R.id.ll_all_type);
        RelativeLayout rl_pooy = helper.getView(R.id.rl_pooy);
        final TextView tv_order_id = helper.getView(R.id.tv_order_id);
        final RelativeLayout rl_queren = helper.getView(R.id.rl_queren);
        final RelativeLayout rl_jiashu = helper.getView(R.id.rl_jiashu);
        final RelativeLayout rl_tuikuan = helper.getView(R.id.rl_tuikuan);
        final TextView tv_jingdu = helper.getView(R.id.tv_jingdu);
        final LinearLayout ll_split = helper.getView(R.id.ll_split);
        final TextView tv_tatic = helper.getView(R.id.tv_tatic);

        String Create_time = "下单时间：" + item.getCreate_time();
        String goodsnum = "共" + item.getNumber() + "件商品";
        String Money = "¥" + item.getOrder_amount();
        helper.setText(R.id.tv_order_id, item.getOrder_id())
                .setText(R.id.tv_ordername, item.getGoods_name())
                .setText(R.id.tv_ordertime, Create_time)
                .setText(R.id.tv_goodsnum, goodsnum)
                .setText(R.id.tv_money_num, Money);


        // Picasso loads the image asynchronously into iv_img, so the row is drawn before the
        // picture arrives.
        String url = item.getGoods_info().getGoods_img();
        ImageView iv_img = helper.getView(R.id.iv_img);
        Picasso.with(mContext).load(url).into(iv_img);


        // Progress target is unit times number, e.g. unit "10" and number "3" give target 30,
        // shown as finish_number/30. A null, empty or non-numeric unit or number makes parseInt
        // throw NumberFormatException, and a product above Integer.MAX_VALUE wraps around.
        String unit = item.getGoods_info().getUnit();
        int unitSize=Integer.parseInt(unit);
        String number=item.getNumber();
        int count=Integer.parseInt(number);
        int target=unitSize*count;
         tv_jingdu.setText("进度:"+item.getFinish_number()+"/"+target);


        // Status is a string code compared with equals, so a null status throws. A code outside
        // "1" to "7" leaves the label text as the view last had it. A reused row first gets back
        // the buttons and the layout's theme colour that an earlier status took away.
        ll_all_type.setVisibility(View.VISIBLE);
        rl_queren.setVisibility(View.VISIBLE);
        rl_jiashu.setVisibility(View.VISIBLE);
        tv_tatic.setTextColor(mContext.getResources().getColor(R.color.theme));
        // Codes 1, 2, 5 and 6 hide both rl_queren and rl_jiashu; codes 3 and 4 hide the whole
        // ll_all_type; code 7 keeps every button. Codes 2 to 5 set their own colour, while 1, 6
        // and 7 keep the theme colour reset above.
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

            // Only whether refund_order is null is checked, not what it holds, to choose between
            // the two completed labels.
            if (item.getRefund_order()==null){
                Log.e("退款状态为空", "退款状态为空");
                tv_tatic.setText("已完成");
            }else {
                Log.e("退款已完成状态", "退款已完成状态");
                tv_tatic.setText("退款，已完成");
            }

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
        // An empty split_id hides the split panel; a null split_id makes equals throw.
        if (item.getSplit_id().equals("")) {
            ll_split.setVisibility(View.GONE);
        } else {
            ll_split.setVisibility(View.VISIBLE);
        }
        ll_split.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Read back from the TextView set above, so it holds this item's order id; being final, it
        // is what every listener in this bind sends or copies.
        final String orderId = tv_order_id.getText().toString();
        rl_pooy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(orderId);
                Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });
        rl_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The comparator gives natural String order, so the keys iterate as opera_type,
                // order_id, time. The map holds exactly the form fields sent below except sign,
                // and SignUtil.getsign receives it whole.
                Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
                    @Override
                    public int compare(String o1, String o2) {
                        return o1.compareTo(o2);
                    }
                });
                map.put("time", String.valueOf(Constant.TIME));
                map.put("order_id", orderId);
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
                                // A failed request changes nothing in the row, so the button stays
                                // visible and can be tapped again.
                                Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {


                                PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                                // error_code 0 is success, and both branches show the server's
                                // error_msg. On success the item leaves the adapter's list, so
                                // its row goes.
                                if (publicModel.getError_code() == 0) {
                                    rl_queren.setVisibility(View.GONE);
                                    // Removal goes by equals on the item, not by position, so it
                                    // still finds the right entry after other rows have moved.
                                    // notifyDataSetChanged then rebinds every row.
                                    mData.remove(item);
                                    notifyDataSetChanged();
                                    Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });


            }
        });
        // Same request with opera_type 2. On success only rl_jiashu is hidden and the item stays
        // in mData, so a later rebind of this row shows the button again, because convert resets
        // it to visible before the status checks.
        rl_jiashu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
                    @Override
                    public int compare(String o1, String o2) {
                        return o1.compareTo(o2);
                    }
                });
                map.put("time", String.valueOf(Constant.TIME));
                map.put("order_id", orderId);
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
                                    Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });

        // Same request with opera_type 3. convert never sets rl_tuikuan's own visibility, so it
        // only ever shows or hides with whatever the layout and the status branches give its
        // surroundings.
        rl_tuikuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
                    @Override
                    public int compare(String o1, String o2) {
                        return o1.compareTo(o2);
                    }
                });
                map.put("time", String.valueOf(Constant.TIME));
                map.put("order_id", orderId);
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

                                // The raw response is logged before parsing.
                                Log.e("申请退款", response);

                                PublicModel refundModel = GsonUtil.GsonToBean(response, PublicModel.class);
                                // Success takes the item out of the list, as with rl_queren.
                                if (refundModel.getError_code() == 0) {
                                    mData.remove(item);
                                    notifyDataSetChanged();
                                    Toast.makeText(mContext, refundModel.getError_msg(), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(mContext, refundModel.getError_msg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });


        // The whole row opens OrderInfoActivity, passing the order id under the extra key
        // "OrderID".
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OrderInfoActivity.class);
                intent.putExtra("OrderID", orderId);
                mContext.startActivity(intent);
            }
        });

    }
}
