/*
 * Lists page 1 of the sub-entries for one category. newInstance stores a position and a list of
 * strings in the arguments, and onCreateView reads them back. TwoDatas then posts a signed request
 * whose category_id is strings.get(position). A successful reply fills mList and initRecyclerView
 * binds it with a divider; a failure only shows a toast.
 */
package com.quasafen.afagou.ui.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.adapter.CommodityAdapter;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.FollowModel;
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

/**
 * 全部跟随二级界面
 */
public class CommodityFragment extends BaseFragment {


    private RecyclerView twolove_view;
    private View view;
    /**
     * Set to the hosting activity in onCreateView before TwoDatas runs, because the user id lookup
     * and the error toast both read it.
     */
    private Context mContext;
    List<FollowModel.Data.Lists> mList;
    List<String> strings;
    String Category_sub_id;
    private int position;

    /**
     * position picks the category_id out of strings. strings must hold more than position
     * entries, because TwoDatas reads it in onCreateView. Both are kept in the arguments, so a
     * fragment the system re-creates after a rotation or process restore has them too.
     */
    public static CommodityFragment newInstance(int position, List<String> strings) {
        CommodityFragment commodityFragment = new CommodityFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        // putStringArrayList needs an ArrayList, so any List is copied. Later changes to the
        // caller's list do not reach the fragment, and a null list throws here.
        bundle.putStringArrayList("strings", new ArrayList<>(strings));
        commodityFragment.setArguments(bundle);
        return commodityFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_commodity, container, false);
        // getArguments() is null for a fragment not built through newInstance, and this line then
        // throws.
        position = getArguments().getInt("position");
        strings = getArguments().getStringArrayList("strings");
        mContext = getActivity();
        // TwoDatas starts the request before initView assigns twolove_view. This relies on the
        // reply arriving after onCreateView has gone on to run initView.
        TwoDatas();
        initView();
        Log.e("position", String.valueOf(position));
        return view;
    }

    public void initView() {
        twolove_view = view.findViewById(R.id.twolove_view);

    }

    public void TwoDatas() {
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("user_id", UserUtils.getUserID(mContext));
        // strings.get(position) throws IndexOutOfBoundsException when position lies outside
        // strings.
        map.put("category_id", strings.get(position));
        map.put("page", "1");
        String url = "https://www.shop.example/inside/mobile/m_user_sub_list";
        OkHttpUtils.post().url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("user_id", UserUtils.getUserID(mContext))
                .addParams("category_id", strings.get(position))
                .addParams("page", "1").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int i) {
                Log.e("二级接口", response);
                FollowModel followModel = GsonUtil.GsonToBean(response, FollowModel.class);
                // A non-zero error_code leaves twolove_view with no adapter and shows nothing to
                // the user.
                if (followModel.getError_code() == 0) {
                    mList = followModel.getData().getList();
                    // Each pass overwrites Category_sub_id, so only the last record's value
                    // remains. An empty list leaves it as it was.
                    for (int index = 0; index < mList.size(); index++) {
                        Category_sub_id = mList.get(index).getCategory_sub_id();
                    }
                    initRecyclerView();
                }
            }
        });
    }

    /**
     * Called once per successful reply. Each call adds one divider and a new adapter over mList.
     */
    public void initRecyclerView() {
        twolove_view.setLayoutManager(new LinearLayoutManager(mContext));
        CommodityAdapter commodityAdapter = new CommodityAdapter(R.layout.item_follow, mList);
        twolove_view.addItemDecoration(new DividerItemDecoration(mContext, 0));
        twolove_view.setAdapter(commodityAdapter);
    }
}
