/*
 * Runs the search screen: a text box with a search button, and a tag cloud of hot goods names. The
 * "type" extra decides whether the hot section is shown, and only "1" hides it. initGetHot fetches
 * hot goods with a signed request, appends their names to strings and sends message 1 to handler,
 * which builds the TagFlowLayout adapter from that list. Tapping a tag copies its name into the
 * box and clicks the search button. That opens ResultActivity with the term and closes this
 * screen.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.db.MapDBService;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.HotModel;
import com.quasafen.afagou.utill.FlowLayout;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.SignUtil;
import com.quasafen.afagou.utill.TagAdapter;
import com.quasafen.afagou.utill.TagFlowLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class SearchActivity extends AppCompatActivity {

    private ImageView iv_fanhui;
    private EditText et_search_box;
    private TextView tv_search;
    private RelativeLayout rl_remen;
    private TagFlowLayout mFlowLayout;
    private RelativeLayout rl_laji;
    private LayoutInflater mInflater;
    private TextView tv;
    String type;

    /**
     * Holds hot goods names in reply order. A tag's position indexes into this list, so the list
     * and the adapter must stay in step.
     */
    private List<String> strings = new ArrayList<>();
    private List<String> History = new ArrayList<>();
    Context mContext;
    protected MapDBService db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        mContext = getApplicationContext();
        mInflater = LayoutInflater.from(SearchActivity.this);
        db = new MapDBService(this);
        type = getIntent().getStringExtra("type");
        Log.e("传来的界面值", type);

        // initView must run before InitType and liu, which use rl_remen and mFlowLayout.
        initView();
        InitType();
        initGetHot();
        liu();
    }

    public void InitType() {
        if (type.equals("1")) {
            rl_remen.setVisibility(View.GONE);
            mFlowLayout.setVisibility(View.GONE);
        } else {
            rl_remen.setVisibility(View.VISIBLE);
            mFlowLayout.setVisibility(View.VISIBLE);
        }
    }

    public void initView() {
        iv_fanhui = findViewById(R.id.iv_fanhui);
        iv_fanhui.setOnClickListener(onClickListener);
        et_search_box = findViewById(R.id.et_search_box);
        tv_search = findViewById(R.id.tv_search);
        tv_search.setOnClickListener(onClickListener);
        mFlowLayout = findViewById(R.id.mFlowLayout);
        mFlowLayout.setOnClickListener(onClickListener);
        rl_remen = findViewById(R.id.rl_remen);
        rl_laji = findViewById(R.id.rl_laji);
        rl_laji.setOnClickListener(onClickListener);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_fanhui:
                    // The keyboard is hidden before finishing; et_search_box supplies the window
                    // token.
                    hideKeyboard(et_search_box);
                    finish();
                    break;
                case R.id.tv_search:
                    History.add(et_search_box.getText().toString());
                    // An empty box shows a toast and stays on this screen. Otherwise the term goes
                    // to ResultActivity in the "Search" extra and this activity finishes, so back
                    // skips it.
                    if (et_search_box.getText().toString().equals("")) {
                        Toast.makeText(mContext, "不能搜索空内容", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent search = new Intent(mContext, ResultActivity.class);
                        search.putExtra("Search", et_search_box.getText().toString());
                        startActivity(search);
                        finish();
                    }
                    break;
                case R.id.rl_laji:
                    Toast.makeText(mContext, "清空", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    public void initGetHot() {
        // Keys sort as time, user_id, version before SignUtil.getsign receives the map.
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            public int compare(String s1, String s2) {
                return s1.compareTo(s2);
            }
        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("user_id", UserUtils.getUserID(mContext));
        map.put("version", "1.9");

        final String url = "https://www.shop.example/inside/mobile/get_goods_hot";

        OkHttpUtils
                .post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("user_id", UserUtils.getUserID(mContext))
                .addParams("version", "1.9").build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        HotModel hotModel = GsonUtil.GsonToBean(response, HotModel.class);
                        // On a zero error_code each goods name is appended in order. Other codes
                        // leave the tags empty and show nothing.
                        if (hotModel.getError_code() == 0) {
                            List<HotModel.Data.GoodsList> ListData = hotModel.getData().getGoods_list();
                            // Names are appended to whatever strings already holds; no method in
                            // this class clears it.
                            for (int i = 0; i < ListData.size(); i++) {
                                strings.add(ListData.get(i).getGoods_name());
                            }
                            // Message 1 with zero delay makes handleMessage set the adapter on the
                            // Handler's looper, after the names are in strings.
                            handler.sendEmptyMessageDelayed(1,0);
                        }
                    }
                });
    }

    public void liu() {
        // position is the index of the tapped tag, which matches its index in strings.
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Toast.makeText(mContext, strings.get(position), Toast.LENGTH_SHORT).show();
                // A hot tag searches for its text, as a typed word does.
                et_search_box.setText(strings.get(position));
                // performClick runs the tv_search branch of onClickListener, including its
                // empty-text check.
                tv_search.performClick();
                return true;
            }
        });
    }

    /**
     * Built with the no-argument constructor, the Handler uses the looper of the thread that
     * initialises this activity's fields.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // A new TagAdapter wraps strings each time message 1 arrives, so the cloud
                    // shows the whole list at that moment.
                    mFlowLayout.setAdapter(new TagAdapter<String>(strings) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            // Each tag inflates its own item_tv view with mFlowLayout as parent
                            // but unattached, leaving the flow layout to add it. tv keeps only the
                            // latest one.
                            tv = (TextView) mInflater.inflate(R.layout.item_tv, mFlowLayout, false);
                            tv.setText(s);
                            return tv;
                        }
                    });
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 隐藏键盘
     */
    private void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
        // The hide request is sent only while the input method manager reports itself active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

}
