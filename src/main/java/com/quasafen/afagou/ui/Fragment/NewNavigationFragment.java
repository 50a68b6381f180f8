/*
 * Shows the followed items of one category as a vertical list with dividers. newInstance stores
 * the page index and the whole category list as a serializable ArrayList. onCreateView restores
 * both, takes the activity as the context and calls initDatas. initDatas builds a key-sorted map
 * of time, user id, category id and page 1, signs it, and posts the same values plus the sign. On
 * error code 0 the returned list goes into mList, and initRecyclerView shows it through a
 * CommodityAdapter.
 */
package com.quasafen.afagou.ui.Fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.adapter.CommodityAdapter;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.FollowModel;
import com.quasafen.afagou.model.ListGoodsModel;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.SignUtil;
import com.quasafen.afagou.widget.DividerItemDecoration;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class NewNavigationFragment extends BaseFragment{
    View view;
    /**
     * Rows from the last successful reply; the adapter is built over this list.
     */
    List<FollowModel.Data.Lists> mList;
    List<ListGoodsModel.Data> datas;
    private RecyclerView twolove_view;
    private int position ;
    /**
     * After a reply it holds the sub-category id of the last entry in mList, because the loop
     * overwrites it on every pass; with an empty list it stays unset.
     */
    String Category_sub_id;
    /**
     * position and datas are kept in the arguments, so a fragment the system re-creates after a
     * rotation or process restore has them too.
     */
    public static NewNavigationFragment newInstance(int position,List<ListGoodsModel.Data> datas){
        NewNavigationFragment fragment = new NewNavigationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        // Serializing this list needs ListGoodsModel.Data to implement Serializable; the copy
        // gives the Bundle a concrete list type.
        bundle.putSerializable("datas", new ArrayList<>(datas));
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final
            Bundle savedInstanceState) {
        view= inflater.inflate(R.layout.fragment_commodity, container, false);
        position = getArguments().getInt("position");
        // Unchecked cast back to the list type that newInstance stored under the same key.
        datas = (List<ListGoodsModel.Data>) getArguments().getSerializable("datas");
        // Assigns the context field declared in BaseFragment; initDatas and initRecyclerView both
        // read it.
        mContext=getActivity();
        initView();
        initDatas();
        return view;
    }

    public void initView(){
      twolove_view = view.findViewById(R.id.twolove_view);
    }
    public void initDatas(){
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("user_id", UserUtils.getUserID(mContext));
        // The category id comes from the entry at this page's index: position 2 uses datas.get(2),
        // so position must be below datas.size().
        map.put("category_id", datas.get(position).getCategory_id());
        // Only the first page is requested.
        map.put("page", "1");
        String url = "https://www.shop.example/inside/mobile/m_user_sub_list";
        // Each posted parameter repeats an entry of the signed map with the same value, so the
        // sign matches the sent data.
        OkHttpUtils.post().url(url).addParams("sign", SignUtil.getsign(map)).addParams("time", String.valueOf(Constant.TIME)).addParams("user_id", UserUtils.getUserID(mContext)).addParams("category_id", datas.get(position).getCategory_id()).addParams("page", "1").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(final String response, int id) {
                FollowModel followModel = GsonUtil.GsonToBean(response, FollowModel.class);
                if (followModel.getError_code() == 0){
                    mList = followModel.getData().getList();
                    for (int i = 0; i < mList.size() ; i++) {
                        Category_sub_id = mList.get(i).getCategory_sub_id();

                    }
                    // Runs once per successful reply, after mList has been replaced.
                    initRecyclerView();
                }
            }
        });
    }
    public void initRecyclerView(){
        twolove_view.setLayoutManager(new LinearLayoutManager(mContext));
        CommodityAdapter commodityAdapter = new CommodityAdapter(R.layout.item_follow,mList);
        twolove_view.addItemDecoration(new DividerItemDecoration(mContext,0));
        twolove_view.setAdapter(commodityAdapter);
    }
}
