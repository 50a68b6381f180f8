/*
 * Binds each order record to a read-only draggable list row showing goods name, time, total, item
 * count, finished/total progress, goods image and a status label. Tapping the row opens
 * OrderInfoActivity with the order id under "OrderID".
 */
package com.quasafen.afagou.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasafen.afagou.R;
import com.quasafen.afagou.model.OrderCenterModel;
import com.quasafen.afagou.ui.OrderInfoActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OrderCenterAdapter extends BaseItemDraggableAdapter<OrderCenterModel.Data.ListData, BaseViewHolder> {
    public OrderCenterAdapter(int item_orderc_enter, List<OrderCenterModel.Data.ListData> listData) {
        super(item_orderc_enter,listData);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderCenterModel.Data.ListData item) {
        LinearLayout ll_item_view = helper.getView(R.id.ll_item_view);
        TextView tv_state = helper.getView(R.id.tv_state);
        ImageView iv_image = helper.getView(R.id.iv_image);

       // Final so the click listener opens this row's order, and captured again on every bind of a
       // reused row.
       final String OrderID = item.getOrder_id();
        String money =  "合计¥"+item.getOrder_amount();
        String goodsnum = "共"+item.getNumber()+"件商品";
        // Shown as raw strings: finish "3" and number "10" give the prefix plus "3/10". Nothing is
        // parsed, so no clamping or rounding applies.
        String speed = "进度"+item.getFinish_number()+"/"+item.getNumber();
        helper.setText(R.id.tv_title_name,item.getGoods_name())
                .setText(R.id.tv_time,item.getCreate_time())
                .setText(R.id.tv_num_money,money)
                .setText(R.id.tv_sun_goods,goodsnum)
                .setText(R.id.tv_speed,speed);
        // getGoods_info() must be non-null, because its image URL is read directly.
        String url = item.getGoods_info().getGoods_img();
        Picasso.with(mContext).load(url).into(iv_image);
        // Codes 1 to 5 get their own labels. Any other non-null code gets the fallback label, so a
        // reused row never keeps the previous order's text.
        if(item.getStatus().equals("1")){
            tv_state.setText("等待处理");
        }else if(item.getStatus().equals("2")){
            tv_state.setText("处理中");
        }else if(item.getStatus().equals("3")){
            tv_state.setText("已完成");
        }else if(item.getStatus().equals("4")){
            tv_state.setText("退款中");
        }else if(item.getStatus().equals("5")){
            tv_state.setText("异常订单");
        }else{
            tv_state.setText("未知状态");
        }

    ll_item_view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(mContext, OrderInfoActivity.class);
            intent.putExtra("OrderID",OrderID);
            mContext.startActivity(intent);
        }
    });
    }
}
