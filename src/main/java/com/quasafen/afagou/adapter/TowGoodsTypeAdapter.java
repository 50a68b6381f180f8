/*
 * Lists the monthly-package goods by writing each goods name into the same item_monthly_goods_type
 * row that OneGoodsTypeAdapter uses for sub-categories.
 */
package com.quasafen.afagou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quasafen.afagou.R;
import com.quasafen.afagou.model.GoodsTypeTowModel;

import java.util.List;

/**
 * 包月商品（右侧列表）
 */
public class TowGoodsTypeAdapter extends BaseAdapter {
    private Context mContext;
    private List<GoodsTypeTowModel.Data> list;

    public TowGoodsTypeAdapter(Context mContext, List<GoodsTypeTowModel.Data> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Null counts as empty, so the list can be attached before the goods are loaded; getItem
        // and getView then never run.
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
            // Inflated only when the ListView has no row to recycle; otherwise the existing row is
            // rebound with the new goods name.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_monthly_goods_type, parent, false);
        }
        TextView tv_type_name = convertView.findViewById(R.id.tv_type_name);
        tv_type_name.setText(list.get(position).getGoods_name());
        return convertView;
    }
}
