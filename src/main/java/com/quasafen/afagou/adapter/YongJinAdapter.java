/*
 * Binds each commission-change record to its row in the same way CommmissionAdapter binds balance
 * changes, except that the balance is labelled 佣金.
 */
package com.quasafen.afagou.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasafen.afagou.R;
import com.quasafen.afagou.model.YongJinModel;

import java.util.List;

/**
 * One 佣金变动 row: what it was, the change, the 佣金 after it and the time.
 */
public class YongJinAdapter extends BaseItemDraggableAdapter<YongJinModel.Data.mList, BaseViewHolder> {
    public YongJinAdapter(int layoutResId, List<YongJinModel.Data.mList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YongJinModel.Data.mList item) {
        // Strings are set as received, so the change keeps whatever sign and decimals the server
        // sent.
        helper.setText(R.id.tv_remark, item.getRemark())
                .setText(R.id.tv_change, item.getChange())
                .setText(R.id.tv_balance, "佣金：" + item.getBalance())
                .setText(R.id.tv_time, item.getCreate_time());
    }
}
