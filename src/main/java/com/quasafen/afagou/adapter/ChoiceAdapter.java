/*
 * Feeds a ListView with category rows: it inflates item_choice_goods only for rows that aren't
 * recycled and writes only the category name into each row.
 */
package com.quasafen.afagou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quasafen.afagou.R;
import com.quasafen.afagou.model.ChoiceGoodsModel;

import java.util.List;

/**
 * Monthly-package categories, one row each; the chosen row shows the tick iv_logo (hidden at
 * first, ChoiceGoodsActivity shows it).
 */
public class ChoiceAdapter extends BaseAdapter {
    private Context mContext;
    private List<ChoiceGoodsModel.Data> list;

    public ChoiceAdapter(Context mContext, List<ChoiceGoodsModel.Data> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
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
            // Inflated only when the ListView has no recycled row to hand back. The parent
            // supplies layout params, but attachToRoot is false because the ListView adds the row
            // itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choice_goods, parent, false);
        }
        // Looked up on every call, since no view holder is kept on the row.
        TextView tv_name = convertView.findViewById(R.id.tv_name);
        tv_name.setText(list.get(position).getCategory_name());
        return convertView;
    }
}
