/*
 * Shows one category's data in an expandable list, picking the category id from a list of strings
 * by a position passed in the arguments. onCreateView binds the view and calls TwoDatas, which
 * posts a signed request for the category's sub-list. Its response fills mList and
 * Category_sub_id, then calls initSheet, which posts a second signed request for that sub id. That
 * response fills listses and calls initData, which sets the adapter, header and click handling.
 * The calls always run in that order, each started from the previous response, and they share
 * state only through these fields.
 */
package com.quasafen.afagou.ui.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.adapter.DataAdapter;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.FollowModel;
import com.quasafen.afagou.model.GoodsModel;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.SignUtil;
import com.quasafen.afagou.widget.CustomExpandableListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class DropFragment extends BaseFragment{
    private Context mContext;
    CustomExpandableListView explistview;
    private View view;
    private View headView;
    /**
     * Sub-category entries from the first response; each successful response replaces the whole
     * list, and initData and the child click handler both read it.
     */
    List<FollowModel.Data.Lists> mList;
    private DataAdapter adapter;
    /**
     * Goods entries from the second response, set just before initData runs.
     */
    List<GoodsModel.Data.Lists> listses;
    List<String> strings;
    private int position;
    /**
     * position and strings are kept in the arguments, so a fragment the system re-creates has them
     * too; strings must have an entry at position.
     */
    public static DropFragment newInstance(int position,List<String> strings){
        DropFragment dropFragment = new DropFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putStringArrayList("strings", new ArrayList<>(strings));
        dropFragment.setArguments(bundle);
        return dropFragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_drop,container,false);
        // getArguments() is only filled when the fragment comes from newInstance, so other ways of
        // creating it leave no arguments to read here.
        position = getArguments().getInt("position");
        strings = getArguments().getStringArrayList("strings");
        mContext = getActivity();
        initView();
        // Only starts the first request; the adapter is not set until both responses have come
        // back.
        TwoDatas();
        Log.e("position",String.valueOf(position));
        return view;
    }

    public void initView(){
        explistview = view.findViewById(R.id.explistview);


    }
    public void initData(){
        mList.add((FollowModel.Data.Lists) listses);
        Log.e("测试数据",String.valueOf(mList) );
        adapter = new DataAdapter(mList,mContext);
        explistview.setAdapter(adapter);

        //init header view
        headView = View.inflate(mContext,R.layout.group,null);
        // The header view is inflated once and kept in headView, so the group listener below can
        // update the same title view.
        explistview.setHeaderView(headView);

        explistview.setGroupDataListener(new CustomExpandableListView.HeaderDataListener() {
            @Override
            public void setData(int groupPosition) {
                // Any group position of zero or more sets the same fixed title, so the text never
                // depends on which group is shown; a negative position leaves the header as it
                // was.
                if(groupPosition >= 0){
                    ((TextView)headView.findViewById(R.id.group_title)).setText("展开");
                }
            }
        });

        explistview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The toast text comes from mList at childPosition, not groupPosition; returning
                // true marks the click as handled.
                Toast.makeText(mContext,mList.get(childPosition).getCategory_sub_name(),Toast.LENGTH_SHORT).show();

                return true;
            }


        });


    }
    /**
     * After the loop in TwoDatas this holds the id of the last sub-category, so three entries with
     * ids a, b, c leave c. An empty list leaves the earlier value, which is null on the first run.
     */
    String  Category_sub_id;
        public void TwoDatas() {
            // The comparator gives plain alphabetical key order, so the map passed to getsign is
            // read as category_id, page, time, user_id.
            Map<String, String> TwoData = new TreeMap<>(new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    return o1.compareTo(o2);
                }
            });
            TwoData.put("time", String.valueOf(Constant.TIME));
            TwoData.put("user_id", UserUtils.getUserID( mContext));
            // strings must have an entry at position, or get throws IndexOutOfBoundsException
            // before any request is sent.
            TwoData.put("category_id", strings.get(position));
            TwoData.put("page", "1");
            String url = "https://api.example/inside/mobile/m_user_sub_list";
            // The sign is computed from the map above, so each posted value here is kept equal to
            // its map entry.
            OkHttpUtils.post()
                    .url(url)
                    .addParams("sign", SignUtil.getsign(TwoData))
                    .addParams("time", String.valueOf(Constant.TIME))
                    .addParams("user_id", UserUtils.getUserID( mContext))
                    .addParams("category_id", strings.get(position))
                    .addParams("page", "1")
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("二级接口", response);
                    FollowModel beans =  GsonUtil.GsonToBean(response, FollowModel.class);
                    // Only error code 0 goes on; any other code stops the chain silently, with no
                    // toast and no second request.
                    if (beans.getError_code() == 0) {
                        mList = beans.getData().getList();
                       for(int i = 0;i<mList.size();i++){
                           Category_sub_id=mList.get(i).getCategory_sub_id();
                       }

                        initSheet();
                    }
                }
            });
        }
        public void initSheet(){
            Map<String, String> TwoDatas = new TreeMap<>(new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    return o1.compareTo(o2);
                }
            });
            TwoDatas.put("time", String.valueOf(Constant.TIME));
            TwoDatas.put("user_id", UserUtils.getUserID( mContext));
            // Uses whichever sub id the loop left last, so only that sub-category's goods are
            // asked for.
            TwoDatas.put("category_sub_id", Category_sub_id);
            TwoDatas.put("page", "1");
            // The extra version entry sorts last, giving the key order category_sub_id, page,
            // time, user_id, version for the sign.
            TwoDatas.put("version", "1.9");

            String url = "https://api.example/inside/mobile/m_get_no_collection";
            OkHttpUtils.post()
                    .url(url)
                    .addParams("sign", SignUtil.getsign(TwoDatas))
                    .addParams("time", String.valueOf(Constant.TIME))
                    .addParams("user_id", UserUtils.getUserID( mContext))
                    .addParams("category_sub_id", Category_sub_id)
                    .addParams("page", "1")
                    .addParams("version", "1.9")
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response, int id) {
                    GoodsModel model = GsonUtil.GsonToBean(response, GoodsModel.class);
                    // A non-zero error code leaves listses unchanged and never calls initData, so
                    // no adapter is set.
                    if(model.getError_code()==0){

                      listses=  model.getData().getList();
                        initData();
                    }

                }
            });

        }



}
