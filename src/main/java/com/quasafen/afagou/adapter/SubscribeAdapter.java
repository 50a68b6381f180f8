/*
 * Binds each subscribed goods to its row: the name goes into textView and the image into iv_inco
 * through Picasso. A tap on ll_goods_item starts ChatActivity with the goods id and name, so the
 * chat opens for that item.
 */
package com.quasafen.afagou.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasafen.afagou.R;
import com.quasafen.afagou.model.SubscribeModel;
import com.quasafen.afagou.ui.ChatActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Same data type and view ids as LatelyAdapter, but a tap opens ChatActivity instead of
 * PlaceOrderActivity.
 */
public class SubscribeAdapter extends BaseItemDraggableAdapter<SubscribeModel.Data,BaseViewHolder> {
    public SubscribeAdapter(int item_subscribe, List<SubscribeModel.Data> mData) {
        super(item_subscribe, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubscribeModel.Data item) {
        // Captured at bind time. Each rebind installs a new listener, so a recycled row opens the
        // goods it now shows.
        final String Goods_id = item.getGoods_id();
        final String  Goods_name = item.getGoods_name();
        ImageView iv_inco =helper.getView(R.id.iv_inco);
         // goods_img is loaded as given, with no host prefix, so it has to be a complete URL.
         String img_url = item.getGoods_img();
        helper.setText(R.id.textView,item.getGoods_name());
        // Picasso loads asynchronously. For a recycled ImageView it cancels the earlier request on
        // that view, so an old image does not land on a new row.
        Picasso.with(mContext).load(img_url).into(iv_inco);

        LinearLayout ll_goods_item = helper.getView(R.id.ll_goods_item);
        // Only Goods_id and Goods_name are sent. Goods_context is not included, unlike
        // GoodsAdapter.
        ll_goods_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra("Goods_id",Goods_id);
                intent.putExtra("Goods_name",Goods_name);
                mContext.startActivity(intent);
            }
        });
    }
}
