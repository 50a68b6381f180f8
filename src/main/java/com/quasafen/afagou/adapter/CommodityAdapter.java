/*
 * Adds no behaviour of its own: rows, binding and clicks all come from FollowAdapter, which
 * receives the layout id and list unchanged.
 */
package com.quasafen.afagou.adapter;

import com.quasafen.afagou.model.FollowModel;

import java.util.List;

/**
 * Sub-category rows of the category tab pages (CommodityFragment, NewNavigationFragment): the same
 * rows as FollowAdapter, with a follow button and a tap that opens the sub-category's goods.
 */
public class CommodityAdapter extends FollowAdapter {
    public CommodityAdapter(int item_follow, List<FollowModel.Data.Lists> mList) {
        super(item_follow, mList);
    }
}
