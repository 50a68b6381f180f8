/*
 * Binds each selected goods entry to its row: the name, the description from goods_context, and a
 * rounded image that Picasso loads from the image host plus goods_img. The listener on rl_itemall
 * starts GoodsDetailsActivity with Goods_id and Goods_name extras.
 */
package com.quasafen.afagou.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasafen.afagou.R;
import com.quasafen.afagou.model.SelectedModel;
import com.quasafen.afagou.ui.GoodsDetailsActivity;
import com.quasafen.afagou.widget.RoundImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Selected goods rows (the same row as the hot list, without rank badges). A tap on rl_itemall
 * opens GoodsDetailsActivity.
 */
public class SelectedAdapter extends BaseItemDraggableAdapter<SelectedModel.Data.GoodsList, BaseViewHolder> {
    public SelectedAdapter(int item_selected, List<SelectedModel.Data.GoodsList> listData) {
        super(item_selected, listData);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectedModel.Data.GoodsList item) {
        // Read at bind time, so each rebind replaces the listener with one that carries this row's
        // values; a recycled row never opens a previous item.
        final String Goods_id = item.getGoods_id();
        final String Goods_name = item.getGoods_name();
        RoundImageView iv = helper.getView(R.id.iv_login_img);
        helper.setText(R.id.tv_goodsname, item.getGoods_name())
                .setText(R.id.tv_gopodscontext, item.getGoods_context());
        Picasso.with(mContext).load("https://image.shop.example/" + item.getGoods_img()).into(iv);
        RelativeLayout rl_itemall = helper.getView(R.id.rl_itemall);
        rl_itemall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                // These extra keys match the ones ResultAdapter sends, so both lists open the
                // details screen the same way.
                intent.putExtra("Goods_id", Goods_id);
                intent.putExtra("Goods_name", Goods_name);
                mContext.startActivity(intent);
            }
        });
    }
}
