/*
 * Fills a grid or list with one cell per keyword ranking, using the layout id the caller passes
 * in; that layout must contain a TextView with id tv1.
 */
package com.quasafen.afagou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quasafen.afagou.R;
import com.quasafen.afagou.model.KeywordInfoModel;

import java.util.List;

/**
 * 关键词下拉结果的格子：每格显示一个名次
 */
public class MyAdapter extends BaseAdapter {
    private Context mContext;
    private int layout;
    private List<KeywordInfoModel.Data.Keyword_info> list;

    public MyAdapter(Context mContext, int layout, List<KeywordInfoModel.Data.Keyword_info> list) {
        this.mContext = mContext;
        this.layout = layout;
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
            // A new cell is inflated only when none can be recycled; recycled cells are simply
            // rebound.
            convertView = LayoutInflater.from(mContext).inflate(layout, parent, false);
        }
        TextView tv1 = convertView.findViewById(R.id.tv1);
        // Wraps the rank as 第N位, so a ranking of 3 reads 第3位. The value is concatenated as it
        // comes, with no parsing.
        tv1.setText("第" + list.get(position).getRanking() + "位");
        return convertView;
    }
}
