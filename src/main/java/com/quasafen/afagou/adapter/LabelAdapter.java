/*
 * Binds goods label rows with the title from name and the body text from content. The image is
 * loaded from the image host plus label_img. No click handling is attached.
 */
package com.quasafen.afagou.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasafen.afagou.R;
import com.quasafen.afagou.model.NewCommodityModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LabelAdapter extends BaseItemDraggableAdapter<NewCommodityModel.Data.GoodsLabel,BaseViewHolder> {
    public LabelAdapter(int item_adapter_label, List<NewCommodityModel.Data.GoodsLabel> goods_label) {
        super(item_adapter_label, goods_label);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewCommodityModel.Data.GoodsLabel item) {
        ImageView iv_image =helper.getView(R.id.iv_image);
        helper.setText(R.id.tv_title,item.getName())
              .setText(R.id.tv_context,item.getContent());

        // label_img is used as a relative path under the image host, as in the other goods images.
        String img_url = "https://image.shop.example/"+item.getLabel_img();
        Picasso.with(mContext).load(img_url).into(iv_image);
    }
}
