/*
 * Lists monthly-package sub-categories by writing each sub-category name into the
 * item_monthly_goods_type row, which TowGoodsTypeAdapter also uses for its goods names.
 */
package com.quasafen.afagou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quasafen.afagou.R;
import com.quasafen.afagou.model.GoodsTypeOneModel;

import java.util.List;

/**
 * 包月商品二级分类（左侧列表）
 */
public class OneGoodsTypeAdapter extends BaseAdapter {
    private Context mContext;
    private List<GoodsTypeOneModel.Data> list;

    public OneGoodsTypeAdapter(Context mContext, List<GoodsTypeOneModel.Data> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be built before the data arrives;
        // getItem and getView are then never called.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // New rows are inflated only when the ListView has none to recycle; otherwise the old
            // row just gets the new name.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_monthly_goods_type, parent, false);
        }
        TextView tv_type_name = convertView.findViewById(R.id.tv_type_name);
        tv_type_name.setText(list.get(position).getCategory_sub_name());
        return convertView;
    }
}
