/*
 * Loads one goods item from the shop API, builds an order form from the parameter rows it returns,
 * and posts an order for it. onCreate reads the goods id and name from the Intent, picks a nonce,
 * wires the views and starts the goods request. That response fills newCommodityModel, which the
 * price watcher, the label popup and the form builders all read; only after it arrives are the
 * labels, form rows and queue checkboxes set up. A tap on the purchase bar posts the quantity, one
 * url field, the queue choice and a signed JSON copy of the same fields, and keeps the bar
 * unclickable until that request ends.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.NewCommodityModel;
import com.quasafen.afagou.model.NewPublicModel;
import com.quasafen.afagou.timeutill.DatePickDialog;
import com.quasafen.afagou.timeutill.DateType;
import com.quasafen.afagou.utill.FlowLayout;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.SignUtil;
import com.quasafen.afagou.utill.TagAdapter;
import com.quasafen.afagou.utill.TagFlowLayout;
import com.quasafen.afagou.widget.LabelPopup;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Views, parsed goods data and order state are all instance fields, written by the goods callback
 * and the listeners and read later by initXiadan.
 */
public class NewPlacePageActivity extends BaseActivity{
    private TextView tv_renter;
    private TextView tv_title_name;
    private ImageView iv_baner;
    private TextView tv_price;
    private TextView tv_minimum;
    private TextView tv_maximum;
    private TextView tv_speed;
    private LinearLayout ll_new_fangfa;
    private TextView tv_goods_context;
    private LinearLayout ll_quanbu;
    private LinearLayout ll_shouye;
    private LinearLayout ll_service;
    private TextView tv_timeid;
    private EditText et_purchase_number;
    private CheckBox cb_no_lineup;
    private CheckBox cb_Order_lineup;
    private CheckBox cb_time_lineup;
    private LinearLayout ll_purchase_immediately;
    /**
     * Holds the checkbox flow layout of the last checkbox row built, which mHandler fills.
     */
    TagFlowLayout TagFlowLayout_drop;
    /**
     * Replaced with a new list for every radio row, so the adapter set for an earlier row keeps
     * its own labels.
     */
    private List<String> strings = new ArrayList<>();
    /**
     * Holds the flow layout of the last radio row built; handler sets the adapter on whatever this
     * points at when it runs.
     */
    TagFlowLayout mFlowLayout;
    private LayoutInflater mInflater;
    /**
     * Shared by both adapters' getView, so it only ever holds the last tag view inflated.
     */
    TextView tv;
    private EditText et_comment_text;
    private EditText et_input_orderid;
    private TextView tv_soper_txt;
    TextView tv_num;
    EditText et_url;
    LinearLayout ll_url;
     private RelativeLayout rl_choice_time;
    View view1;
    private RelativeLayout rl_input_order_id;
    View LabelView;
    /**
     * Both lists stay null until a goods response with error_code 0 arrives; initLabel and
     * initTemplate loop over them.
     */
    List<NewCommodityModel.Data.GoodsLabel> goods_label;
    List<NewCommodityModel.Data.AgentGoodsParameter> comment_type;
    String Goods_name;
    String Goods_id;
    /**
     * Message 1 sets the radio adapter from strings on mFlowLayout. initTemplate dispatches it for
     * each radio row as soon as that row's options are in strings.
     */
    public Handler handler = new Handler(){
        // initTemplate calls this through dispatchMessage, so it runs at once on the calling
        // thread rather than from the message queue.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The adapter keeps a reference to the list strings points at now; a later
                    // radio row swaps in a new list, so this row's tags stay as they are.
                    mFlowLayout.setAdapter(new TagAdapter<String>(strings) {

                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            tv = (TextView) mInflater.inflate(R.layout.item_tv, mFlowLayout, false);
                            tv.setText(s);
                            return tv;
                        }
                    });
                    break;
            }

            super.handleMessage(msg);
        };
    };
     @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_mew_place_page);
            // The application context is used for toasts, inflating the form rows, Picasso and the
            // Intents started from this screen.
            mContext = getApplicationContext();
            mInflater = LayoutInflater.from(this);
            Goods_name = getIntent().getStringExtra("Goods_name");
            Goods_id = getIntent().getStringExtra("Goods_id");
            int min = 100;
            int max = 9999;
            SecureRandom random = new SecureRandom();
            // nextInt(9999) gives 0..9998, and % 9900 folds 9900..9998 back to 0..98, so num lies
            // in 100..9999; for example a draw of 9950 gives 50 + 100 = 150. It is picked once and
            // sent as the nonce by every order placed from this screen.
            num = random.nextInt(max)%9900+min;
            Log.i("输出随机数",String.valueOf(num));
            // Views and the quantity watcher must exist before GoodsInfo, because its response
            // writes into them.
            initView();
            GoodsInfo();
        }
    public void initView(){
        tv_renter = findViewById(R.id.tv_renter);
        tv_renter.setOnClickListener(onClickListener);
        tv_title_name = findViewById(R.id.tv_title_name);
        tv_title_name.setText(Goods_name);
        iv_baner = findViewById(R.id.iv_baner);
        tv_price = findViewById(R.id.tv_price);
        tv_minimum = findViewById(R.id.tv_minimum);
        tv_maximum = findViewById(R.id.tv_maximum);
        tv_speed = findViewById(R.id.tv_speed);
        ll_new_fangfa = findViewById(R.id.ll_new_fangfa);
        tv_goods_context = findViewById(R.id.tv_goods_context);
        ll_new_fangfa.setOnClickListener(onClickListener);
        ll_quanbu = findViewById(R.id.ll_quanbu);
        ll_quanbu.setOnClickListener(onClickListener);
        ll_url = findViewById(R.id.ll_url);
        ll_shouye = findViewById(R.id.ll_shouye);
        ll_shouye.setOnClickListener(onClickListener);
        ll_service = findViewById(R.id.ll_service);
        ll_service.setOnClickListener(onClickListener);
        tv_timeid = findViewById(R.id.tv_timeid);
        et_purchase_number = findViewById(R.id.et_purchase_number);
        et_input_orderid = findViewById(R.id.et_input_orderid);
        cb_no_lineup = findViewById(R.id.cb_no_lineup);
        cb_Order_lineup = findViewById(R.id.cb_Order_lineup);
        cb_time_lineup = findViewById(R.id.cb_time_lineup);
        rl_input_order_id = findViewById(R.id.rl_input_order_id);
        rl_choice_time = findViewById(R.id.rl_choice_time);
        rl_choice_time.setOnClickListener(onClickListener);
        ll_purchase_immediately = findViewById(R.id.ll_purchase_immediately);
        tv_soper_txt = findViewById(R.id.tv_soper_txt);
        ll_purchase_immediately.setOnClickListener(onClickListener);
        tv_num = findViewById(R.id.tv_num);
        initPrice();
    }

    public void initPrice (){
        // Recomputes the displayed total on every edit, including the minimum quantity written in
        // by the goods response.
        et_purchase_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field, or one typed before the goods data has come, shows ¥0.00 without
                // reading the goods data.
                if (et_purchase_number.getText().toString().equals("") || newCommodityModel == null){
                    tv_num.setText("¥0.00");
                }else{
                    String Minimum_money = newCommodityModel.getData().getMinimum_money();
                    double minimum = Double.valueOf(Minimum_money);
                    // Price and quantity are parsed as doubles and kept in fields. The total is
                    // the double turned to text, so it reads like 150.0 rather than a rounded
                    // amount.
                    price = Double.parseDouble(newCommodityModel.getData().getPrice());
                    purchaseNumber =Double.parseDouble(et_purchase_number.getText().toString());
                    totalMoney = price*purchaseNumber+"";
                    // For example, price 0.5 and quantity 300 give 150.0; with a minimum_money of
                    // 200 the label shows ¥200 instead, so the total shown never falls below that
                    // minimum.
                    if (price*purchaseNumber >=minimum ){
                        tv_num.setText("¥"+totalMoney);
                    }else{
                        tv_num.setText("¥"+Minimum_money);
                    }

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    public void GoodsInfo (){
        // A GET for this goods id, carrying the current user's id as a query parameter.
        String url = "https://www.shop.example/api/goods/"+Goods_id+"?user_id="+ UserUtils.getUserID(mContext);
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
                        try{
                            // The model is assigned before the quantity is filled in below, so the
                            // watcher fired by that setText already sees the data and shows a real
                            // total.
                            newCommodityModel = GsonUtil.GsonToBean(response,NewCommodityModel.class);
                            if (newCommodityModel.getError_code() == 0){
                                Log.i("阿杰","获取成功");
                                goods_label = newCommodityModel.getData().getGoods_label();
                                comment_type = newCommodityModel.getData().getAgent_goods_parameter();
                                // is_show 1 prefills the minimum quantity. 2 only changes the
                                // bar's text. 3 greys the bar and makes it unclickable, and
                                // nothing on this screen turns it back on unless an order request
                                // ends.
                                if (newCommodityModel.getData().getIs_show().equals("1")){
                                    et_purchase_number.setText(newCommodityModel.getData().getMinimum());
                                }else if (newCommodityModel.getData().getIs_show().equals("2")){
                                    tv_soper_txt.setText("该商品已下架");
                                }else if (newCommodityModel.getData().getIs_show().equals("3")){
                                    ll_purchase_immediately.setBackgroundColor(Color.parseColor("#9C9C9C"));
                                    ll_purchase_immediately.setClickable(false);
                                    tv_soper_txt.setText("商品维护中");
                                }
                                // unit picks the quantity hint: 1 asks for a count with the
                                // minimum, 30 asks for months, and any other value asks for units
                                // of ten thousand.
                                if (newCommodityModel.getData().getUnit().equals("1")){
                                    et_purchase_number.setHint("请输入购买数量，最低"+newCommodityModel.getData().getMinimum()+"个");
                                }else if (newCommodityModel.getData().getUnit().equals("30")){
                                    et_purchase_number.setHint("请输入购买数量，以月为单位");
                                }else{
                                    et_purchase_number.setHint("请输入购买数量，以万为单位");
                                }
                                // The form is filled in this order: fixed fields, label icons,
                                // parameter rows, then the queue checkboxes. The checkboxes have
                                // no listeners until this point.
                                initAssignment();
                                initLabel();
                                initTemplate();
                                initLine();
                            }
                        }catch (Exception e){
                            // Any exception from parsing or from building the views is only
                            // logged, and whatever setup follows the failing step is skipped.
                            Log.e("新下单页面","数据解析错误");
                        }
                    }
                });
    }
    /**
     * 0 is no queue, 1 is after an order id, and 2 is at a chosen time. The value is sent as
     * is_list and selects order_wait in initXiadan.
     */
    int LineUpType = 0;
    public void initLine(){
        // The three checkboxes act as one choice: checking one unchecks the other two, whose else
        // branches then hide their extra row and make them clickable again.
        cb_no_lineup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,  boolean isChecked) {
                if (isChecked){
                    LineUpType = 0;
                    cb_Order_lineup.setChecked(false);
                    cb_time_lineup.setChecked(false);
                    // A checked box is made unclickable, so it can only be cleared by checking
                    // another box and never by tapping it a second time.
                    cb_no_lineup.setClickable(false);
                    tv_timeid.setText("请选择日期:");
                }else{
                    cb_no_lineup.setClickable(true);
                }
            }
        });
        cb_Order_lineup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,  boolean isChecked) {
                if (isChecked){
                    LineUpType = 1;
                    cb_no_lineup.setChecked(false);
                    cb_time_lineup.setChecked(false);
                    cb_Order_lineup.setClickable(false);
                    tv_timeid.setText("请选择日期:");
                    // Only queue-after-order shows the order id input; unchecking it hides the
                    // input again, but any text typed there stays.
                    rl_input_order_id.setVisibility(View.VISIBLE);
                }else{
                    rl_input_order_id.setVisibility(View.GONE);
                    cb_Order_lineup.setClickable(true);
                }
            }
        });
        cb_time_lineup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,  boolean isChecked) {
                if (isChecked){
                    LineUpType = 2;
                    cb_no_lineup.setChecked(false);
                    cb_Order_lineup.setChecked(false);
                    cb_time_lineup.setClickable(false);
                    // Queue-by-time shows the date row and leaves tv_timeid as it is, while the
                    // other two boxes reset it to the prompt text.
                    rl_choice_time.setVisibility(View.VISIBLE);
                }else{
                    rl_choice_time.setVisibility(View.GONE);
                    cb_time_lineup.setClickable(true);
                }
            }
        });
    }
    public void initAssignment(){
        String img_url = newCommodityModel.getData().getGoods_img();
        // The banner image URL comes straight from the response.
        Picasso.with(mContext).load(img_url).into(iv_baner);
        tv_price.setText("¥"+newCommodityModel.getData().getPrice());
        tv_minimum.setText("最低购买数:"+newCommodityModel.getData().getMinimum());
        tv_maximum.setText("最大购买数:"+newCommodityModel.getData().getMax_num());
        // An empty speed or description string shows placeholder text instead.
        if (newCommodityModel.getData().getSpeed().equals("")){
            tv_speed.setText("暂无参考速度");
        }else{
            tv_speed.setText("参考速度:"+ newCommodityModel.getData().getSpeed());
        }
        if (newCommodityModel.getData().getGoods_context().equals("")){
            tv_goods_context.setText("暂无商品描述");
        }else{
            tv_goods_context.setText(newCommodityModel.getData().getGoods_context());
        }

    }
    /**
     * Set by GoodsInfo; the watcher checks it for null because typing can happen before the
     * response arrives.
     */
    NewCommodityModel newCommodityModel;
    public void initTemplate (){
        List<String> list = new ArrayList<>();
        // Builds one row per parameter in server order inside ll_url. A type not matched below
        // adds no row.
        for (int i = 0; i < comment_type.size();i++){
            if (comment_type.get(i).getType().equals("url")||comment_type.get(i).getType().equals("text")){
                // Inflated without attaching so the layout parameters of ll_url apply, then added
                // by hand. et_url ends up pointing at the last url or text row.
                view1 = LayoutInflater.from(mContext).inflate(R.layout.item_url, ll_url,false);
                et_url = view1.findViewById(R.id.et_url);
                et_url.setHint("请输入" + comment_type.get(i).getLabel());
                ll_url.addView(view1);
            }else if (comment_type.get(i).getType().equals("radio")){
                view1 = LayoutInflater.from(mContext).inflate(R.layout.item_radio, ll_url,false);
                mFlowLayout = view1.findViewById(R.id.mFlowLayout);
                mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // Tag clicks on radio rows are only logged; no selection is stored for the
                        // order.
                        Log.e("评论类型点击", String.valueOf(position));
                        return true;
                    }
                });
                List<NewCommodityModel.Data.AgentGoodsParameter.Optional.OptionalData> Datas = comment_type.get(i).getOptional().getData();
                // Radio options are collected only when the option source is "local"; other
                // sources add no tags. Each row gets a list of its own options.
                strings = new ArrayList<>();
                if (comment_type.get(i).getOptional().getType().equals("local")){
                    for (int x = 0 ; x < Datas.size();x++){
                        strings.add(Datas.get(x).getLabel());
                    }
                }
                // Dispatched at once, so the adapter is set while mFlowLayout is this row and
                // strings holds this row's labels.
                handler.dispatchMessage(handler.obtainMessage(1));
                ll_url.addView(view1);
            }else if (comment_type.get(i).getType().equals("textarea")){
                view1 = LayoutInflater.from(mContext).inflate(R.layout.item_textarea, ll_url,false);
                // et_comment_text is kept in a field, but initXiadan does not read it.
                et_comment_text = view1.findViewById(R.id.et_comment_text);
                ll_url.addView(view1);
            }else if (comment_type.get(i).getType().equals("select")){
                view1 = LayoutInflater.from(mContext).inflate(R.layout.item_select, ll_url,false);
                // The select row only opens DropDownActivity with a plain startActivity, so no
                // result comes back to this screen.
                RelativeLayout rl_choose_region = view1.findViewById(R.id.rl_choose_region);
                rl_choose_region.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext,DropDownActivity.class);
                        startActivity(intent);
                    }
                });

                ll_url.addView(view1);
            }else if (comment_type.get(i).getType().equals("checkbox")){
                view1 = LayoutInflater.from(mContext).inflate(R.layout.item_checkbox, ll_url,false);
                TagFlowLayout_drop = view1.findViewById(R.id.TagFlowLayout_drop);
                TagFlowLayout_drop.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        return true;
                    }
                });
                List<NewCommodityModel.Data.AgentGoodsParameter.Optional.OptionalData> Datas = comment_type.get(i).getOptional().getData();
                // Unlike radio rows, checkbox rows list every option whatever the optional source
                // type is.
                checks = new ArrayList<>();
                for (int x = 0 ; x < Datas.size();x++){
                    checks.add(Datas.get(x).getLabel());
                }
                // This works the same as the radio case. The adapter is set at once, from this
                // row's checks, on this row's TagFlowLayout_drop.
                mHandler.dispatchMessage(mHandler.obtainMessage(1));
                ll_url.addView(view1);
            }else if (comment_type.get(i).getType().equals("switch")){
                view1 = LayoutInflater.from(mContext).inflate(R.layout.item_switch, ll_url,false);
                TextView tv_switch_title = view1.findViewById(R.id.tv_switch_title);
                // The switch row gets a fixed title rather than the parameter's label.
                tv_switch_title.setText("开关文本");
                ll_url.addView(view1);

            }

        }
    }
    /**
     * Replaced with a new list for each checkbox row, then handed to the adapter built by
     * mHandler.
     */
    private List<String> checks = new ArrayList<>();
    /**
     * Message 1 sets the checkbox adapter from checks on TagFlowLayout_drop. initTemplate
     * dispatches it for each checkbox row.
     */
    public Handler mHandler = new Handler(){
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Like handler, this runs at once through dispatchMessage and captures the
                    // checks list current at that moment.
                    TagFlowLayout_drop.setAdapter(new TagAdapter<String>(checks) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            tv = (TextView) mInflater.inflate(R.layout.item_tv, TagFlowLayout_drop, false);
                            tv.setText(s);
                            return tv;
                        }
                    });
                    break;
            }

            super.handleMessage(msg);
        };
    };
    public void initXiadan (){
        String orderUp = "";
        // order_wait is empty for 0, the typed order id for 1, and for 2 the static
        // DatePickDialog.messageText, the date the dialog last showed.
        if (LineUpType == 0){
            orderUp = "";
        }else if(LineUpType == 1){
            orderUp =et_input_orderid.getText().toString();
        }else if (LineUpType == 2){
            orderUp = DatePickDialog.messageText;
        }
        // The form values go into a map that becomes a JSON string sent as parameters.
        Map<String,String> GoodsData = new ArrayMap<>();
        // parameters holds only the text of et_url, which points at the last url or text row built
        // by initTemplate; goods without such a row send no url.
        if (et_url != null){
            GoodsData.put("url",et_url.getText().toString());
        }
        JSONObject json = new JSONObject(GoodsData);
        String parameters = ""+json;
        Map<String,String> biz = new ArrayMap<>();
        // The same fields go both into biz, which is signed, and into the form params below, so
        // both must use the same values.
        biz.put("timestamp",String.valueOf(Constant.TIME));
        biz.put("nonce",String.valueOf(num));
        biz.put("goods_id",Goods_id);
        biz.put("user_id",UserUtils.getUserID(mContext));
        biz.put("parameters",parameters);
        biz.put("source","2");
        biz.put("number",et_purchase_number.getText().toString());
        biz.put("is_list",String.valueOf(LineUpType));
        biz.put("order_wait",orderUp);
        // bizContent is the exact string passed to SignUtil and sent as biz_content. Changing
        // either without the other would make the sent content differ from what was signed.
        JSONObject bizJson = new JSONObject(biz);
        String bizContent = ""+bizJson;
        String url ="https://www.shop.example/api/v2/orders/save";
        OkHttpUtils.post()
                .url(url)
                .addParams("sign", SignUtil.getsignStr(bizContent))
                .addParams("timestamp", String.valueOf(Constant.TIME))
                .addParams("nonce",String.valueOf(num))
                .addParams("goods_id",Goods_id)
                .addParams("user_id",UserUtils.getUserID(mContext))
                .addParams("parameters",parameters)
                .addParams("source","2")
                .addParams("number",et_purchase_number.getText().toString())
                .addParams("is_list",String.valueOf(LineUpType))
                .addParams("order_wait",orderUp)
                .addParams("biz_content",bizContent)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                        Log.e("code",String.valueOf(e));
                        // A failed request makes the purchase bar clickable again, so the user can
                        // retry.
                        ll_purchase_immediately.setClickable(true);
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("新商品下单",response);
                        // Re-enabled before parsing, so a bad response body still leaves the bar
                        // usable.
                        ll_purchase_immediately.setClickable(true);
                        NewPublicModel newPublicModel = GsonUtil. GsonToBean(response,NewPublicModel.class);
                        // On error_code 0 only the url field is cleared. Quantity, queue choice
                        // and order id stay filled, and the server's message is shown in both
                        // cases.
                        if (newPublicModel.getError_code() ==0){
                            if (et_url != null){
                                et_url.setText("");
                            }
                            Toast.makeText(mContext,newPublicModel.getError_msg(),Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(mContext,newPublicModel.getError_msg(),Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }
    public void initLabel(){
        // Clearing ll_new_fangfa first means a second call does not stack duplicate label rows.
        LabelView = null;
        ll_new_fangfa.removeAllViews();
        for (int i =0;i < goods_label.size();i++){
            LabelView = LayoutInflater.from(mContext).inflate(R.layout.item_label, ll_new_fangfa,false);
            LinearLayout ll_all = LabelView.findViewById(R.id.ll_all);
            ImageView iv_balance_logo = LabelView.findViewById(R.id.iv_balance_logo);
            TextView tv_text = LabelView.findViewById(R.id.tv_text);
            tv_text.setText(goods_label.get(i).getName());
            ll_new_fangfa.addView(LabelView);
            // Every label row opens the same popup listing all labels, not just the tapped one.
            ll_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    initPopup();
                }
            });
            // Label images are fetched from the image host prefixed to each label's image path.
            String img_url = "https://image.shop.example/"+goods_label.get(i).getLabel_img();
            Picasso.with(mContext).load(img_url).into(iv_balance_logo);
        }
    }





    /**
     * Last values computed by the quantity watcher; nothing else on this screen writes them.
     */
    double price;
    double purchaseNumber;
    String totalMoney;
    /**
     * The nonce picked in onCreate and sent with every order.
     */
    int num;
    public void initPopup(){
        // The popup gets the screen's shared click listener, so its clicks go through the same id
        // switch.
        LabelPopup labelPopup = new LabelPopup(mContext,onClickListener,goods_label);
        // Shown centred in the window that holds ll_quanbu.
        labelPopup.showAtLocation((View) findViewById(R.id.ll_quanbu), Gravity.CENTER, 0, 0);
    }
    Context mContext;
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // One listener serves the header, the bottom bar, the date row and the popup, chosen
            // by view id.
            switch (view.getId()){
                case R.id.tv_renter:
                    finish();
                    break;
                case R.id.ll_quanbu:
                    initPopup();
                    break;
                case R.id.rl_choice_time:
                    showDatePickDialog(DateType.TYPE_ALL);
                    break;
                case R.id.ll_shouye:
                    Intent mHome = new Intent(NewPlacePageActivity.this.mContext, MainActivity.class);
                    startActivity(mHome);
                    break;
                case R.id.ll_service:
                    Intent kefu = new Intent(NewPlacePageActivity.this.mContext, CustomerServiceActivity.class);
                    startActivity(kefu);
                    break;
                case R.id.ll_purchase_immediately:
                    // The request is started first; the bar is then disabled until the request's
                    // error or response callback turns it back on.
                    initXiadan();
                    ll_purchase_immediately.setClickable(false);
                    break;
                default:
                    break;

            }
        }
    };
    private void showDatePickDialog(DateType type) {
        // Each tap builds a new dialog.
        final DatePickDialog dialog = new DatePickDialog(this);
        //设置上下年分限制
        dialog.setYearLimit(10);
        //设置标题
        dialog.setTitle("选择时间");
        //设置类型
        dialog.setType(type);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd HH:mm");
        //设置选择回调
        dialog.setOnChangeListener(null);
        //设置点击确定按钮回调
        dialog.setOnSureListener(null);
        dialog.show();
        // The dialog's views are looked up only after show(), once its content exists.
        final TextView message = dialog.findViewById(R.id.message);
        final TextView sure = dialog.findViewById(R.id.sure);
        // Replaces the sure button's click handling: it closes the dialog and copies the shown
        // date text into tv_timeid. The order itself reads DatePickDialog.messageText, not this
        // label.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                tv_timeid.setText(message.getText().toString());
            }
        });
    }
}
