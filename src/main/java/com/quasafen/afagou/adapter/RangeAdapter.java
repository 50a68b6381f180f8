/*
 * Adds nothing to RegionAdapter; rows and binding come from the parent unchanged.
 */
package com.quasafen.afagou.adapter;

import android.content.Context;

import java.util.List;

/**
 * 评论范围列表：与地区列表 RegionAdapter 一样的行，条目形如 "编号:名称"，行里只显示名称。
 */
public class RangeAdapter extends RegionAdapter {
    public RangeAdapter(Context mContext, List<String> list) {
        super(mContext, list);
    }
}
