/*
 * Shows picker entries stored as plain strings and binds each one to the item_choose row.
 * RangeAdapter and CommentTypeAdapter inherit this unchanged.
 */
package com.quasafen.afagou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quasafen.afagou.R;

import java.util.List;

/**
 * 地区列表：每行显示一个地区，选中的行显示对勾 iv_logo。条目形如 "编号:名称"，行里只显示名称。
 */
public class RegionAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> list;

    public RegionAdapter(Context mContext, List<String> list) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose, parent, false);
        }
        TextView tv_name = convertView.findViewById(R.id.tv_name);
        String item = list.get(position);
        // Keeps the text after the first colon, so "5:北京" shows 北京. An entry without a colon shows
        // whole, because indexOf returns -1 and the substring then starts at 0.
        tv_name.setText(item.substring(item.indexOf(":") + 1));
        return convertView;
    }
}
