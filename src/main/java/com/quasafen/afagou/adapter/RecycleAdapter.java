package com.quasafen.afagou.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.ui.MonthlyGoodsTypeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Editable list of product slots. Each row can be removed, or can open the category screen for
 * category_id; the goods picked there goes to that row.
 */
public class RecycleAdapter extends RecyclerView.Adapter<RecycleAdapter.MyViewHolder> {

    private Context mContext;
    private List<String> list;
    private String category_id;
    /**
     * Per slot, the goods picked for it ({goods_id, goods_name}), or null before a pick.
     */
    private List<String[]> goods = new ArrayList<>();
    /**
     * The slot whose goods picker is open, or -1.
     */
    private int asking = -1;


    public RecycleAdapter(Context mContext, List<String> list,String category_id) {
        this.mContext = mContext;
        this.list = list;
        this.category_id=category_id;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_repeat, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tv_pos_id.setText( list.get(position));
        holder.tv_goods_type.setText(goods.get(position) == null ? "选择商品类型" : goods.get(position)[1]);

        holder.rl_replace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time. removeData's full refresh rebinds every row,
                // so later taps use current positions.
                removeData(position);
            }
        });

        holder.ll_goods_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker hands its pick back through Constant; cleared, a return without a pick
                // leaves this slot as it is.
                asking = position;
                Constant.by_goods_id = "";
                final Intent intent=new Intent(mContext, MonthlyGoodsTypeActivity.class);
                intent.putExtra("category_id",category_id);
                // Lets startActivity work when mContext is not an Activity. Without the flag,
                // starting from such a context throws.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_pos_id;
        TextView tv_goods_type;
        RelativeLayout rl_replace;
        LinearLayout ll_goods_type;

        public MyViewHolder(View view) {
            super(view);
            tv_pos_id = view.findViewById(R.id.tv_pos_id);
            tv_goods_type= view.findViewById(R.id.tv_goods_type);
            rl_replace= view.findViewById(R.id.rl_replace);
            ll_goods_type= view.findViewById(R.id.ll_goods_type);
        }
    }

    public void addData(int position) {
        // Caps the list at ten slots, accepting positions 0 to 9. The label is one-based: position
        // 2 becomes "商品3". position above the list size makes add throw IndexOutOfBoundsException.
        if (position >=10) {
            Toast.makeText(mContext, "最大可添加10个商品", Toast.LENGTH_SHORT).show();
        } else {
            list.add(position, "商品" + (position + 1));
            goods.add(position, null);
            notifyItemInserted(position);
        }
    }

    public void removeData(int position) {
        list.remove(position);
        goods.remove(position);
        notifyItemRemoved(position);
        // notifyItemRemoved alone would leave later rows holding their old captured positions; the
        // full refresh rebinds them.
        notifyDataSetChanged();
    }

    /**
     * Gives a pick to the slot whose picker was open. Returns false when no slot asked.
     */
    public boolean pick(String goods_id, String goods_name) {
        if (asking < 0) {
            return false;
        }
        if (!goods_id.equals("")) {
            goods.set(asking, new String[]{goods_id, goods_name});
            notifyItemChanged(asking);
        }
        asking = -1;
        return true;
    }

    public List<String[]> getGoods() {
        return goods;
    }
}
