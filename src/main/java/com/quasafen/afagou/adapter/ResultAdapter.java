/*
 * Binds each search hit to the goods row: the name, the custom price, and an image that Picasso
 * fetches from the image host plus goods_img. The row's subscribe block is hidden. A tap on
 * ll_item_view starts GoodsDetailsActivity with the goods id and name as extras.
 */
package com.quasafen.afagou.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasafen.afagou.R;
import com.quasafen.afagou.model.ResultModel;
import com.quasafen.afagou.ui.GoodsDetailsActivity;
import com.quasafen.afagou.widget.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Search result rows: name, price and image of each matching goods. A tap opens
 * GoodsDetailsActivity, where the goods can be subscribed.
 */
public class ResultAdapter extends BaseItemDraggableAdapter<ResultModel.Data.GoodsList, BaseViewHolder> {
    public ResultAdapter(int item_goods, List<ResultModel.Data.GoodsList> goodsList) {
        super(item_goods, goodsList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResultModel.Data.GoodsList item) {
        // Captured at bind time. Each rebind installs a new listener, so a recycled row opens the
        // goods it now shows, never an earlier one.
        final String Goods_id = item.getGoods_id();
        final String Goods_name = item.getGoods_name();
        helper.setText(R.id.tv_goodsname, item.getGoods_name())
                .setText(R.id.tv_org, item.getCustom_price());
        CircleImageView goods_image = helper.getView(R.id.goods_image);
        // goods_img is treated as a path relative to the image host. Picasso loads it
        // asynchronously and sets the image when it arrives.
        Picasso.with(mContext).load("https://image.shop.example/" + item.getGoods_img()).into(goods_image);
        // The row has no follow action here.
        helper.getView(R.id.rl_dingyue).setVisibility(View.GONE);
        LinearLayout ll_item_view = helper.getView(R.id.ll_item_view);
        ll_item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("Goods_id", Goods_id);
                intent.putExtra("Goods_name", Goods_name);
                mContext.startActivity(intent);
            }
        });
    }
}
