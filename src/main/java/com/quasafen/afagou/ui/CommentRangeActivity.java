/*
 * Fetches the range types of one goods item, turns the reply's data object into a list of
 * "key:value" strings, and shows them in a list. onCreate reads Goods_id before the request URL is
 * built. The reply is first parsed as PublicModel only to check error_code. The entries themselves
 * are cut out of the raw response text rather than read from a model.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.adapter.RangeAdapter;
import com.quasafen.afagou.model.PublicModel;
import com.quasafen.afagou.utill.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

/**
 * Lists the range options for one goods item. Picking one stores it in Constant.range_name and
 * Constant.range_id and closes the screen.
 */
public class CommentRangeActivity extends BaseActivity {

    private TextView tv_renter;

    private ListView CommentRange_list;

    Context mContext;

    /**
     * Starts empty and is replaced wholesale by the parsed reply. It is the list the adapter shows
     * and the click handler reads.
     */
    List<String> range = new ArrayList<>();

    private ImageView preView;


    String Goods_id;

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_renter:
                    finish();
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_range);
        mContext = getApplicationContext();
        Goods_id = getIntent().getStringExtra("Goods_id");

        initViews();
        initRange();
    }

    public void initViews() {
        tv_renter = findViewById(R.id.tv_renter);
        tv_renter.setOnClickListener(onClickListener);
        CommentRange_list = findViewById(R.id.CommentRange_list);
    }

    public void initRange(){
        String url = "https://www.appsite.example/api/goods/dyType?goods_id="+Goods_id;
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Log.e("范围显示",response);

                        Log.e("微视类型", response);
                        // An error reply (an unknown goods id, say) shows its message and lists nothing.
                        PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                        if (publicModel.getError_code() != 0) {
                            Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The entries are cut out by text. For a reply ending in
                        // "data":{"1":"a","2":"b"}}, string1 starts at the word data and string2
                        // drops that word. The two substring(1) calls then remove the leading
                        // quote and colon. Removing braces and quotes leaves 1:a,2:b, which splits
                        // into "1:a" and "2:b".
                        String string = response;
                        String string1 = string.substring(string.indexOf("data"));
                        Log.e("string1", string1);
                        String string2 = string1.replace("data", "");
                        Log.e("string2", string2);
                        String string3 = string2.substring(1);
                        Log.e("string3", string3);
                        String string4 = string3.substring(1);
                        Log.e("string4", string4);
                        String string5 = string4.replace("{", "");
                        String string6 = string5.replace("}", "").replace("\"", "");
                        Log.e("TAG", string6);
                        // Arrays.asList returns a fixed-size list backed by the split array. An empty
                        // data object gives no entries.
                        range = string6.equals("") ? new ArrayList<String>() : Arrays.asList(string6.split(","));
                        Log.e("TAG", String.valueOf(range));

                        initAdapter();


                    }
                });
    }

    public void initAdapter() {
        // A new adapter and item listener are set for each successful reply.
        RangeAdapter rangeAdapter = new RangeAdapter(mContext, range);
        CommentRange_list.setAdapter(rangeAdapter);
        CommentRange_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageView imageView = view.findViewById(R.id.iv_logo);

                // range_name gets the whole entry, such as "1:a". range_id gets the part before the first
                // colon, such as "1". An entry without a colon makes substring(0, -1) throw.
                Constant.range_name = range.get(position);

                String rangeId = range.get(position);
                rangeId =  rangeId.substring(0, rangeId.indexOf(":"));
                Constant.range_id = rangeId;

                Log.e("asd",rangeId);

                Log.e("TAG", range.get(position));
                if (preView != null) {
                    preView.setVisibility(View.GONE);
                }
                imageView.setVisibility(View.VISIBLE);

                // finish only schedules the close, so the line after it still runs on this tap.
                finish();

                preView = imageView;

            }
        });
    }

}
