/*
 * Binds goods category rows, each with the category name and an icon loaded straight from
 * category_img. Tapping ll_goods_item opens GoodsFollowActivity with that category's name and id,
 * captured when the row is bound.
 */
package com.quasafen.afagou.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasafen.afagou.R;
import com.quasafen.afagou.model.ListGoodsModel;
import com.quasafen.afagou.ui.GoodsFollowActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ListGoodsAdapter extends BaseItemDraggableAdapter<ListGoodsModel.Data,BaseViewHolder> {
    public ListGoodsAdapter(int item_subscribe, List<ListGoodsModel.Data> listData) {
        super(item_subscribe, listData);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListGoodsModel.Data item) {
        final String Category_name = item.getCategory_name();
        final String  Category_id= item.getCategory_id();
        helper.setText(R.id.textView,item.getCategory_name());
        ImageView iv_inco =helper.getView(R.id.iv_inco);
        // category_img is passed to Picasso unchanged, so it must already be a full URL.
        String img_url = item.getCategory_img();
        Picasso.with(mContext).load(img_url).into(iv_inco);
        LinearLayout ll_goods_item = helper.getView(R.id.ll_goods_item);
        ll_goods_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras use the keys "Category_name" and "Category_id", which
                // GoodsFollowActivity reads.
                Intent intent = new Intent(mContext, GoodsFollowActivity.class);
                intent.putExtra("Category_name",Category_name);
                intent.putExtra("Category_id",Category_id);
                mContext.startActivity(intent);
            }
        });
    }
}
