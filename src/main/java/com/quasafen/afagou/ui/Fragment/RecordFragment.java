/*
 * Shows one category of withdrawal records in a list. newInstance stores the category index, which
 * the request then sends as the withdraw_to query value. The GET asks for page 1 of the current
 * user's records. A reply with error_code 0 is parsed and handed to a CarryDetailsAdapter on the
 * RecyclerView. A network failure shows a toast, and a reply that fails to parse is only logged.
 */
package com.quasafen.afagou.ui.Fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.quasafen.afagou.R;
import com.quasafen.afagou.adapter.CarryDetailsAdapter;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.ForwardModel;
import com.quasafen.afagou.utill.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 提现明细详情(分类）详情
 */
public class RecordFragment extends BaseFragment {
    private int position;
    RecyclerView twolove_view;
    List<String> title;
    View view;
    List<ForwardModel.Data.ListData> listDatas;
    /**
     * Sets the fields directly on the new instance, so position must be chosen before the view is
     * created; for example, newInstance(2, titles) makes the request carry withdraw_to=2.
     */
    public static RecordFragment newInstance(int position, List<String> title) {
        RecordFragment fragment = new RecordFragment();
        fragment.position = position;
        fragment.title=title;
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       view=inflater.inflate(R.layout.fragment_commodity,container,false);
        // initViews must run before RecordData, because the response callback fills the
        // twolove_view found there.
        initViews();
        RecordData();
        return view;
    }

    public void initViews(){
        twolove_view = view.findViewById(R.id.twolove_view);
    }
    /**
     * 提现详情
     */
    public void RecordData(){
        Log.e("position",String.valueOf(position));
        // Builds the query by string concatenation from the stored user id and position; only page
        // 1 is ever requested here.
        String url= "https://shop.example/api/users/withdraw?user_id="+ UserUtils.getUserID(mContext)+"&withdraw_to="+position+"&page=1";
                OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext, R.string.network,Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("TAG",response);
                        // Any exception from parsing or from reading the model, including a null
                        // data object, is caught and only logged, and the list stays empty.
                        try {
                            ForwardModel forwardModel= GsonUtil.GsonToBean(response,ForwardModel.class);
                            if(forwardModel.getError_code()==0){
                                listDatas = forwardModel.getData().getData();
                                RecycleAdapter();
                            }
                        } catch (Exception e) {
                            Log.e("RecordFragment界面","json解析错误");
                        }
                    }
                });
    }

        public void RecycleAdapter() {
            // A new layout manager and adapter are set each time a successful reply arrives.
            twolove_view.setLayoutManager(new LinearLayoutManager(mContext));
            CarryDetailsAdapter carryDetailsAdapter = new CarryDetailsAdapter(R.layout.item_details, listDatas);
            twolove_view.setAdapter(carryDetailsAdapter);
    }
}
