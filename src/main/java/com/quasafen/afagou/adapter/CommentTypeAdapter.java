/*
 * Adds nothing to RegionAdapter: rows, counts and binding all come from the parent.
 */
package com.quasafen.afagou.adapter;

import android.content.Context;

import java.util.List;

/**
 * 微视评论类型列表：与地区列表 RegionAdapter 一样的行，条目形如 "编号:名称"，行里只显示名称。
 */
public class CommentTypeAdapter extends RegionAdapter {
    public CommentTypeAdapter(Context mContext, List<String> list) {
        super(mContext, list);
    }
}
