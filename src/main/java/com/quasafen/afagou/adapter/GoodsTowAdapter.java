/*
 * Binds rows of goods that are already followed. Each row shows the name, the custom price and a
 * circular image fetched from the image host plus the goods_img path. rl_yidingyue is always shown
 * and no follow tap is wired. Tapping the row opens ChatActivity for that goods.
 */
package com.quasafen.afagou.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasafen.afagou.R;
import com.quasafen.afagou.model.GoodsModel;
import com.quasafen.afagou.ui.ChatActivity;
import com.quasafen.afagou.widget.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GoodsTowAdapter extends BaseItemDraggableAdapter<GoodsModel.Data.Coll,BaseViewHolder> {
    public GoodsTowAdapter(int item_goods, List<GoodsModel.Data.Coll> data_coll) {
        super(item_goods, data_coll);
    }

    @Override
    protected void convert(BaseViewHolder helper,GoodsModel.Data.Coll item) {
        final String Goods_id = item.getGoods_id();
        final String Goods_name = item.getGoods_name();
        // Goods_context also holds the goods name, so ChatActivity gets the name under both
        // extras.
        final String  Goods_context = item.getGoods_name();

        helper.setText(R.id.tv_goodsname,item.getGoods_name())
              .setText(R.id.tv_org,item.getCustom_price());

        CircleImageView goods_image = helper.getView(R.id.goods_image);
        // goods_img is a relative path, for example "a.jpg", which becomes the host prefix
        // followed by "a.jpg".
        String img_url = "https://image.shop.example/"+item.getGoods_img();


        final RelativeLayout rl_dingyue = helper.getView(R.id.rl_dingyue);
        final RelativeLayout rl_yidingyue = helper.getView(R.id.rl_yidingyue);
        // Every row in this list is followed, so the followed view is forced on each bind,
        // whatever a reused holder showed before.
        rl_dingyue.setVisibility(View.GONE);
        rl_yidingyue.setVisibility(View.VISIBLE);

        Picasso.with(mContext).load(img_url).into(goods_image);
        LinearLayout ll_item_view = helper.getView(R.id.ll_item_view);
        // The goods id and name are captured at bind time, so the extras always match this row.
        ll_item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra("Goods_id",Goods_id);
                intent.putExtra("Goods_name",Goods_name);
                intent.putExtra("Goods_context",Goods_context);
                mContext.startActivity(intent);
            }
        });
    }
}
