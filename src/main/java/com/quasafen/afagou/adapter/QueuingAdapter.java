/*
 * Binds rows of queued orders: the status code picks the label, and status 2 alone shows the
 * details button. Three action buttons appear only when their server flag is "1". Two of them call
 * StartRight and StateCancel, each posting to its own endpoint. Both sign a JSON string built from
 * time, user_id and order_id and send that string as biz_content next to the same fields. Their
 * responses only show error_msg and leave the list as it is. Tapping the row opens
 * QueueOuderActivity, and the copy area puts the order id on the clipboard.
 */
package com.quasafen.afagou.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.DuiLieOrderModel;
import com.quasafen.afagou.model.PublicModel;
import com.quasafen.afagou.ui.QueueOuderActivity;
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

import org.json.JSONObject;

public class QueuingAdapter extends BaseItemDraggableAdapter<DuiLieOrderModel.Data.Datas, BaseViewHolder> {

    /**
     * item_listorder is the row layout resource; duiLieOrder becomes the list the base adapter
     * binds from.
     */
    public QueuingAdapter(int item_listorder, List<DuiLieOrderModel.Data.Datas> duiLieOrder) {
        super(item_listorder, duiLieOrder);
    }

    @Override
    protected void convert(BaseViewHolder helper, DuiLieOrderModel.Data.Datas item) {

        LinearLayout ll_item = helper.getView(R.id.ll_item);
        RelativeLayout rl_pooy = helper.getView(R.id.rl_pooy);
        RelativeLayout rl_queren = helper.getView(R.id.rl_queren);
        RelativeLayout rl_execute = helper.getView(R.id.rl_execute);
        RelativeLayout rl_details = helper.getView(R.id.rl_details);
        RelativeLayout rl_tuikuan = helper.getView(R.id.rl_tuikuan);

        // Status starts empty, so a code outside "1" to "4" shows a blank label. A null status
        // makes equals throw. rl_details is hidden first, so a reused row only shows it again when
        // the code is "2".
        String Status = "";
        rl_details.setVisibility(View.GONE);
        if (item.getStatus().equals("1")) {
            Status = "等待中";
        } else if (item.getStatus().equals("2")) {
            Status = "已完成";
            rl_details.setVisibility(View.VISIBLE);
        } else if (item.getStatus().equals("3")) {
            Status = "已取消";
        } else if (item.getStatus().equals("4")) {
            Status = "异常";
        }

        // In this layout tv_money_num shows the quantity rather than an amount, e.g. number 5
        // shows x5, and tv_goodsnum gets a fixed label.
        String OrderTime = "提交时间" + item.getCreate_time();
        String number = "x" + item.getNumber();
        String PaiDui = "订单排队";

        helper.setText(R.id.tv_order_id, item.getOrder_id())
                .setText(R.id.tv_tatic, Status)
                .setText(R.id.tv_ordername, item.getGoods_name())
                .setText(R.id.tv_ordertime, OrderTime)
                .setText(R.id.tv_goodsnum, PaiDui)
                .setText(R.id.tv_money_num, number);

        String url_Img = item.getGoods_info().getGoods_img();
        ImageView iv_img = helper.getView(R.id.iv_img);
        Picasso.with(mContext).load(url_Img).into(iv_img);


        // Each button is shown only when its flag equals "1", so a reused row first hides them as
        // the layout does. A null getButton() result or a null flag throws.
        rl_queren.setVisibility(View.GONE);
        rl_tuikuan.setVisibility(View.GONE);
        rl_execute.setVisibility(View.GONE);
        if (item.getButton().getCancel_wait().equals("1")) {
            rl_queren.setVisibility(View.VISIBLE);
        }

        if (item.getButton().getOrder_cancel().equals("1")) {
            rl_tuikuan.setVisibility(View.VISIBLE);
        }

        if (item.getButton().getRe_order().equals("1")) {
            rl_execute.setVisibility(View.VISIBLE);
        }

        // The id is read back from the TextView just filled, and it is final so the listeners
        // below can use it.
        TextView tv_order_id= helper.getView(R.id.tv_order_id);
        final String OuderID=tv_order_id.getText().toString();

        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, QueueOuderActivity.class);
                intent.putExtra("ouder_id",OuderID);
                mContext.startActivity(intent);
            }
        });

        rl_pooy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(OuderID);
                Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();

            }
        });

        // Visible only when the cancel_wait flag is "1"; it posts through StartRight.
        rl_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartRight(OuderID);
            }
        });

        // The execute button only shows a toast; no request is made.
        rl_execute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext, "查看执行", Toast.LENGTH_SHORT).show();
            }
        });

        rl_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Visible only when the order_cancel flag is "1"; it posts through StateCancel.
        rl_tuikuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StateCancel(OuderID);
            }
        });

    }

    /**
     * Keys sort naturally in the TreeMap, and the map is turned into JSON text. getsignStr signs
     * that text and not the map, and the same text goes out as biz_content. UserUtils.getUserID is
     * read twice, once for the JSON and once for the form field.
     */
    public void StartRight(final String ouderID){
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("user_id", UserUtils.getUserID(mContext));
        map.put("order_id",ouderID);

        JSONObject jsonObject=new JSONObject(map);
        // Concatenating with "" calls toString, which gives the compact JSON text that is both
        // signed and sent.
        String json=""+jsonObject;

        String url = "https://www.shop.example/api/orders/cancelWait";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("sign",SignUtil.getsignStr(json))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("user_id",UserUtils.getUserID(mContext))
                .addParams("order_id",ouderID)
                .addParams("biz_content",json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows the network string; the button stays
                        // visible for another tap.
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                    }

                    // Either way only the server's error_msg is shown; the row, its buttons and
                    // the adapter's list stay the same.
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("马上开始",response);
                        PublicModel startRightModel=GsonUtil.GsonToBean(response,PublicModel.class);
                        if (startRightModel.getError_code()==0){
                            Toast.makeText(mContext, startRightModel.getError_msg(), Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(mContext, startRightModel.getError_msg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Builds, signs and sends the request exactly as StartRight does, but posts to the
     * order-cancel endpoint and logs under its own tag.
     */
    public void StateCancel(final String ouderID){
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("user_id", UserUtils.getUserID(mContext));
        map.put("order_id",ouderID);

        JSONObject jsonObject=new JSONObject(map);
        String json=""+jsonObject;

        String url = "https://www.shop.example/api/orders/orderCancel";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("sign",SignUtil.getsignStr(json))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("user_id",UserUtils.getUserID(mContext))
                .addParams("order_id",ouderID)
                .addParams("biz_content",json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failure only shows the network string and leaves the row unchanged.
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("取消执行按钮",response);
                        // As in StartRight, both outcomes only show error_msg and the list is not
                        // updated.
                        PublicModel cancelModel=GsonUtil.GsonToBean(response,PublicModel.class);
                        if (cancelModel.getError_code()==0){
                            Toast.makeText(mContext, cancelModel.getError_msg(), Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(mContext, cancelModel.getError_msg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
