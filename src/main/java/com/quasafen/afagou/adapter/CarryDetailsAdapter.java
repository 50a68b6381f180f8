/*
 * Binds each withdrawal record to its row and turns the numeric channel code into a label through
 * CHANNELS.
 */
package com.quasafen.afagou.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasafen.afagou.R;
import com.quasafen.afagou.model.ForwardModel;

import java.util.List;

/**
 * One withdrawal request: amount, channel (withdraw_to 1 余额, 2 支付宝, 3 微信), fee, status and time.
 */
public class CarryDetailsAdapter extends BaseItemDraggableAdapter<ForwardModel.Data.ListData, BaseViewHolder> {
    /**
     * Indexed by the channel code itself, so slot 0 stays empty and codes 1 to 3 map directly.
     */
    private static final String[] CHANNELS = {"", "余额", "支付宝", "微信"};

    public CarryDetailsAdapter(int layoutResId, List<ForwardModel.Data.ListData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForwardModel.Data.ListData item) {
        // withdraw_to must parse as an integer from 0 to 3. For example, "2" gives 提现到支付宝, while
        // other text throws during binding.
        helper.setText(R.id.tv_amount, "提现" + item.getAmount() + "元")
                .setText(R.id.tv_channel, "提现到" + CHANNELS[Integer.parseInt(item.getWithdraw_to())])
                .setText(R.id.tv_fee, "手续费" + item.getFee() + "元")
                .setText(R.id.tv_status, item.getStatus())
                .setText(R.id.tv_time, item.getCreate_time());
    }
}
