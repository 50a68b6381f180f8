/*
 * Binds hot goods rows with name, context text and a round image. Tapping rl_itemall opens
 * GoodsDetailsActivity for that goods. convert stores the current holder's three badge views in
 * fields. onBindViewHolder then sets their visibility from the adapter position, so the first
 * three data positions each show a different badge.
 */
package com.quasafen.afagou.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasafen.afagou.R;
import com.quasafen.afagou.model.HotModel;
import com.quasafen.afagou.ui.GoodsDetailsActivity;
import com.quasafen.afagou.widget.RoundImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HotAdapter extends BaseItemDraggableAdapter<HotModel.Data.GoodsList,BaseViewHolder> {

    /**
     * These fields are shared by convert and onBindViewHolder. Each bind overwrites them with the
     * views of the holder being bound.
     */
    RelativeLayout rl_yidingyue,rl_itemall,rl_tow,rl_show;
    TextView tv_one;

    public HotAdapter(int item_selected, List<HotModel.Data.GoodsList> listData) {
        super(item_selected, listData);
    }
    @Override
    protected void convert(BaseViewHolder helper,HotModel.Data.GoodsList item) {
        final String Goods_id = item.getGoods_id();
        final String  Goods_name = item.getGoods_name();
        // The image host prefix is joined to the relative goods_img path.
        final String UrlImage = "https://image.shop.example/"+item.getGoods_img();
        RoundImageView iv = helper.getView(R.id.iv_login_img);
        rl_yidingyue =helper.getView(R.id.rl_yidingyue);
        rl_itemall = helper.getView(R.id.rl_itemall);
        rl_tow = helper.getView(R.id.rl_tow);
        rl_show = helper.getView(R.id.rl_show);
        tv_one = helper.getView(R.id.tv_one);
        helper.setText(R.id.tv_goodsname,item.getGoods_name())
                .setText(R.id.tv_gopodscontext,item.getGoods_context());
        Picasso.with(mContext).load(UrlImage).into(iv);
        // The listener captures this row's id and name, so GoodsDetailsActivity opens the goods
        // that was tapped.
        rl_itemall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("Goods_id",Goods_id);
                intent.putExtra("Goods_name",Goods_name);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        // Calling super first lets convert load this holder's badge views into the fields before
        // the loop below sets their visibility.
        super.onBindViewHolder(holder, positions);
        // The loop body never reads i. It runs `positions` times with the same branch, and
        // position 0 (the header, which has no badges) skips it entirely. Positions 1, 2 and 3 each
        // make one view visible and hide the other two, since the holder may have shown another
        // row's badge. Every other position hides all three.
        for (int i = 0; i< positions;i++){
            // For example, at positions 2 the loop runs twice and each pass shows only rl_tow. The
            // second pass repeats the first and changes nothing.
            if (positions==1){
                rl_yidingyue.setVisibility(View.VISIBLE);
                rl_tow.setVisibility(View.GONE);
                rl_show.setVisibility(View.GONE);
            }else if (positions==2){
                rl_yidingyue.setVisibility(View.GONE);
                rl_tow.setVisibility(View.VISIBLE);
                rl_show.setVisibility(View.GONE);

            }else if (positions==3){
                rl_yidingyue.setVisibility(View.GONE);
                rl_tow.setVisibility(View.GONE);
                rl_show.setVisibility(View.VISIBLE);

            }else {
                rl_yidingyue.setVisibility(View.GONE);
                rl_tow.setVisibility(View.GONE);
                rl_show.setVisibility(View.GONE);
            }
        }
    }
}
