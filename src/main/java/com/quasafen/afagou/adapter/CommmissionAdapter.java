/*
 * Binds each balance-change record to its row. The server's strings are shown as they arrive, and
 * the only addition is a 余额 label on the balance.
 */
package com.quasafen.afagou.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasafen.afagou.R;
import com.quasafen.afagou.model.CommmissionModel;

import java.util.List;

/**
 * One 余额变动 row: what it was, the change, the 余额 after it and the time.
 */
public class CommmissionAdapter extends BaseItemDraggableAdapter<CommmissionModel.Data.Lists, BaseViewHolder> {
    public CommmissionAdapter(int layoutResId, List<CommmissionModel.Data.Lists> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommmissionModel.Data.Lists item) {
        // No formatting is applied, so whatever sign and decimals the server put in change appear
        // unchanged.
        helper.setText(R.id.tv_remark, item.getRemark())
                .setText(R.id.tv_change, item.getChange())
                .setText(R.id.tv_balance, "余额：" + item.getBalance())
                .setText(R.id.tv_time, item.getCreate_time());
    }
}
