/*
 * Binds each sub-order of a monthly package to its row: it turns the numeric status string into a
 * label, then sets all fields in one chain.
 */
package com.quasafen.afagou.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasafen.afagou.R;
import com.quasafen.afagou.model.SubinterfaceModel;

import java.util.List;

/**
 * 包月子订单列表的一行
 */
public class SubinterfaceAdapter extends BaseItemDraggableAdapter<SubinterfaceModel.Data.Datas, BaseViewHolder> {
    public SubinterfaceAdapter(int item_subinterface, List<SubinterfaceModel.Data.Datas> list) {
        super(item_subinterface, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubinterfaceModel.Data.Datas item) {
        // Starts empty, so a status outside "1" to "5" leaves the status field blank. The
        // comparison is on exact strings, so "01" or " 1" also fall through.
        String Status = "";
        // getStatus must not be null here, since equals is called on it.
        if (item.getStatus().equals("1")) {
            Status = "待处理";
        } else if (item.getStatus().equals("2")) {
            Status = "进行中";
        } else if (item.getStatus().equals("3")) {
            Status = "已完成";
        } else if (item.getStatus().equals("4")) {
            Status = "退款";
        } else if (item.getStatus().equals("5")) {
            Status = "异常";
        }
        helper.setText(R.id.tv_order_id, item.getOrder_id())
                .setText(R.id.tv_goods_name, item.getGoods_name())
                .setText(R.id.tv_tatic, Status)
                .setText(R.id.tv_number, "数量：" + item.getNumber())
                .setText(R.id.tv_time, "提交时间" + item.getCreate_time());
    }
}
