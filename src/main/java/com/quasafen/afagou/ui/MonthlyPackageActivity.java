/*
 * Collects a monthly package order and posts it. onCreate reads the goods name and category from
 * the Intent, wires the views and builds the RecycleAdapter that holds extra goods slots. Tapping
 * the 商品类型 row opens MonthlyGoodsTypeActivity. That screen leaves its pick in Constant.by_goods_id
 * and by_goods_name, and onRestart offers the pick to the adapter's slots first, then to the
 * form's own row. Loading the goods details then decides which sections show and pulls the
 * expression list. initMonthly gathers the checkboxes, dates, edit fields and picked goods, signs
 * a key-sorted copy of the parameters and posts them.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.adapter.RecycleAdapter;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.ConstantModel;
import com.quasafen.afagou.model.ExpressionModel;
import com.quasafen.afagou.model.MonthlyInfoModel;
import com.quasafen.afagou.model.PublicModel;
import com.quasafen.afagou.timeutill.DatePickDialog;
import com.quasafen.afagou.timeutill.DateType;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.SignUtil;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

/**
 * Order form for a monthly package. The goods name and category come from the starting Intent. The
 * goods picked on the next screen are read back from Constant in onRestart, for the form's own row
 * or for the slot that opened the picker, and initMonthly posts the order.
 */
public class MonthlyPackageActivity extends BaseActivity {

    /**
     * Application context taken in onCreate. Toasts, view inflation, Picasso and the adapter all
     * use it, so it is null until onCreate has run.
     */
    Context mContext;
    /**
     * 返回
     */
    private LinearLayout ll_renter;
    /**
     * 维护总数限制
     */
    private CheckBox cb_limit;
    /**
     * 不限
     */
    private CheckBox cb_no_limit;
    /**
     * 不限制时弹出总数输入框
     */
    private RelativeLayout rl_limit_num;
    /**
     * 维护范围
     */
    private LinearLayout ll_maintain_range;
    /**
     * 维护商品名称
     */
    private TextView tv_goods_name;
    /**
     * 选择开始时间
     */
    private LinearLayout ll_start_time;
    /**
     * 开始时间
     */
    private TextView tv_start_txt;
    /**
     * 选择结束时间
     */
    private LinearLayout ll_end_time;
    /**
     * 结束时间
     */
    private TextView tv_end_txt;
    /**
     * 选择商品类型
     */
    private LinearLayout ll_goods_type;
    /**
     * 提交维护订单
     */
    private Button btn_exit_login;
    /**
     * 全维护
     */
    private CheckBox cb_whole;
    /**
     * 直访
     */
    private CheckBox cb_direct;
    /**
     * 间访
     */
    private CheckBox cb_indirect;
    private LinearLayout ll_new_fangfa;
    /**
     * 获取商品名称和ID
     */
    String goods_name;
    String category_id;
    /**
     * The goods picked on the form's own 商品类型 row, or "" before a pick.
     */
    String goods_id = "";
    /**
     * 显示商品名称
     */
    private TextView tv_goods_type;
    LinearLayout ll_newgoods;
    private RecyclerView recycle_new_goods;
    /**
     * The list object handed to the adapter in initRecycle. Its size is passed to addData when
     * ll_newgoods is tapped.
     */
    private List<String> list = new ArrayList<>();
    private RecycleAdapter adapter;
    private CheckBox cb_slow_speed;
    private CheckBox cb_medium_speed;
    private CheckBox cb_fast;
    private LinearLayout ll_speed_btn;
    private EditText et_limit;
    private HorizontalScrollView mHorizontalScrollView;
    /**
     * 微博地址
     */
    private EditText et_weoboID;
    /**
     * 最低输入自动选择
     */
    private EditText et_min;
    /**
     * 最高输入自动选择
     */
    private EditText et_Max;
    //绑定表情
    List<ExpressionModel.Data> BrowDatas;

    /**
     * Last item view inflated by initLL. It is reset to null and reused on each pass while the
     * expression row is built.
     */
    private View Icon;
    /**
     * Together with ll_tow, holds the expression item that is highlighted now. Both stay null
     * until the first tap, and the next tap uses them to restore that item's colors.
     */
    private TextView text;
    private LinearLayout ll_tow;
    /**
     * Value posted as "number". initMonthly overwrites it on every submit from noLimit and
     * et_limit, so the assignments in initLimit only matter until then.
     */
    String number = "0";
    /**
     * True only while cb_no_limit is the checked box of its pair. It decides whether number comes
     * from et_limit.
     */
    boolean noLimit = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthly_package);
        mContext = getApplicationContext();
        // Both extras are read before initViews, because initViews puts goods_name into
        // tv_goods_name and initRecycle passes category_id to the adapter.
        goods_name = getIntent().getStringExtra("goods_name");
        category_id = getIntent().getStringExtra("category_id");
        Log.e("选择的商品名称", goods_name);
        // initRecycle has to run after initViews, which finds recycle_new_goods. The ll_newgoods
        // click, onRestart and initMonthly all use the adapter it creates.
        initViews();
        initRecycle();
    }

    public void initViews() {
        ll_renter = findViewById(R.id.ll_renter);
        ll_renter.setOnClickListener(onClickListener);

        cb_limit = findViewById(R.id.cb_limit);
        cb_no_limit = findViewById(R.id.cb_no_limit);
        rl_limit_num = findViewById(R.id.rl_limit_num);
        ll_maintain_range = findViewById(R.id.ll_maintain_range);
        ll_maintain_range.setOnClickListener(onClickListener);
        tv_goods_name = findViewById(R.id.tv_goods_name);
        tv_goods_name.setText(goods_name);
        ll_start_time = findViewById(R.id.ll_start_time);
        ll_start_time.setOnClickListener(onClickListener);
        tv_start_txt = findViewById(R.id.tv_start_txt);
        ll_end_time = findViewById(R.id.ll_end_time);
        ll_end_time.setOnClickListener(onClickListener);
        tv_end_txt = findViewById(R.id.tv_end_txt);
        ll_goods_type = findViewById(R.id.ll_goods_type);
        ll_goods_type.setOnClickListener(onClickListener);
        btn_exit_login = findViewById(R.id.btn_exit_login);
        btn_exit_login.setOnClickListener(onClickListener);
        cb_whole = findViewById(R.id.cb_whole);
        cb_direct = findViewById(R.id.cb_direct);
        cb_indirect = findViewById(R.id.cb_indirect);
        tv_goods_type = findViewById(R.id.tv_goods_type);
        ll_new_fangfa = findViewById(R.id.ll_new_fangfa);
        cb_slow_speed = findViewById(R.id.cb_slow_speed);
        cb_medium_speed = findViewById(R.id.cb_medium_speed);
        cb_fast = findViewById(R.id.cb_fast);
        ll_speed_btn = findViewById(R.id.ll_speed_btn);
        et_limit = findViewById(R.id.et_limit);
        mHorizontalScrollView = findViewById(R.id.mHorizontalScrollView);
        et_weoboID = findViewById(R.id.et_weoboID);
        et_min = findViewById(R.id.et_min);
        et_Max = findViewById(R.id.et_Max);

        ll_newgoods = findViewById(R.id.ll_newgoods);
        recycle_new_goods = findViewById(R.id.recycle_new_goods);
        ll_newgoods.setOnClickListener(onClickListener);
        // Each of the three calls below turns a group of checkboxes into a single-choice set.
        initLimit();
        initTypes();
        initConcurrency();

    }

    /**
     * 限制输入框
     */
    public void initLimit() {
        // cb_limit and cb_no_limit act as a radio pair. Checking one unchecks the other and makes
        // the checked box unclickable, so a tap cannot clear it. A box only becomes clickable
        // again when the other box's listener unchecks it, which fires its else branch.
        cb_limit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Resets number and noLimit so that a submit sends "0", and hides the count
                    // box rl_limit_num.
                    number = "0";
                    noLimit = false;
                    cb_no_limit.setChecked(false);
                    cb_limit.setClickable(false);
                    rl_limit_num.setVisibility(View.GONE);
                } else {
                    cb_limit.setClickable(true);
                }
            }
        });

        cb_no_limit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Only this branch sets noLimit. It makes initMonthly read the count typed in
                    // et_limit, which this branch shows.
                    noLimit = true;
                    cb_limit.setChecked(false);
                    cb_no_limit.setClickable(false);
                    rl_limit_num.setVisibility(View.VISIBLE);
                } else {
                    cb_no_limit.setClickable(true);
                }
            }
        });
    }

    /**
     * 限制选择
     */
    public void initTypes() {
        // Same single-choice pattern for cb_whole, cb_direct and cb_indirect. Calling
        // setChecked(false) on another box fires that box's own listener, which makes it clickable
        // again.
        cb_whole.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_direct.setChecked(false);
                    cb_indirect.setChecked(false);
                    cb_whole.setClickable(false);
                } else {
                    cb_whole.setClickable(true);
                }
            }
        });
        cb_direct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_whole.setChecked(false);
                    cb_indirect.setChecked(false);
                    cb_direct.setClickable(false);
                } else {
                    cb_direct.setClickable(true);
                }
            }
        });
        cb_indirect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_whole.setChecked(false);
                    cb_direct.setChecked(false);
                    cb_indirect.setClickable(false);
                } else {
                    cb_indirect.setClickable(true);
                }
            }
        });
    }

    /**
     * 构造并发度
     */
    public void initConcurrency() {
        // Same pattern for the three speed boxes. Here the checked box is made unclickable before
        // the others are unchecked. The order does not change the result, because each listener
        // changes only its own box's clickability.
        cb_slow_speed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_slow_speed.setClickable(false);
                    cb_medium_speed.setChecked(false);
                    cb_fast.setChecked(false);
                } else {
                    cb_slow_speed.setClickable(true);
                }
            }
        });
        cb_medium_speed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_medium_speed.setClickable(false);
                    cb_slow_speed.setChecked(false);
                    cb_fast.setChecked(false);
                } else {
                    cb_medium_speed.setClickable(true);
                }
            }
        });
        cb_fast.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_fast.setClickable(false);
                    cb_slow_speed.setChecked(false);
                    cb_medium_speed.setChecked(false);
                } else {
                    cb_fast.setClickable(true);
                }
            }
        });

    }

    /**
     * 点击事件
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent GoodsType;
            switch (v.getId()) {
                case R.id.ll_renter:
                    finish();
                    break;
                case R.id.btn_exit_login:
                    Toast.makeText(mContext, "提交订单", Toast.LENGTH_SHORT).show();
                    // initMonthly posts whatever the form holds at this moment. Empty dates or
                    // fields go out as empty strings, and no picks at all go out as an empty JSON
                    // array.
                    initMonthly();
                    break;
                case R.id.ll_maintain_range:
                    // Leaves the screen, just like the ll_renter case.
                    finish();
                    break;
                case R.id.ll_start_time:
                    Toast.makeText(mContext, "选择开始时间", Toast.LENGTH_SHORT).show();
                    showDatestart(DateType.TYPE_ALL);
                    break;
                case R.id.ll_end_time:
                    Toast.makeText(mContext, "选择结束时间", Toast.LENGTH_SHORT).show();
                    showDateEnd(DateType.TYPE_ALL);
                    break;
                case R.id.ll_goods_type:
                    // Opens the goods picker for this category. Its result comes back through
                    // Constant and is read in onRestart when this activity returns to the front.
                    GoodsType = new Intent(mContext, MonthlyGoodsTypeActivity.class);
                    GoodsType.putExtra("category_id", category_id);
                    startActivity(GoodsType);
                    break;
                case R.id.ll_newgoods:
                    // Asks the adapter for a new slot at position list.size(). list is the same
                    // object the adapter was built with.
                    adapter.addData(list.size());
                    break;
            }
        }
    };

    /**
     * Runs when the activity comes back to the front, e.g. after MonthlyGoodsTypeActivity. A pick
     * made for a slot goes to that slot. Otherwise an empty Constant.by_goods_id means nothing has
     * been picked yet; else the picked name is shown and its details are loaded.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("TAG", "onRestart");
        // pick returns true when one of the adapter's slots took the id and name. Only then is the
        // shared Constant value cleared.
        if (adapter.pick(Constant.by_goods_id, Constant.by_goods_name)) {
            // Taken by the slot, so a later restart does not show it on the form's own row.
            Constant.by_goods_id = "";
        } else if (Constant.by_goods_id.equals("")) {
            Toast.makeText(mContext, "未选择商品", Toast.LENGTH_SHORT).show();
        } else {
            // goods_id is what initMonthly sends for the form's own row. Constant.by_goods_id is
            // not cleared in this branch, so every later restart shows the same goods again and
            // reloads its details.
            goods_id = Constant.by_goods_id;
            tv_goods_type.setText(Constant.by_goods_name);
            initGoodsInfo();
        }
    }

    /**
     * 获取商品详情
     */
    public void initGoodsInfo() {
        Log.e("获取到的商品id", Constant.by_goods_id);
        // The id is read from Constant, not goods_id. onRestart sets both to the same value just
        // before it calls this.
        String url = "https://www.shop.example/api/goods/" + Constant.by_goods_id;
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("商品详情", response);
                        // The body is parsed as MonthlyInfoModel. Any error_code other than 0
                        // leaves the views as they were.
                        MonthlyInfoModel monthlyInfoModel = GsonUtil.GsonToBean(response, MonthlyInfoModel.class);
                        if (monthlyInfoModel.getError_code() == 0) {
                            // getExpression sends its own request, so its reply may come before or
                            // after the loop below. Every successful details load fetches the
                            // expressions again and rebuilds ll_new_fangfa.
                            getExpression();
                            List<MonthlyInfoModel.Data.GoodsAttr> GoodsData = monthlyInfoModel.getData().getGoods_attr();
                            // 默认隐藏，商品含有对应属性时再显示
                            ll_speed_btn.setVisibility(View.GONE);
                            // Both sections are hidden first so that an earlier pick's attributes
                            // do not keep them visible. Only ids "4" and "12" show a view; the
                            // other matched ids are only logged. Example: attributes with ids "1"
                            // and "4" show ll_speed_btn and leave mHorizontalScrollView hidden.
                            mHorizontalScrollView.setVisibility(View.GONE);
                            for (int i = 0; i < GoodsData.size(); i++) {
                                if (GoodsData.get(i).getId().equals("1")) {
                                    Log.e("TAG", "输入网址框");
                                }
                                if (GoodsData.get(i).getId().equals("3")) {
                                    Log.e("TAG", "选择地区");
                                }
                                if (GoodsData.get(i).getId().equals("4")) {
                                    Log.e("TAG", "并发度");
                                    ll_speed_btn.setVisibility(View.VISIBLE);
                                }
                                if (GoodsData.get(i).getId().equals("7")) {
                                    Log.e("TAG", "控制速度");
                                }
                                if (GoodsData.get(i).getId().equals("8")) {
                                    Log.e("TAG", "购买数量");
                                }
                                if (GoodsData.get(i).getId().equals("10")) {
                                    Log.e("TAG", "停留时间");
                                }
                                if (GoodsData.get(i).getId().equals("11")) {
                                    Log.e("TAG", "每天上限");
                                }
                                if (GoodsData.get(i).getId().equals("12")) {
                                    Log.e("TAG", "表情点赞");
                                    mHorizontalScrollView.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 获取表情
     */
    public void getExpression() {
        String url = "https://www.shop.example/api/goods/zanType";
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("获取表情", response);
                ExpressionModel expressionModel = GsonUtil.GsonToBean(response, ExpressionModel.class);
                if (expressionModel.getError_code() == 0) {
                    // Kept in a field because initLL reads it from there rather than taking a
                    // parameter.
                    BrowDatas = expressionModel.getData();
                    initLL();
                }
            }
        });
    }

    /**
     * 包月提交订单
     */
    public void initMonthly() {
        // Example: with cb_no_limit checked and et_limit holding "500", number is "500". With
        // cb_limit checked, or with neither box ever checked, number is "0".
        if (noLimit == false) {
            number = "0";
        } else {
            number = et_limit.getText().toString();
        }
        // One entry for the form's own goods and one for each slot's, as
        // [{"end":…,"goods_id":…,"goods_type":"1","is_list":"0","start":…}, …]. It is signed and
        // posted as the same string.
        List<Map> goodsList = new ArrayList<Map>();
        // The form's own entry is left out until a goods has been picked on its row.
        if (!goods_id.equals("")) {
            goodsList.add(goodsEntry(goods_id));
        }
        // Slots without a pick come back as null and are skipped. A picked slot adds the id at
        // index 0 of its array.
        for (String[] picked : adapter.getGoods()) {
            if (picked != null) {
                goodsList.add(goodsEntry(picked[0]));
            }
        }
        Gson g = new Gson();
        String jsonString = g.toJson(goodsList);
        //定义一个TreeMap，按照key的字母先后顺序排序
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            public int compare(String o1, String o2) {
                // 升序排序
                return o1.compareTo(o2);
            }
        });
        // The TreeMap keeps the keys in ascending order: end_time, goods, number, sign_type,
        // source, start_time, time, url, user_id. SignUtil.getsign builds the sign from this map.
        map.put("time", String.valueOf(Constant.TIME));
        map.put("user_id", UserUtils.getUserID(mContext));
        map.put("url", et_weoboID.getText().toString());
        map.put("number", number);
        map.put("start_time", tv_start_txt.getText().toString());
        map.put("end_time", tv_end_txt.getText().toString());
        map.put("source", "2");
        map.put("goods", jsonString);
        map.put("sign_type", "json");
        Log.e("列表提示", String.valueOf(map));
        String url = "https://www.shop.example/api/month/save";
        // Each signed key is posted again with the same value, plus sign. A parameter that is
        // added or changed has to change in both places, or the sign would be made from values
        // other than those sent.
        OkHttpUtils
                .post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("user_id", UserUtils.getUserID(mContext))
                .addParams("url", et_weoboID.getText().toString())
                .addParams("number", number)
                .addParams("start_time", tv_start_txt.getText().toString())
                .addParams("end_time", tv_end_txt.getText().toString())
                .addParams("source", "2")
                .addParams("goods", jsonString)
                .addParams("sign_type", "json")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("包月提交", response);
                        // A reply that does not parse as PublicModel falls back to ConstantModel.
                        // The fallback shows a toast only when error_code is nonzero.
                        try {
                            PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                            // Both outcomes show the server's error_msg. Success and failure
                            // differ only in error_code.
                            if (publicModel.getError_code() == 0) {
                                Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // 按通用格式解析失败时改用 ConstantModel
                            ConstantModel constantModel = GsonUtil.GsonToBean(response, ConstantModel.class);
                            if (constantModel.getError_code() != 0) {
                                Toast.makeText(mContext, constantModel.getError_msg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * One goods entry of the order. A TreeMap makes Gson write the keys in sorted order, so the
     * "goods" string is the same for the same input. The comparator gives the same order as
     * String's natural order.
     */
    private Map<String, String> goodsEntry(String id) {
        Map<String, String> GoodsData = new TreeMap<>(new Comparator<String>() {
            public int compare(String o1, String o2) {
                // 升序排序
                return o1.compareTo(o2);
            }
        });
        GoodsData.put("goods_id", id);
        GoodsData.put("goods_type", "1");
        // start and end are read from et_min and et_Max on each call, so every entry in one order
        // carries the same pair.
        GoodsData.put("start", et_min.getText().toString());
        GoodsData.put("end", et_Max.getText().toString());
        GoodsData.put("is_list", "0");
        return GoodsData;
    }

    /**
     * 绑定横向表情
     */
    public void initLL() {
        Icon = null;
        // Clearing ll_new_fangfa first stops repeated loads from stacking duplicate rows.
        ll_new_fangfa.removeAllViews();
        try {
            // Any exception in the loop, a null BrowDatas included, is caught below and ends the
            // build. Items already added stay in place.
            for (int i = 0; i < BrowDatas.size(); i++) {
                Icon = LayoutInflater.from(mContext).inflate(R.layout.item_expression, ll_new_fangfa, false);
                final LinearLayout ll_all_item = Icon.findViewById(R.id.ll_all_item);
                final TextView tv_text = Icon.findViewById(R.id.tv_text);
                ImageView iv_icon = Icon.findViewById(R.id.iv_icon);
                // 设置控件参数
                tv_text.setText(BrowDatas.get(i).getName());
                // 将控件加在主界面上
                ll_new_fangfa.addView(Icon);
                // A tap paints the item highlighted before it back to backgread and black, then
                // marks this one with theme and white. At most one item is highlighted at a time.
                ll_all_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(mContext, "点击表情", Toast.LENGTH_SHORT).show();
                        if (ll_tow != null) {
                            ll_tow.setBackgroundColor(mContext.getResources().getColor(R.color.backgread));
                        }
                        if (text != null) {
                            text.setTextColor(getResources().getColorStateList(R.color.black));
                        }
                        tv_text.setTextColor(getResources().getColorStateList(R.color.white));
                        ll_all_item.setBackgroundColor(mContext.getResources().getColor(R.color.theme));
                        // Remembered so that the next tap can undo this highlight.
                        text = tv_text;
                        ll_tow = ll_all_item;
                    }
                });
                //加载表情图片
                String img_url = BrowDatas.get(i).getImg();
                // Picasso shows ic_about_my in iv_icon until the image at img_url loads.
                Picasso.with(mContext)
                        .load(img_url)
                        .placeholder(R.mipmap.ic_about_my)
                        .into(iv_icon);
            }
        } catch (Exception e) {
            Log.e("Tag", "横向表情布局异常抛出");
        }

    }

    /**
     * RecycleView设置
     */
    public void initRecycle() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycle_new_goods.setLayoutManager(linearLayoutManager);
        // initData returns an empty list; ll_newgoods adds the slots.
        list = initData();
        // The adapter gets category_id and the same list object that ll_newgoods later reads the
        // size of.
        adapter = new RecycleAdapter(mContext, list, category_id);
        recycle_new_goods.setAdapter(adapter);
        //设置Item增加、移除动画
        recycle_new_goods.setItemAnimator(new DefaultItemAnimator());

    }


    protected ArrayList<String> initData() {
        ArrayList<String> mDatas = new ArrayList<>();
        return mDatas;
    }

    /**
     * 选择开始维护时间
     */
    private void showDatestart(DateType type) {
        // A new dialog is built on each tap, and the time chosen before is not passed to it.
        final DatePickDialog dialog = new DatePickDialog(this);
        //设置上下年分限制
        dialog.setYearLimit(10);
        //设置标题
        dialog.setTitle("选择开始维护时间");
        //设置类型
        dialog.setType(type);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd HH:mm");
        //设置选择回调
        dialog.setOnChangeListener(null);
        //设置点击确定按钮回调
        dialog.setOnSureListener(null);
        // The message and sure views are looked up after show(), because a Dialog creates its
        // content on first show. The sure button's listener is replaced so that confirming copies
        // the message text, formatted as yyyy-MM-dd HH:mm, into tv_start_txt.
        dialog.show();
        final TextView message = dialog.findViewById(R.id.message);
        TextView sure = dialog.findViewById(R.id.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // This text is posted as start_time without further parsing.
                tv_start_txt.setText(message.getText().toString());
                Log.e("开始维护时间", message.getText().toString());
            }
        });
    }

    /**
     * 选择结束维护时间
     */
    private void showDateEnd(DateType type) {
        // Same flow as showDatestart, but the confirmed text goes to tv_end_txt and is posted as
        // end_time.
        final DatePickDialog endlog = new DatePickDialog(this);
        //设置上下年分限制
        endlog.setYearLimit(10);
        //设置标题
        endlog.setTitle("选择结束维护时间");
        //设置类型
        endlog.setType(type);
        //设置消息体的显示格式，日期格式
        endlog.setMessageFormat("yyyy-MM-dd HH:mm");
        //设置选择回调
        endlog.setOnChangeListener(null);
        //设置点击确定按钮回调
        endlog.setOnSureListener(null);
        endlog.show();
        final TextView message = endlog.findViewById(R.id.message);
        TextView sure = endlog.findViewById(R.id.sure);
        // Replaces the button's listener, as in showDatestart, so the dialog only closes and
        // copies its message text.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endlog.dismiss();
                tv_end_txt.setText(message.getText().toString());
            }
        });
    }
}
