/*
 * Binds followable sub-category rows in a draggable list. Each row shows the sub-category's name
 * and circular image, plus one of two views chosen from the item's collect value. Tapping
 * rl_dingyue calls initDingyue, which posts a signed request and, on success, marks the same item
 * object as followed. Tapping anywhere else on the row opens GoodsActivity for that sub-category.
 * Because the item is shared between convert and the request callback, the change it makes is
 * still there on every later rebind.
 */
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
import com.quasafen.afagou.model.FollowModel;
import com.quasafen.afagou.model.PublicModel;
import com.quasafen.afagou.ui.GoodsActivity;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.SignUtil;
import com.quasafen.afagou.widget.CircleImageView;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class FollowAdapter extends BaseItemDraggableAdapter<FollowModel.Data.Lists,BaseViewHolder> {
    public FollowAdapter(int item_follow, List<FollowModel.Data.Lists> mList) {
        super(item_follow, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FollowModel.Data.Lists item) {
        // These are captured as finals so the listeners made on this bind carry this row's values,
        // even after the holder is reused for another row.
        final String sub_name = item.getCategory_sub_name();
        final String Category_sub_id = item.getCategory_sub_id();
        final String collect = item.getCollect();
        helper.setText(R.id.tv_title,item.getCategory_sub_name());
        String img_url = item.getCategory_sub_img();
        CircleImageView img_View = helper.getView(R.id.img_View);
        Picasso.with(mContext).load(img_url).into(img_View);
        final RelativeLayout rl_dingyue = helper.getView(R.id.rl_dingyue);
        final RelativeLayout rl_yidingyue = helper.getView(R.id.rl_yidingyue);
        LinearLayout ll_item_view = helper.getView(R.id.ll_item_view);
        // Both views are set on every bind, because holders are reused across rows. Only the exact
        // string "1" shows rl_yidingyue, so "0" or any other value shows rl_dingyue.
        if (collect.equals("1")){
            rl_dingyue.setVisibility(View.GONE);
            rl_yidingyue.setVisibility(View.VISIBLE);
        }else {
            rl_dingyue.setVisibility(View.VISIBLE);
            rl_yidingyue.setVisibility(View.GONE);
        }
        // A new listener replaces the old one on each bind, so a tap always posts for the row
        // currently shown.
        rl_dingyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDingyue(Category_sub_id,rl_dingyue,rl_yidingyue,item);
            }
        });
        // GoodsActivity receives the sub-category name and id under the extra keys "sub_name" and
        // "Category_sub_id".
        ll_item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GoodsActivity.class);
                intent.putExtra("sub_name",sub_name);
                intent.putExtra("Category_sub_id",Category_sub_id);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Posts the request for one sub-category. On error_code 0 it sets the item's collect value to
     * "1", swaps the two views of that row in place and asks for a rebind, so a holder reused
     * meanwhile shows its own row again.
     */
    public void initDingyue(final String category_sub_id, final RelativeLayout rl_dingyue, final RelativeLayout rl_yidingyue, final FollowModel.Data.Lists item){
        // The comparator is plain string order, so the keys iterate as category_sub_id, time,
        // user_id when SignUtil.getsign reads the map.
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        // Time and user id are read again for the posted params below. Those values must equal the
        // ones signed here, or the sign will not cover what is sent.
        map.put("time", String.valueOf(Constant.TIME));
        map.put("user_id", UserUtils.getUserID(mContext));
        map.put("category_sub_id",category_sub_id);
        String url = "https://www.shop.example/inside/mobile/m_user_two_collection";
        Log.e("订阅链接",url);
        OkHttpUtils
                .post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("user_id", UserUtils.getUserID(mContext))
                .addParams("category_sub_id",category_sub_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure only a toast appears, and collect and both views
                        // stay as they were.
                        Toast.makeText(mContext,R.string.network,Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("商品收藏",response);
                        PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                        // The server's error_msg is shown in both branches. Only error_code 0
                        // changes any state.
                        if (publicModel.getError_code()==0) {
                            // Setting collect before notifyDataSetChanged matters, because the
                            // rebind reads collect and would otherwise show rl_dingyue again.
                            item.setCollect("1");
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
