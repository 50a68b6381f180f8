package com.quasafen.afagou.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.GoodsModel;
import com.quasafen.afagou.model.PublicModel;
import com.quasafen.afagou.ui.ChatActivity;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.SignUtil;
import com.quasafen.afagou.widget.CircleImageView;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.Call;

/**
 * Goods rows with a follow button. A row tap opens ChatActivity for that goods id.
 */
public class GoodsAdapter  extends BaseItemDraggableAdapter<GoodsModel.Data.Lists,BaseViewHolder> {
    /**
     * Goods ids followed on this screen. The list only holds goods that were not followed when it
     * loaded, so a row shows followed once its id is here.
     */
    private Set<String> followed = new HashSet<>();

    public GoodsAdapter(int item_goods, List<GoodsModel.Data.Lists> mList) {
        super(item_goods, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsModel.Data.Lists item) {
        final String Goods_id = item.getGoods_id();
        final String Goods_name = item.getGoods_name();
        final String  Goods_context = item.getGoods_name();

        // Each setText returns the holder, which lets the calls chain.
        helper.setText(R.id.tv_goodsname,item.getGoods_name())
              .setText(R.id.tv_org,item.getCustom_price());

        CircleImageView goods_image = helper.getView(R.id.goods_image);
        String img_url = "https://image.shop.example/"+item.getGoods_img();
        Picasso.with(mContext).load(img_url).into(goods_image);

        LinearLayout ll_item_view = helper.getView(R.id.ll_item_view);

        final RelativeLayout rl_dingyue = helper.getView(R.id.rl_dingyue);
        final RelativeLayout rl_yidingyue = helper.getView(R.id.rl_yidingyue);
        // Both views are set on every bind, because holders are reused across rows.
        if (followed.contains(Goods_id)){
            rl_dingyue.setVisibility(View.GONE);
            rl_yidingyue.setVisibility(View.VISIBLE);
        }else {
            rl_dingyue.setVisibility(View.VISIBLE);
            rl_yidingyue.setVisibility(View.GONE);
        }

        // A tap posts the follow request for this row's goods id. The two views are passed along
        // so the callback can show the change at once; the rebind it asks for then shows every row
        // from its own goods id, even if this holder was reused meanwhile.
        rl_dingyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDingyue(rl_dingyue,rl_yidingyue,Goods_id);
            }
        });

        ll_item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Extras go under the keys Goods_id, Goods_name and Goods_context, which are
                // case-sensitive.
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra("Goods_id",Goods_id);
                intent.putExtra("Goods_name",Goods_name);
                intent.putExtra("Goods_context",Goods_context);
                mContext.startActivity(intent);
            }
        });
    }
    /**
     * Signed keys in sorted order: goods_id, time, user_id. The posted params repeat the same
     * values, so the sign covers every field sent besides itself.
     */
    public void initDingyue(final RelativeLayout rl_dingyue, final RelativeLayout rl_yidingyue, final String goods_id){
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("user_id", UserUtils.getUserID(mContext));
        map.put("goods_id",goods_id);
        String url = "https://www.shop.example/inside/mobile/m_user_collection";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("user_id", UserUtils.getUserID(mContext))
                .addParams("goods_id",goods_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failure only toasts; the row keeps its current view state.
                        Toast.makeText(mContext,R.string.network,Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("单个关注",response);
                        PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                        // The server message is shown either way. Only error_code 0 records the
                        // goods as followed and shows rl_yidingyue in place of rl_dingyue.
                        if (publicModel.getError_code()==0) {
                            followed.add(goods_id);
                            notifyDataSetChanged();
                            rl_dingyue.setVisibility(View.GONE);
                            rl_yidingyue.setVisibility(View.VISIBLE);
                            Toast.makeText(mContext,publicModel.getError_msg(),Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(mContext,publicModel.getError_msg(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
