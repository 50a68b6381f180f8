package com.quasafen.afagou.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.adapter.MyAdapter;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.GoodsInfoModel;
import com.quasafen.afagou.model.KeywordInfoModel;
import com.quasafen.afagou.model.PublicModel;
import com.quasafen.afagou.model.SensitiveModel;
import com.quasafen.afagou.timeutill.DatePickDialog;
import com.quasafen.afagou.timeutill.DateType;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.ListStringUtils;
import com.quasafen.afagou.utill.SignUtil;
import com.quasafen.afagou.widget.MinimumPopupView;
import com.quasafen.afagou.widget.MyGridView;
import com.quasafen.afagou.widget.TimeDataPopup;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

/**
 * 下单页面
 */
public class PlaceOrderActivity extends BaseActivity {

    /**
     * Hidden until initTemplate meets attribute id 9. It then holds the three dy-type checkboxes
     * that initDyType turns into a single choice.
     */
    private LinearLayout ll_dy_comment;//抖音评论布局
    /**
     * Each of these three is shown only when the product's dy_type list contains its matching type
     * ("1", "2" or "3"). Checking one sets dy_type and clears the other two.
     */
    private CheckBox cb_random_comment_content, cb_appoint_content, cb_Range_appoint;//随机评论内容

    /**
     * rl_range is the row that opens CommentRangeActivity. It is made visible only while
     * cb_Range_appoint is checked.
     */
    private RelativeLayout rl_dypl, rl_range;//抖音评论,范围
    private TextView tv_renter;//返回按钮
    private TextView tv_title_name;//标题
    private TextView tv_speed;//速度
    private ImageView iv_baner;//商品图片
    TextView tv_fast_brush_weibo;//微博投票选项
    private LinearLayout ll_shouye;//首页
    private TextView tv_goods_context;//商品介绍
    private LinearLayout ll_kefu;//客服
    private LinearLayout ll_purchase_immediately;//立即购买
    TextView tv_choose_region;//选择地区
    private TextView tv_price;//单价
    private TextView tv_minimum;//最小购买数
    private TextView tv_num;//价格
    /**
     * tv_one to tv_seven map by position to entries of list: tv_one submits list.get(0) and
     * tv_seven submits list.get(6). ForwardingType sets their labels and visibility, and
     * ForwardMonitor makes them behave as one single-choice group.
     */
    private CheckBox tv_one, tv_tow, tv_three, tv_four, tv_five, tv_six, tv_seven;//类型
    /**
     * Checking one of these stores "1" (slow), "2" (medium) or "3" (fast) in Concur, which only
     * initGetData sends.
     */
    private CheckBox cb_medium_speed, cb_slow_speed, cb_fast;//控制速度
    /**
     * A single-choice pair wired by initDouYin. Checking the second one reveals ll_text for typed
     * comments, and checking the first one clears that text.
     */
    private CheckBox cb_dysjpl, cb_dyzdypl;//抖音随机评论 抖音指定评论
    /**
     * et_weoboID is sent as the url value by most submit methods, and through context_url by
     * initGetData. initTemplate may prefill it from the clipboard.
     */
    private EditText et_weoboID, et_comment_text;//网址  评论内容
    private LinearLayout ll_text;//评论内容输入框
    private TextView tv_custom;//输入行数
    /**
     * Two TextWatchers listen to this field: the one in ForwardMonitor reprices the order, and the
     * one in InputMonitor copies the text into Number. Both run on every edit, including edits
     * made in code.
     */
    private EditText et_purchase_number;//购买数量
    /**
     * Sent as keyword_content by initsetXiala. An empty value blocks keyword orders in the buy
     * handler.
     */
    private EditText et_content_text;//下拉内容
    private LinearLayout ll_speed_btn;//控制速度按钮
    /**
     * Gets a fresh MyAdapter from ListPaget after every successful keyword lookup.
     */
    private MyGridView Lv;//下拉框内容
    private TextView tv_wenbenxain;//文本线
    private TextView tv_weishi;//微视类型
    private EditText et_ws_type;//微视评论点赞量
    private EditText et_drop_number;//下拉框输入框
    private EditText et_max;//当日最大值
    private EditText et_put_shulaing;//输入数量
    private EditText et_input_orderid;//订单号
    /**
     * Single-choice group handled by LineUp. The checked box sets LineUpType, and every submit
     * method turns that into the order_wait value.
     */
    private CheckBox cb_time_lineup, cb_Order_lineup, cb_no_lineup;//排队按钮
    private RelativeLayout rl_allmax, rl_shuliang, rl_container;//当日最大值，输入上量，容器
    private RelativeLayout rl_speed_limit;//控速
    private RelativeLayout rl_ws_type;//微视点赞量
    private TextView tv_soper_txt;//商品维护下架状态说明
    private TextView tv_fanwei;//选择评论范围
    private RelativeLayout rl_drop;//下拉框输入框
    private RelativeLayout rl_weishi;//微视类型
    private RelativeLayout rl_num;//购买数量
    private RelativeLayout rl_choose_region;//选择地区
    private RelativeLayout rl_weibo_fast_brush;//微博快速投票
    private RelativeLayout rl_comment_id;//微信/微博/粘贴評論id評論網址
    private RelativeLayout rl_down_words;//下拉框内容
    private RelativeLayout rl_input_order_id;//输入订单号
    private CheckBox cb_comment_original_author;//评论为原作者
    private TextView tv_timeid;//时间id
    private RelativeLayout rl_choice_time;//选择排队时间
    private LinearLayout ll_line_up;//排队类型
    /**
     * Handled by initSpeedLimit. Its effect depends on templateType: 7 toggles the daily-max row
     * and 3 toggles the quantity-per-run row.
     */
    private CheckBox tv_default, tv_customspeed;//控速
    private LinearLayout linearLayouts;
    private ScrollView scrollView;
    private LinearLayout ll_course;
    private LinearLayout ll_batch_order;
    private ImageView iv_homebtn;
    /**
     * Both are re-read on every edit of the purchase number. They keep the values from the last
     * non-empty edit.
     */
    double price, amount;//单价，购买数量
    /**
     * Holds the list entry behind the type checkbox that was checked last. It stays "" until one
     * is checked and is sent under key GT.
     */
    String goods_type = "";//微博转发
    /**
     * Key name for the link value in initGetData. initTemplate takes it from the field of
     * attribute 1 or 2, so without either attribute it stays "".
     */
    String order_geturl = "";//网址字段名
    /**
     * Updated by the et_weoboID watcher on every edit. Only initGetData reads it.
     */
    String context_url = "";//评论网址
    /**
     * Copied from et_purchase_number by the InputMonitor watcher. initGetData sends it under key
     * ContextNumber.
     */
    String Number = "";//购买数量
    /**
     * Starts as "number". initTemplate replaces it with the field name of attribute 8.
     */
    String ContextNumber = "number";//购买数量字段
    /**
     * Starts as "speed_opt". Attribute 4 replaces it with its own field name, and initGetData then
     * sends Concur under that key.
     */
    String Concurrency = "speed_opt";//并发速度
    /**
     * Stays "" unless attribute 4 sets it to "1" or a speed checkbox is checked.
     */
    String Concur = "";//并发速度数据
    /**
     * Set when a row of the keyword grid is clicked. The empty value is what the buy handler tests
     * to demand that a row be picked.
     */
    String ranking = "";//下拉框名次
    String field = "";//下拉字段
    /**
     * Key name under which initGetData sends goods_type. ForwardingType sets it again to the same
     * value.
     */
    String GT = "goods_type";//类型
    /**
     * String form of price × amount, built by the purchase-number watcher. For price 0.02 and
     * amount 3000 it holds "60.0". It stays null until a logged-in user's quantity is first
     * non-empty, and the buy handler does nothing while it is null.
     */
    String total;//判断单价的最低价格
    /**
     * "1" random, "2" specified, "3" range, as set by initDyType. The buy handler sends "2" to
     * GetDouYin and any other value to GetDouYinTow.
     */
    String dy_type = "1";//抖音评论类型
    Context mContext;//上下文
    /**
     * Created again on every Minimuminfo call. The tv_quxiao and tv_queren cases dismiss whichever
     * instance was created last.
     */
    MinimumPopupView minimumPopupView;//最低价格提示
    /**
     * Replaced on each successful keyword response. ListPaget's click handler indexes it by the
     * clicked grid position.
     */
    List<KeywordInfoModel.Data.Keyword_info> KeywordInfo;//下拉框数据源
    /**
     * Non-empty lines of et_comment_text, rebuilt on every edit. Stays null until the comment box
     * is first edited.
     */
    List<String> pinglinneirong;//评论内容
    /**
     * goods_type split on commas by ForwardingType. The type listeners read list.get(n) for box n,
     * so list only exists when the product has a goods_type.
     */
    List<String> list;//服务类型
    /**
     * Copied from the product record on load and shown by the minimum-price popup.
     */
    String minimumMoney;//最低价格
    private String TipsLink_url;//课程链接
    /**
     * Holds the grid cell that is highlighted now, so the next click can restore that cell's
     * normal style before highlighting the new one.
     */
    private TextView preView;//获取下拉框上一个的TextView
    /**
     * Raw result of splitting the comment text on newlines, empty lines included.
     */
    List<String> TextType;
    /**
     * Count of non-empty comment lines, the same number shown in tv_custom.
     */
    int num;//评论行数
    /**
     * joinedComments is the comment list joined by ListStringUtils. qudiao is that string with
     * commas turned into | and spaces and @ removed.
     */
    String joinedComments, qudiao;//评论内容去掉,号
    /**
     * Set to "region_code" only by attribute 3. While it stays "", initGetData clears
     * Constant.Diqu before sending.
     */
    String RegionCode = "";//区域号
    /**
     * Copied from Constant.toupiao when attribute 2 is present.
     */
    String VoteItem = "";//投票网址


    /**
     * Scrolls the page so that the bottom of linearLayouts lines up with the bottom of the
     * ScrollView. With content 2400 px tall and a 1600 px viewport it scrolls to y = 800.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Both heights are measured when the runnable runs, not when it is posted, so the 500
            // ms delay decides which layout is measured.
            scrollView.scrollTo(0, linearLayouts.getMeasuredHeight() - scrollView.getHeight());
        }
    };

    /**
     * Setup order matters: the intent extras are read before initView uses them, the views are
     * bound before the product request whose callback writes into them, and LineUp wires the queue
     * checkboxes last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById in initView depends on this layout already being set.
        setContentView(R.layout.activity_place_order);
        // The application context is used for toasts, intents and Picasso throughout, so none of
        // them hold on to this activity.
        mContext = getApplicationContext();
        // Must come before initView, which writes Goods_name into the title until the product
        // record replaces it.
        Goods_name = getIntent().getStringExtra("Goods_name");
        Goods_id = getIntent().getStringExtra("Goods_id");
        // Constant.Diqu is static and survives from earlier visits, so it is cleared to start this
        // order with no region chosen.
        Constant.Diqu = "";
        // Binds the views and attaches all listeners before any product data exists. Listeners
        // that read goodsInfoModel therefore depend on the response having arrived.
        initView();
        // Runs asynchronously. The form is configured only later, inside the response callback.
        getGoodsInfo();
        // Attaches the queue-type listeners, which need neither the product record nor
        // templateType.
        LineUp();
    }

    /*声明全局变量*/
    int templateType = 0;
    /**
     * Null until getGoodsInfo gets a response. The price watcher, the buy handler and
     * initAssignment all dereference it.
     */
    GoodsInfoModel goodsInfoModel;
    /**
     * Sent with every request and passed on to the batch-order and comment-range screens.
     */
    String Goods_id;
    String Goods_name;

    /**
     * Looks up every view, attaches the shared onClickListener to the clickable rows, and finally
     * installs the per-group listeners once all the views they touch are bound.
     */
    public void initView() {
        // Every clickable row shares onClickListener, which dispatches on the view id.
        tv_renter = findViewById(R.id.tv_renter);
        tv_renter.setOnClickListener(onClickListener);
        tv_title_name = findViewById(R.id.tv_title_name);
        tv_title_name.setText(Goods_name);
        tv_price = findViewById(R.id.tv_price);
        tv_minimum = findViewById(R.id.tv_minimum);
        tv_speed = findViewById(R.id.tv_speed);
        iv_baner = findViewById(R.id.iv_baner);
        tv_fast_brush_weibo = findViewById(R.id.tv_fast_brush_weibo);
        ll_shouye = findViewById(R.id.ll_shouye);
        ll_shouye.setOnClickListener(onClickListener);
        ll_kefu = findViewById(R.id.ll_kefu);
        ll_kefu.setOnClickListener(onClickListener);
        ll_purchase_immediately = findViewById(R.id.ll_purchase_immediately);
        ll_purchase_immediately.setOnClickListener(onClickListener);
        tv_num = findViewById(R.id.tv_num);
        tv_one = findViewById(R.id.tv_one);
        tv_tow = findViewById(R.id.tv_tow);
        tv_three = findViewById(R.id.tv_three);
        tv_four = findViewById(R.id.tv_four);
        tv_five = findViewById(R.id.tv_five);
        tv_six = findViewById(R.id.tv_six);
        tv_seven = findViewById(R.id.tv_seven);
        cb_slow_speed = findViewById(R.id.cb_slow_speed);
        cb_medium_speed = findViewById(R.id.cb_medium_speed);
        cb_fast = findViewById(R.id.cb_fast);
        rl_dypl = findViewById(R.id.rl_dypl);
        cb_dysjpl = findViewById(R.id.cb_dysjpl);
        cb_dyzdypl = findViewById(R.id.cb_dyzdypl);
        ll_dy_comment = findViewById(R.id.ll_dy_comment);
        cb_random_comment_content = findViewById(R.id.cb_random_comment_content);
        cb_appoint_content = findViewById(R.id.cb_appoint_content);
        cb_Range_appoint = findViewById(R.id.cb_Range_appoint);
        rl_range = findViewById(R.id.rl_range);
        rl_range.setOnClickListener(onClickListener);
        tv_fanwei = findViewById(R.id.tv_fanwei);
        cb_comment_original_author = findViewById(R.id.cb_comment_original_author);
        rl_comment_id = findViewById(R.id.rl_comment_id);
        et_weoboID = findViewById(R.id.et_weoboID);
        ll_text = findViewById(R.id.ll_text);
        et_comment_text = findViewById(R.id.et_comment_text);
        tv_custom = findViewById(R.id.tv_custom);
        rl_num = findViewById(R.id.rl_num);
        et_purchase_number = findViewById(R.id.et_purchase_number);
        rl_shuliang = findViewById(R.id.rl_shuliang);
        et_put_shulaing = findViewById(R.id.et_put_shulaing);
        ll_speed_btn = findViewById(R.id.ll_speed_btn);
        rl_down_words = findViewById(R.id.rl_down_words);
        et_content_text = findViewById(R.id.et_content_text);
        //添加Lv组件
        Lv = findViewById(R.id.Lv);

        rl_weishi = findViewById(R.id.rl_weishi);
        rl_weishi.setOnClickListener(onClickListener);
        tv_weishi = findViewById(R.id.tv_weishi);
        rl_allmax = findViewById(R.id.rl_allmax);
        et_max = findViewById(R.id.et_max);
        scrollView = findViewById(R.id.scrollView);
        linearLayouts = findViewById(R.id.linearLayouts);
        rl_speed_limit = findViewById(R.id.rl_speed_limit);
        tv_default = findViewById(R.id.tv_default);
        tv_customspeed = findViewById(R.id.tv_customspeed);
        ll_batch_order = findViewById(R.id.ll_batch_order);
        ll_batch_order.setOnClickListener(onClickListener);
        iv_homebtn = findViewById(R.id.iv_homebtn);
        iv_homebtn.setOnClickListener(onClickListener);
        tv_wenbenxain = findViewById(R.id.tv_wenbenxain);
        //排队
        ll_line_up = findViewById(R.id.ll_line_up);
        cb_no_lineup = findViewById(R.id.cb_no_lineup);
        cb_Order_lineup = findViewById(R.id.cb_Order_lineup);
        cb_time_lineup = findViewById(R.id.cb_time_lineup);
        rl_input_order_id = findViewById(R.id.rl_input_order_id);
        et_input_orderid = findViewById(R.id.et_input_orderid);

        //选择时间
        rl_choice_time = findViewById(R.id.rl_choice_time);
        rl_choice_time.setOnClickListener(onClickListener);
        tv_timeid = findViewById(R.id.tv_timeid);
        //课程
        ll_course = findViewById(R.id.ll_course);
        ll_course.setOnClickListener(onClickListener);
        rl_ws_type = findViewById(R.id.rl_ws_type);
        et_ws_type = findViewById(R.id.et_ws_type);
        rl_drop = findViewById(R.id.rl_drop);
        et_drop_number = findViewById(R.id.et_drop_number);
        rl_choose_region = findViewById(R.id.rl_choose_region);
        rl_choose_region.setOnClickListener(onClickListener);
        rl_weibo_fast_brush = findViewById(R.id.rl_weibo_fast_brush);
        rl_weibo_fast_brush.setOnClickListener(onClickListener);
        rl_container = findViewById(R.id.rl_container);
        rl_container.setOnClickListener(onClickListener);
        tv_goods_context = findViewById(R.id.tv_goods_context);
        tv_soper_txt = findViewById(R.id.tv_soper_txt);
        tv_choose_region = findViewById(R.id.tv_choose_region);

        // Runs after every lookup above because these methods attach listeners to views bound
        // here.
        ForwardMonitor();//转发监听
        ControlSpeed();//控制速度
        InputMonitor();//输入监听
        initxiala();//下拉监听
        ReviewContent();//评论监听
        initDouYin();//抖音监听
        // The default/custom pair only acts for templateType 3 or 7, values that initTemplate sets
        // later.
        initSpeedLimit();
    }

    /**
     * Makes tv_default and tv_customspeed a single-choice pair. The default choice hides the
     * per-run or daily limit row and puts the preset value back, and the custom choice shows that
     * row again.
     */
    public void initSpeedLimit() {
        // Only the isChecked branch does anything, so unchecking the other box from inside a
        // listener fires no further work.
        tv_default.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Unchecking the partner fires the partner's listener with false, which has no
                    // branch, so the two listeners never trigger each other.
                    tv_customspeed.setChecked(false);
                    // 7 is the daily-maximum template, whose value GetCorpse sends as day_max.
                    if (templateType == 7) {
                        rl_allmax.setVisibility(View.GONE);
                        // The text is rewritten even though the row is hidden, because GetCorpse
                        // reads et_max's text whether or not the row is visible. A custom figure
                        // typed earlier is therefore replaced.
                        et_max.setText("999999999");
                    } else if (templateType == 3) {
                        rl_shuliang.setVisibility(View.GONE);
                        et_put_shulaing.setText("999999999");
                    }
                }
            }
        });

        // The custom choice only reveals the row. It keeps whatever text is there, which is either
        // the preset or the user's last entry.
        tv_customspeed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Clearing tv_default here does not hide anything again, because tv_default's
                    // listener ignores unchecked events.
                    tv_default.setChecked(false);
                    if (templateType == 7) {
                        // Template 3 shows rl_shuliang instead, whose et_put_shulaing value
                        // initSpeed and GetCorpse send as exe_speed.
                        rl_allmax.setVisibility(View.VISIBLE);
                    } else if (templateType == 3) {
                        rl_shuliang.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }


    /*购买数量和网址输入框获得焦点时，延迟滚动页面*/
    public void initFocus() {
        //购买数量
        et_purchase_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Only gaining focus schedules the scroll. Losing focus does nothing.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // A Handler built with no arguments posts to the looper of the thread that
                    // creates it, which here is the UI thread running this focus callback.
                    Handler handler = new Handler();
                    // Each focus gain posts the same runnable again, so quick focus changes can
                    // queue several scrolls.
                    handler.postDelayed(runnable, 500);
                }
            }
        });

        //微信/微博/粘贴評論id評論網址
        et_weoboID.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Handler handler = new Handler();
                    handler.postDelayed(runnable, 500);
                }
            }
        });

    }

    /*最低价格提示*/
    public void Minimuminfo() {
        // Passes the shared onClickListener and the minimum charge. The tv_quxiao and tv_queren
        // cases of that listener dismiss minimumPopupView or submit the order.
        minimumPopupView = new MinimumPopupView(mContext, onClickListener, minimumMoney);
        // Centred on the buy-button view, which is looked up again here rather than taken from
        // ll_purchase_immediately.
        minimumPopupView.showAtLocation((View) findViewById(R.id.ll_purchase_immediately), Gravity.CENTER, 0, 0);
    }

    /*抖音随机评论与指定评论切换*/
    public void initDouYin() {
        // Pairs cb_dysjpl and cb_dyzdypl into a single choice. The checked box is made unclickable
        // so a tap cannot leave both unchecked.
        cb_dysjpl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // An unclickable CheckBox ignores taps but still accepts setChecked from code,
                    // which is how the partner listener unchecks it and makes it clickable again.
                    cb_dysjpl.setClickable(false);
                    cb_dyzdypl.setChecked(false);
                    // Choosing random comments clears any typed text. The text watcher then sets
                    // pinglinneirong to an empty list.
                    et_comment_text.setText("");
                } else {
                    cb_dysjpl.setClickable(true);
                }
            }
        });
        // The mirror of the listener above. Its else branch also hides the comment box when the
        // partner takes over.
        cb_dyzdypl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Locked against taps for as long as it is the checked one.
                    cb_dyzdypl.setClickable(false);
                    cb_dysjpl.setChecked(false);
                    // Shows the multi-line input whose lines ReviewContent counts.
                    ll_text.setVisibility(View.VISIBLE);
                } else {
                    cb_dyzdypl.setClickable(true);
                    // Runs when cb_dysjpl is checked, because that listener unchecks this box.
                    ll_text.setVisibility(View.GONE);
                }
            }
        });
    }

    /*评论内容改变监听*/
    public void ReviewContent() {
        // Keeps pinglinneirong, num and the line counter label in step with the comment box on
        // every edit.
        et_comment_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field itself instead of s, which holds the same text at this point.
                String comment_text = et_comment_text.getText().toString();
                // split drops trailing empty strings, so "a\n\nb\n" gives ["a", "", "b"]. The loop
                // below then keeps ["a", "b"] and num becomes 2.
                TextType = Arrays.asList(comment_text.split("\n"));
                List<String> lines = new ArrayList<String>();
                for (int i = 0; i < TextType.size(); i++) {
                    String text = TextType.get(i);
                    // Blank lines in the middle come out of split as "", and this test skips them.
                    if (!TextType.get(i).equals("")) {
                        lines.add(text);
                        // Rewritten for each kept line, so the label ends up showing the final
                        // count.
                        tv_custom.setText("输入行数:" + lines.size());
                    }
                }
                // When only newlines are left, split returns no lines. num then becomes 0, but
                // neither label update runs, so the label keeps its previous count.
                num = lines.size();
                // Each edit stores a new list object, so code holding the old list does not see
                // later edits.
                pinglinneirong = lines;

                // For empty text, split returns [""]. The loop then adds nothing and never touches
                // the label, so this line resets it to zero.
                if (comment_text.equals("")) {
                    tv_custom.setText("输入行数:" + 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /*转发类型监听：使用多选，监听状态
    {
        "1": "纯转发无内容",
        "2": "纯转发随机内容",
        "3": "纯转发指定内容",
        "4": "转发且评论随机内容",
        "5": "转发且评论指定内容",
        "6": "纯评论随机内容",
        "7": "纯评论指定内容"
    }*/
    public void ForwardMonitor() {
        // Installs one listener per type checkbox. Checking a box makes it the only checked one,
        // picks its list entry as goods_type, and sets templateType from its label.
        tv_one.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // A label containing "指定" (types 3, 5 and 7 as labelled by ForwardingType)
                    // sets templateType 4, so the buy button goes to initReview. Any other label
                    // sets 0 and goes to initGetData. Either value overwrites the one set by
                    // initTemplate.
                    if (tv_one.getText().toString().indexOf("指定") != -1) {
                        templateType = 4;
                        ll_text.setVisibility(View.VISIBLE);
                    } else {
                        // Hiding ll_text does not clear the comment text or pinglinneirong.
                        templateType = 0;
                        ll_text.setVisibility(View.GONE);
                    }
                    // The checked box is locked against taps so the group always keeps one
                    // selection.
                    tv_one.setClickable(false);
                    // Each unchecked box's listener runs its else branch, which only makes that
                    // box clickable again and logs.
                    tv_tow.setChecked(false);
                    tv_three.setChecked(false);
                    tv_four.setChecked(false);
                    tv_five.setChecked(false);
                    tv_six.setChecked(false);
                    tv_seven.setChecked(false);
                    // Index 0 matches tv_one's position in ForwardingType. A box becomes visible
                    // only when list has that many entries, so the index is in range for any box
                    // the user can see.
                    goods_type = list.get(0);
                } else {
                    tv_one.setClickable(true);
                    Log.e("Tag", "未选中");
                }
            }
        });
        // Same pattern as tv_one, for list position 1.
        tv_tow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (tv_tow.getText().toString().indexOf("指定") != -1) {
                        templateType = 4;
                        ll_text.setVisibility(View.VISIBLE);
                    } else {
                        templateType = 0;
                        ll_text.setVisibility(View.GONE);
                    }
                    tv_tow.setClickable(false);
                    tv_one.setChecked(false);
                    tv_three.setChecked(false);
                    tv_four.setChecked(false);
                    tv_five.setChecked(false);
                    tv_six.setChecked(false);
                    tv_seven.setChecked(false);
                    // tv_tow is shown only when list has at least two entries.
                    goods_type = list.get(1);
                } else {
                    tv_tow.setClickable(true);
                    Log.e("Tag", "未选中");
                }
            }
        });
        // Same pattern, for list position 2.
        tv_three.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (tv_three.getText().toString().indexOf("指定") != -1) {
                        templateType = 4;
                        ll_text.setVisibility(View.VISIBLE);
                    } else {
                        templateType = 0;
                        ll_text.setVisibility(View.GONE);
                    }
                    tv_three.setClickable(false);
                    tv_one.setChecked(false);
                    tv_tow.setChecked(false);
                    tv_four.setChecked(false);
                    tv_five.setChecked(false);
                    tv_six.setChecked(false);
                    tv_seven.setChecked(false);
                    // The third entry of the comma-separated goods_type.
                    goods_type = list.get(2);
                } else {
                    tv_three.setClickable(true);
                    Log.e("Tag", "未选中");
                }
            }
        });
        // Same pattern, for list position 3.
        tv_four.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (tv_four.getText().toString().indexOf("指定") != -1) {
                        templateType = 4;
                        ll_text.setVisibility(View.VISIBLE);
                    } else {
                        templateType = 0;
                        ll_text.setVisibility(View.GONE);
                    }
                    tv_four.setClickable(false);
                    tv_one.setChecked(false);
                    tv_tow.setChecked(false);
                    tv_three.setChecked(false);
                    tv_five.setChecked(false);
                    tv_six.setChecked(false);
                    tv_seven.setChecked(false);
                    // The fourth entry of goods_type.
                    goods_type = list.get(3);
                } else {
                    tv_four.setClickable(true);
                    Log.e("Tag", "未选中");
                }
            }
        });
        // Same pattern, for list position 4.
        tv_five.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (tv_five.getText().toString().indexOf("指定") != -1) {
                        templateType = 4;
                        ll_text.setVisibility(View.VISIBLE);
                    } else {
                        templateType = 0;
                        ll_text.setVisibility(View.GONE);
                    }
                    tv_five.setClickable(false);
                    tv_one.setChecked(false);
                    tv_tow.setChecked(false);
                    tv_three.setChecked(false);
                    tv_four.setChecked(false);
                    tv_six.setChecked(false);
                    tv_seven.setChecked(false);
                    // The fifth entry of goods_type.
                    goods_type = list.get(4);
                } else {
                    tv_five.setClickable(true);
                    Log.e("Tag", "未选中");
                }
            }
        });
        // Same pattern, for list position 5.
        tv_six.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (tv_six.getText().toString().indexOf("指定") != -1) {
                        templateType = 4;
                        ll_text.setVisibility(View.VISIBLE);
                    } else {
                        templateType = 0;
                        ll_text.setVisibility(View.GONE);
                    }
                    tv_six.setClickable(false);
                    tv_one.setChecked(false);
                    tv_tow.setChecked(false);
                    tv_three.setChecked(false);
                    tv_four.setChecked(false);
                    tv_five.setChecked(false);
                    tv_seven.setChecked(false);
                    // The sixth entry of goods_type.
                    goods_type = list.get(5);
                } else {
                    tv_six.setClickable(true);
                    Log.e("Tag", "未选中");
                }
            }
        });
        // Same pattern, for list position 6, shown only when goods_type has seven entries.
        tv_seven.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (tv_seven.getText().toString().indexOf("指定") != -1) {
                        templateType = 4;
                        ll_text.setVisibility(View.VISIBLE);
                    } else {
                        templateType = 0;
                        ll_text.setVisibility(View.GONE);
                    }
                    tv_seven.setClickable(false);
                    tv_one.setChecked(false);
                    tv_tow.setChecked(false);
                    tv_three.setChecked(false);
                    tv_four.setChecked(false);
                    tv_five.setChecked(false);
                    tv_six.setChecked(false);
                    // The seventh entry, the last one ForwardingType can display.
                    goods_type = list.get(6);
                } else {
                    tv_seven.setClickable(true);
                    Log.e("Tag", "未选中");
                }
            }
        });

        //单价和购买数变化
        et_purchase_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A user id of "0" skips pricing entirely, so total stays null and the buy button
                // does nothing.
                if (!UserUtils.getUserID(mContext).equals("0")) {
                    // Clearing the field shows zero but keeps total, price and amount from the
                    // last non-empty value.
                    if (et_purchase_number.getText().length() < 1) {
                        // The buy handler still reads the old total, not this displayed zero.
                        tv_num.setText("¥0.00");
                    } else {
                        // Safe to dereference on the first call, because getGoodsInfo assigns
                        // goodsInfoModel before it writes the minimum quantity into this field.
                        String Minimum_money = goodsInfoModel.getData().getMinimum_money();
                        // Double.valueOf and parseDouble throw NumberFormatException on text that
                        // is not a number.
                        double doub = Double.valueOf(Minimum_money);
                        // Price is re-read from the model on each edit, so a later product reload
                        // would be picked up.
                        price = Double.parseDouble(goodsInfoModel.getData().getPrice());
                        amount = Double.parseDouble(et_purchase_number.getText().toString());
                        // String concatenation of a double: price 0.5 and amount 200 give "100.0".
                        total = "" + (price * amount);
                        // With minimum "10", price 0.02 and amount 100, the product 2.0 is below
                        // 10. The label shows ¥10, but total stays "2.0", which is what the buy
                        // handler compares.
                        if ((price * amount) >= doub) {
                            tv_num.setText("¥" + total);
                        } else {
                            // Displays the minimum charge text exactly as the server sent it.
                            tv_num.setText("¥" + Minimum_money);
                        }
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /*控制速度*/
    public void ControlSpeed() {
        // Single choice over the three speed boxes. Each one writes its code into Concur and locks
        // itself while checked.
        cb_slow_speed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Concur is sent under the key in Concurrency, which attribute 4 may rename.
                    Concur = "1";
                    // Locked so that tapping the checked box cannot leave no speed chosen.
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
                    // The medium code. initTemplate presets "1" before any box is touched.
                    Concur = "2";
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
                    // The fast code. Unchecking the other two only makes them clickable again.
                    Concur = "3";
                    cb_fast.setClickable(false);
                    cb_medium_speed.setChecked(false);
                    cb_slow_speed.setChecked(false);
                } else {
                    cb_fast.setClickable(true);
                }
            }
        });
    }

    /**
     * Queue mode: 0 no queue, 1 after a given order id, 2 at a chosen time. Every submit method
     * reads it to build order_wait and sends it as is_list.
     */
    int LineUpType = 0;//排队类型

    /*排队类型Checkbox监听*/
    public void LineUp() {

        // Attached in onCreate right after the asynchronous product request, so the queue boxes
        // work before the product record arrives.
        cb_no_lineup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // No queue: the submit methods send an empty order_wait.
                    LineUpType = 0;
                    cb_no_lineup.setClickable(false);
                    cb_Order_lineup.setChecked(false);
                    cb_time_lineup.setChecked(false);
                } else {
                    cb_no_lineup.setClickable(true);
                }
            }
        });
        cb_Order_lineup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Queue after an order: the submit methods send et_input_orderid's text.
                    LineUpType = 1;
                    cb_Order_lineup.setClickable(false);
                    cb_no_lineup.setChecked(false);
                    cb_time_lineup.setChecked(false);
                    // Reveals the order-id input. Unchecking hides it but keeps its text.
                    rl_input_order_id.setVisibility(View.VISIBLE);
                } else {
                    cb_Order_lineup.setClickable(true);
                    // Runs whenever another queue box is chosen, because that box's listener
                    // unchecks this one.
                    rl_input_order_id.setVisibility(View.GONE);
                }
            }
        });
        cb_time_lineup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Queue by time: the submit methods send the static
                    // DatePickDialog.messageText, not tv_timeid's label.
                    LineUpType = 2;
                    cb_time_lineup.setClickable(false);
                    cb_no_lineup.setChecked(false);
                    cb_Order_lineup.setChecked(false);
                    // Reveals the row that opens showDatePickDialog through the shared click
                    // listener.
                    rl_choice_time.setVisibility(View.VISIBLE);
                } else {
                    cb_time_lineup.setClickable(true);
                    rl_choice_time.setVisibility(View.GONE);
                    // Resets only the visible label. DatePickDialog.messageText keeps the last
                    // picked value.
                    tv_timeid.setText("请选择日期:");
                }
            }
        });

    }

    /*输入监听*/
    public void InputMonitor() {
        // The second watcher on et_purchase_number. It keeps Number in step for initGetData, while
        // the other submit methods read the field directly.
        et_purchase_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Also updated when code sets the text, such as the minimum preset on load or the
                // clear after a successful order.
                Number = et_purchase_number.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Mirrors the link box into context_url, which initGetData sends under the key in
        // order_geturl.
        et_weoboID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clipboard prefill in initTemplate also passes through here.
                context_url = et_weoboID.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /*关键词输入后获取下拉数据*/
    public void initxiala() {
        // Starts a keyword lookup after every change to the keyword box.
        et_drop_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs for every keystroke and deletion, and for the clear after a keyword order,
                // so an empty keyword is requested too.
                initkeyword_info();
            }
        });
    }

    /**
     * Runs when the user comes back from a screen this activity started. It refreshes the labels
     * that depend on static Constant values.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Only redraws after a successful load, because initAssignment dereferences
        // goodsInfoModel.
        if (goodsInfoModel != null && goodsInfoModel.getError_code() == 0) {
            // Picks up Constant.type_name and Constant.range_name as they are now.
            initAssignment();//赋值
        }
        // An empty Constant.Diqu leaves the region label unchanged.
        if (!Constant.Diqu.equals("")) {
            tv_choose_region.setText(Constant.DiquName);
        }
        // An empty vote text puts the prompt back, so leaving the vote screen without choosing
        // clears the old label.
        if (Constant.toupiao_text.equals("")) {
            tv_fast_brush_weibo.setText("微博投票选项:");
        } else {
            tv_fast_brush_weibo.setText(Constant.toupiao_text);
        }
    }

    /*获取下单页数据源*/
    public void getGoodsInfo() {
        // Fetches the product record. Its success callback does all form configuration, so nothing
        // template-specific exists until it returns.
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(String d1, String d2) {
                // Natural String order, the same as a plain TreeMap, so SignUtil receives the keys
                // in ascending order.
                return d1.compareTo(d2);
            }

        });
        // The sign is computed from this map, so the map and the posted parameters must carry the
        // same keys and values.
        map.put("time", String.valueOf(Constant.TIME));
        // Goods_id comes from the intent and may be null if the extra was missing.
        map.put("goods_id", Goods_id);
        // A user id of "0" also turns off pricing in the quantity watcher.
        map.put("user_id", UserUtils.getUserID(mContext));
        map.put("version", "1.9");
        String url = "https://www.orderhub.example/inside/mobile/get_goods_info";
        Log.i("老商品信息接口", url);
        // The posted parameters repeat the map entries one for one, plus the computed sign.
        OkHttpUtils.post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("goods_id", Goods_id)
                .addParams("user_id", UserUtils.getUserID(mContext))
                .addParams("version", "1.9")
                .build()
                .execute(new StringCallback() {
                             @Override
                             public void onError(Call call, Exception e, int id) {
                                 // On failure goodsInfoModel stays null and the form keeps its
                                 // layout defaults.
                                 Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                             }

                             @Override
                             public void onResponse(String response, int id) {
                                 Log.e("商品详情", response);
                                 goodsInfoModel = GsonUtil.GsonToBean(response, GoodsInfoModel.class);
                                 // Any non-zero error code leaves the form unconfigured and shows
                                 // no message.
                                 if (goodsInfoModel.getError_code() == 0) {

                                     // Kept separately so Minimuminfo can pass it to the popup.
                                     minimumMoney = goodsInfoModel.getData().getMinimum_money();
                                     // Handed to CourseActivity when the course row is clicked.
                                     TipsLink_url = goodsInfoModel.getData().getTips_link();


                                     //判断商品是否被下架
                                     if (goodsInfoModel.getData().getIs_show().equals("1")) {
                                         // Firing both watchers here sets Number and computes the
                                         // first total.
                                         et_purchase_number.setText(goodsInfoModel.getData().getMinimum());
                                     } else if (goodsInfoModel.getData().getIs_show().equals("2")) {
                                         // "2" shows the delisted notice. setClickable(false) on
                                         // both buttons is never undone in this method.
                                         ll_purchase_immediately.setBackgroundColor(Color.parseColor("#9C9C9C"));
                                         ll_batch_order.setBackgroundColor(Color.parseColor("#9C9C9C"));
                                         tv_soper_txt.setText("此商品已下架");
                                         ll_purchase_immediately.setClickable(false);
                                         ll_batch_order.setClickable(false);
                                     } else if (goodsInfoModel.getData().getIs_show().equals("3")) {
                                         // "3" shows the maintenance notice and disables the same
                                         // two buttons.
                                         ll_purchase_immediately.setBackgroundColor(Color.parseColor("#9C9C9C"));
                                         tv_soper_txt.setText("商品维护中");
                                         ll_purchase_immediately.setClickable(false);
                                         ll_batch_order.setBackgroundColor(Color.parseColor("#9C9C9C"));
                                         ll_batch_order.setClickable(false);
                                     }

                                     // Runs even for delisted products, so the header and picture
                                     // still show.
                                     initAssignment();//赋值
                                     // Must run before any quantity-dependent dispatch, because it
                                     // sets templateType and the dynamic key names.
                                     initTemplate();
                                     // Builds list, which every type checkbox listener indexes.
                                     ForwardingType();
                                 }
                             }
                         }
                );


    }

    /**
     * 新接口获取商品信息
     */
    public void initNewGoodsInfo() {
        // Fetches the product by path and user id with a plain GET and only logs the response.
        String URL = "https://www.orderhub.example/api/goods/" + Goods_id + "?user_id=" + UserUtils.getUserID(mContext);
        OkHttpUtils.get()
                .url(URL)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The body is not parsed or applied to the form.
                        Log.i("老界面，新接口", response);
                    }
                });
    }

    /*赋值方法*/
    public void initAssignment() {
        // Overwrites the intent title with the server's product name.
        tv_title_name.setText(goodsInfoModel.getData().getGoods_name());
        tv_price.setText("¥" + goodsInfoModel.getData().getPrice());
        // An empty speed string shows a placeholder instead of an empty reference speed.
        if (goodsInfoModel.getData().getSpeed().equals("")) {
            tv_speed.setText("暂无参考速度");
        } else {
            tv_speed.setText("参考速度:" + goodsInfoModel.getData().getSpeed());
        }
        // Shows the type chosen on WeiShiTypeActivity once Constant.type_name is non-empty.
        // initWeiShi sends the matching Constant.type_id.
        if (!Constant.type_name.equals("")) {
            tv_weishi.setText(Constant.type_name);
        }
        /**
         * 评论范围
         */
        if (!Constant.range_name.equals("")) {
            // The range label follows Constant.range_name. The Douyin submit methods reset it
            // after a successful order.
            tv_fanwei.setText(Constant.range_name);
        }
        tv_goods_context.setText(goodsInfoModel.getData().getGoods_context());//商品介绍
        // The record carries only an image path, which is appended to a fixed image host.
        String imageurl = "https://image.orderhub.example/" + goodsInfoModel.getData().getGoods_img();
        // Picasso loads the picture asynchronously into the banner view.
        Picasso.with(mContext).load(imageurl).into(iv_baner);//加载头图
    }

    /*按商品属性id适配下单模板*/
    public void initTemplate() {
        // Prefills the link box from the clipboard, then walks the product's attribute ids to show
        // rows, rename submit keys and set templateType. Ids 3→400, 5→1, 6→2, 7→3, 9→5, 10→6 and
        // 11→7 set templateType, and a later id in the list overrides an earlier one. Ids 1, 2, 4
        // and 8 leave it unchanged.
        List<GoodsInfoModel.Data.Goods_attr> Datas = goodsInfoModel.getData().getGoods_attr();//赋值一个字段
        try {
            // Everything up to the catch is skipped when the clipboard holds no text.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // getText() returns null for an empty clipboard, so toString throws and the catch
            // below only logs.
            String pasted = clipboard.getText().toString();
            Log.e("TAG", pasted);
            // With no link pattern, any clipboard text is pasted.
            if (goodsInfoModel.getData().getLink_regular().equals("")) {
                et_weoboID.setText(pasted);
                Log.e("粘贴", "TAG");
            }
            // indexOf("") is 0, so an empty pattern also passes this test. A pattern such as
            // "video" pastes only clipboard text that contains it.
            if (pasted.indexOf(goodsInfoModel.getData().getLink_regular()) != -1) {
                et_weoboID.setText(pasted);
            }
        } catch (Exception e) {
            // Any failure in the clipboard block leaves et_weoboID empty. The attribute loop still
            // runs.
            Log.e("TAG", "粘贴板中没有内容");
        }


        //判断和赋值选项 适配模板点赞转发评论

        for (int i = 0; i < Datas.size(); i++) {
            // Each attribute id turns on one part of the form. Unknown ids are logged and
            // otherwise ignored.
            String attrId = Datas.get(i).getId();
            Log.e("TAG", attrId);
            // Id 1 shows the link row and makes its field the key for context_url in initGetData.
            if (Datas.get(i).getId().equals("1")) {
                rl_comment_id.setVisibility(View.VISIBLE);
                et_weoboID.setHint(goodsInfoModel.getData().getInput_name());
                order_geturl = Datas.get(i).getField();
                Log.e("测试", order_geturl);
            } else if (Datas.get(i).getId().equals("2")) {
                // Id 2 is the link row plus the vote picker. VoteItem is copied once here, while
                // initGetData reads Constant.toupiao at submit time.
                VoteItem = Constant.toupiao;
                rl_comment_id.setVisibility(View.VISIBLE);
                rl_weibo_fast_brush.setVisibility(View.VISIBLE);
                et_weoboID.setHint(goodsInfoModel.getData().getInput_name());
                order_geturl = Datas.get(i).getField();
                Log.e("测试", order_geturl);

            } else if (Datas.get(i).getId().equals("3")) {
                // 400 has no branch in the buy dispatch, so region products go through
                // initGetData.
                templateType = 400;
                rl_choose_region.setVisibility(View.VISIBLE);
                RegionCode = "region_code";
            } else if (Datas.get(i).getId().equals("4")) {
                // Id 4 shows the speed boxes and preselects slow by storing "1" without checking a
                // box.
                ll_speed_btn.setVisibility(View.VISIBLE);
                // Gives Concur a value even if the user never touches a speed box.
                Concur = "1";
                // The server-named key replaces "speed_opt".
                Concurrency = Datas.get(i).getField();
            } else if (Datas.get(i).getId().equals("5")) {
                // Id 5 is the keyword template. The buy handler then requires a keyword, a picked
                // grid row and keyword content.
                templateType = 1;
                field = "ranking";
                rl_drop.setVisibility(View.VISIBLE);
                rl_down_words.setVisibility(View.VISIBLE);
            } else if (Datas.get(i).getId().equals("6")) {
                // Id 6 routes the buy button to initWeiShi and shows the row that opens
                // WeiShiTypeActivity.
                templateType = 2;
                Log.e("TAG", "字段带有6");
                rl_weishi.setVisibility(View.VISIBLE);
            } else if (Datas.get(i).getId().equals("7")) {
                // Id 7 routes to initSpeed and presets the per-run quantity, which the
                // default/custom pair can hide or reveal again.
                templateType = 3;
                rl_shuliang.setVisibility(View.VISIBLE);
                // Written into the visible field, so the user can edit it before submitting.
                et_put_shulaing.setText("999999999");
                rl_speed_limit.setVisibility(View.VISIBLE);
                Log.e("TAG", "字段带有7");
            } else if (Datas.get(i).getId().equals("8")) {
                // Id 8 is the quantity row. Its field name becomes the key initGetData uses for
                // Number.
                rl_num.setVisibility(View.VISIBLE);
                // For example, a field "count" would make initGetData send Number as count.
                ContextNumber = Datas.get(i).getField();
                // Takes the current quantity, which may already hold the prefilled minimum. Later
                // edits update Number through the watcher.
                Number = et_purchase_number.getText().toString();

                String numberField = Datas.get(i).getField();
                // The unit string chooses the hint and minimum label. A unit outside these six
                // leaves both untouched.
                if (goodsInfoModel.getData().getUnit().equals("1")) {
                    et_purchase_number.setHint("请输入购买数量，最低" + (goodsInfoModel.getData().getMinimum()) + "个");
                    tv_minimum.setText("最低购买数:" + goodsInfoModel.getData().getMinimum() + "个");

                } else if (goodsInfoModel.getData().getUnit().equals("30")) {
                    et_purchase_number.setHint("请输入购买数量，以月为单位");
                    tv_minimum.setText("最低购买数:" + goodsInfoModel.getData().getMinimum() + "月");

                } else if (goodsInfoModel.getData().getUnit().equals("100000")) {
                    et_purchase_number.setHint("请输入购买数量，以万为单位");
                    tv_minimum.setText("最低购买数:" + goodsInfoModel.getData().getMinimum() + "万");

                } else if (goodsInfoModel.getData().getUnit().equals("1000000")) {
                    et_purchase_number.setHint("请输入购买数量，以十万为单位");
                    tv_minimum.setText("最低购买数:" + goodsInfoModel.getData().getMinimum() + "十万");

                } else if (goodsInfoModel.getData().getUnit().equals("10000000")) {
                    et_purchase_number.setHint("请输入购买数量，以百万为单位");
                    tv_minimum.setText("最低购买数:" + goodsInfoModel.getData().getMinimum() + "百万");

                } else if (goodsInfoModel.getData().getUnit().equals("100000000")) {
                    et_purchase_number.setHint("请输入购买数量，以千万为单位");
                    tv_minimum.setText("最低购买数:" + goodsInfoModel.getData().getMinimum() + "千万");

                }
                // Both limits come from the record as strings.
                String maxNum = goodsInfoModel.getData().getMax_num();
                String minNum = goodsInfoModel.getData().getMinimum();
                // parseInt throws NumberFormatException unless both strings are whole numbers. The
                // exception would end this callback before later attributes and ForwardingType
                // run.
                int Max = Integer.parseInt(maxNum);
                int Minimum = Integer.parseInt(minNum);
                Log.e("最大值", String.valueOf(Max));
                Log.e("最小值", String.valueOf(Minimum));
                // When the two limits are equal the quantity is fixed: with max 1000 and min 1000
                // the row is hidden and "1000" is filled in.
                if (Max == Minimum) {
                    rl_num.setVisibility(View.GONE);
                    // Setting the text fires both quantity watchers, so Number and total follow
                    // the fixed amount.
                    et_purchase_number.setText(maxNum);
                }

                Log.e("测试", numberField);
            } else if (Datas.get(i).getId().equals("9")) {
                // Id 9 is the dy-comment template. Its listeners are attached only here, so the
                // three dy checkboxes do nothing for other products.
                templateType = 5;
                ll_dy_comment.setVisibility(View.VISIBLE);
                // Must run before the boxes can be checked, because dy_type only changes through
                // these listeners.
                initDyType();
                // Each entry's type reveals one of the three choice boxes. Unmatched types are
                // skipped.
                List<GoodsInfoModel.Data.DyType> dyTypes = goodsInfoModel.getData().getDy_type();
                // Duplicate types only set the same box visible again.
                for (int x = 0; x < dyTypes.size(); x++) {
                    if (dyTypes.get(x).getType().equals("1")) {
                        Log.e("状态", "1");
                        cb_random_comment_content.setVisibility(View.VISIBLE);
                    } else if (dyTypes.get(x).getType().equals("2")) {
                        Log.e("状态", "2");
                        cb_appoint_content.setVisibility(View.VISIBLE);
                    } else if (dyTypes.get(x).getType().equals("3")) {
                        Log.e("状态", "3");
                        cb_Range_appoint.setVisibility(View.VISIBLE);
                    }

                }

            } else if (Datas.get(i).getId().equals("10")) {
                // 6 has no branch in the buy dispatch, so this template submits through
                // initGetData.
                templateType = 6;
                rl_ws_type.setVisibility(View.VISIBLE);

            } else if (Datas.get(i).getId().equals("11")) {
                // Id 11 routes to GetCorpse and presets the daily maximum it sends as day_max.
                templateType = 7;
                rl_allmax.setVisibility(View.VISIBLE);
                // Kept in a visible field until tv_default hides it, after which initSpeedLimit
                // rewrites the same preset.
                et_max.setText("999999999");
                rl_speed_limit.setVisibility(View.VISIBLE);
            }
        }

    }


    /*抖音类型赋值：随机评论内容为1，指定评论内容为2，指定评论范围为3*/
    private void initDyType() {
        // Makes the three dy-type boxes a single choice and records "1", "2" or "3" in dy_type,
        // which decides between GetDouYin and GetDouYinTow.
        cb_random_comment_content.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // dy_type already starts as "1", so random comments are the choice even if no
                    // box is checked.
                    dy_type = "1";
                    cb_appoint_content.setChecked(false);
                    cb_Range_appoint.setChecked(false);
                    // Locking the checked box keeps one dy type selected.
                    cb_random_comment_content.setClickable(false);
                } else {
                    cb_random_comment_content.setClickable(true);
                }
            }
        });
        cb_appoint_content.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Only "2" routes to GetDouYin, the one dy submit method that sends
                    // comment_content.
                    dy_type = "2";

                    cb_random_comment_content.setChecked(false);
                    cb_Range_appoint.setChecked(false);
                    cb_appoint_content.setClickable(false);
                    // Shows the comment box whose non-empty lines become pinglinneirong.
                    ll_text.setVisibility(View.VISIBLE);
                } else {

                    cb_appoint_content.setClickable(true);
                    ll_text.setVisibility(View.GONE);
                }
            }
        });
        cb_Range_appoint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // "3" sends Constant.range_id through GetDouYinTow, so a range should be
                    // chosen first on CommentRangeActivity.
                    dy_type = "3";
                    cb_random_comment_content.setChecked(false);
                    cb_appoint_content.setChecked(false);
                    cb_Range_appoint.setClickable(false);
                    // The range row appears only while this box is checked.
                    rl_range.setVisibility(View.VISIBLE);
                } else {
                    cb_Range_appoint.setClickable(true);
                    rl_range.setVisibility(View.GONE);
                }
            }
        });
    }

    /*僵尸粉提交*/
    public void GetCorpse() {
        // orderUp comes from the queue mode: 0 gives "", 1 the typed order id, 2 the static
        // DatePickDialog.messageText from the last date picked. The same mapping starts every
        // submit method below.
        String orderUp = "";
        if (LineUpType == 0) {
            orderUp = "";
        } else if (LineUpType == 1) {
            orderUp = et_input_orderid.getText().toString();
        } else if (LineUpType == 2) {
            orderUp = DatePickDialog.messageText;
        }
        // Builds the parameters for template 7: quantity, link, per-run amount and daily maximum,
        // then signs and posts them as the other submit methods do.
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(String d1, String d2) {
                return d1.compareTo(d2);
            }

        });
        // Constant.TIME is read for the map and again for the posted value, and both reads must
        // match for the sign to cover what is sent.
        map.put("time", String.valueOf(Constant.TIME));
        map.put("user_id", UserUtils.getUserID(mContext));
        map.put("goods_id", Goods_id);
        map.put("number", et_purchase_number.getText().toString());
        map.put("url", et_weoboID.getText().toString());
        // Reads the text even when the row is hidden, so the preset value is sent unless a custom
        // one was typed.
        map.put("exe_speed", et_put_shulaing.getText().toString());
        // Holds the preset from initTemplate or initSpeedLimit unless the user entered a custom
        // maximum.
        map.put("day_max", et_max.getText().toString());
        // The same fixed source value is sent by every submit method here.
        map.put("source", "2");
        // Sent as is_list alongside order_wait.
        map.put("is_list", String.valueOf(LineUpType));
        // Empty whenever the queue mode is 0.
        map.put("order_wait", orderUp);
        String url = "https://www.orderhub.example/api/orders/save";
        // The posted parameters must mirror the map above one for one.
        OkHttpUtils.post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("user_id", UserUtils.getUserID(mContext))
                .addParams("goods_id", Goods_id)
                .addParams("number", et_purchase_number.getText().toString())
                .addParams("url", et_weoboID.getText().toString())
                .addParams("exe_speed", et_put_shulaing.getText().toString())
                .addParams("day_max", et_max.getText().toString())
                .addParams("source", "2")
                .addParams("is_list", String.valueOf(LineUpType))
                .addParams("order_wait", orderUp)
                .build()
                .execute(new StringCallback() {
                             @Override
                             public void onError(Call call, Exception e, int id) {
                                 // A network failure keeps every input so the user can retry.
                                 Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                                 Log.e("僵尸粉", String.valueOf(id));
                                 // Undoes the setClickable(false) the buy handler applied before
                                 // the request.
                                 ll_purchase_immediately.setClickable(true);
                             }

                             @Override
                             public void onResponse(String response, int id) {
                                 Log.e("TAG", response);
                                 // The response is parsed without a try block, so text that does
                                 // not parse leaves the button disabled.
                                 PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                                 // On success the form is cleared and the server's message shown.
                                 // On failure only the message is shown.
                                 if (publicModel.getError_code() == 0) {
                                     // Clearing the quantity fires its watchers: Number becomes ""
                                     // and the price label shows zero.
                                     et_comment_text.setText("");
                                     et_weoboID.setText("");
                                     et_purchase_number.setText("");
                                     Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                                     ll_purchase_immediately.setClickable(true);
                                 } else {
                                     Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                                     ll_purchase_immediately.setClickable(true);
                                 }
                             }
                         }
                );
    }

    /*适配模板选择抖音*/
    public void GetDouYin() {
        // Submits a dy-comment order with typed comments (dy_type "2"). Comment lines are joined,
        // cleaned and sent with the range id.
        String orderUp = "";
        if (LineUpType == 0) {
            orderUp = "";
        } else if (LineUpType == 1) {
            orderUp = et_input_orderid.getText().toString();
        } else if (LineUpType == 2) {
            orderUp = DatePickDialog.messageText;
        }
        // Depends on pinglinneirong having been built by the comment watcher.
        joinedComments = ListStringUtils.listToString(pinglinneirong);
        // Whatever separator ListStringUtils uses, commas become |, and spaces and @ are removed:
        // "great,job @x" becomes "great|jobx".
        qudiao = joinedComments.replace(",", "|").replace(" ", "").replace("@", "");
        Log.e("TFT", qudiao);
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(String d1, String d2) {
                return d1.compareTo(d2);
            }

        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("user_id", UserUtils.getUserID(mContext));
        map.put("goods_id", Goods_id);
        map.put("number", et_purchase_number.getText().toString());
        map.put("url", et_weoboID.getText().toString());
        // Always "2" here, because the buy handler calls this method only for that dy_type.
        map.put("url_type", dy_type);
        // The cleaned string is stored in the field qudiao, so it stays available after the call.
        map.put("comment_content", qudiao);
        map.put("source", "2");
        map.put("is_list", String.valueOf(LineUpType));
        map.put("order_wait", orderUp);
        // Constant.range_id is whatever the range screen last stored.
        map.put("dy_comment_type", Constant.range_id);
        String url = "https://www.orderhub.example/api/orders/save";
        // The posted parameters must mirror the map above, including comment_content.
        OkHttpUtils.post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("user_id", UserUtils.getUserID(mContext))
                .addParams("goods_id", Goods_id)
                .addParams("number", et_purchase_number.getText().toString())
                .addParams("url", et_weoboID.getText().toString())
                .addParams("url_type", dy_type)
                .addParams("comment_content", qudiao)
                .addParams("source", "2")
                .addParams("is_list", String.valueOf(LineUpType))
                .addParams("order_wait", orderUp)
                .addParams("dy_comment_type", Constant.range_id)
                .build()
                .execute(new StringCallback() {
                             @Override
                             public void onError(Call call, Exception e, int id) {
                                 Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                                 ll_purchase_immediately.setClickable(true);
                             }

                             @Override
                             public void onResponse(String response, int id) {
                                 Log.e("TAG", response);
                                 PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                                 if (publicModel.getError_code() == 0) {
                                     et_comment_text.setText("");
                                     et_weoboID.setText("");
                                     et_purchase_number.setText("");
                                     Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                                     ll_purchase_immediately.setClickable(true);

                                     // Resets both the label and the static name, so onRestart
                                     // does not bring back the old range for the next order.
                                     tv_fanwei.setText("选择评论范围");
                                     Constant.range_name = "选择评论范围";

                                 } else {
                                     Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                                     ll_purchase_immediately.setClickable(true);
                                 }
                             }
                         }
                );
    }

    /*适配模板选择抖音*/
    public void GetDouYinTow() {
        // Submits a dy-comment order for dy_type "1" or "3". It posts the same fields as GetDouYin
        // except comment_content, which it builds and logs but never sends.
        String orderUp = "";
        if (LineUpType == 0) {
            orderUp = "";
        } else if (LineUpType == 1) {
            orderUp = et_input_orderid.getText().toString();
        } else if (LineUpType == 2) {
            orderUp = DatePickDialog.messageText;
        }
        // Runs the same join and clean as GetDouYin, although the result goes only to the log.
        joinedComments = ListStringUtils.listToString(pinglinneirong);
        qudiao = joinedComments.replace(",", "|").replace(" ", "").replace("@", "");
        Log.e("TFT", qudiao);
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(String d1, String d2) {
                return d1.compareTo(d2);
            }

        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("user_id", UserUtils.getUserID(mContext));
        map.put("goods_id", Goods_id);
        map.put("number", et_purchase_number.getText().toString());
        map.put("url", et_weoboID.getText().toString());
        // "1" or "3", taken from the dy-type box that was checked last.
        map.put("url_type", dy_type);
        map.put("source", "2");
        map.put("is_list", String.valueOf(LineUpType));
        map.put("order_wait", orderUp);
        // Matters for type "3". With type "1" whatever Constant.range_id holds is still sent.
        map.put("dy_comment_type", Constant.range_id);
        String url = "https://www.orderhub.example/api/orders/save";
        // The map and parameters both leave out comment_content, so the sign still covers exactly
        // what is sent.
        OkHttpUtils.post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("user_id", UserUtils.getUserID(mContext))
                .addParams("goods_id", Goods_id)
                .addParams("number", et_purchase_number.getText().toString())
                .addParams("url", et_weoboID.getText().toString())
                .addParams("url_type", dy_type)
                .addParams("source", "2")
                .addParams("is_list", String.valueOf(LineUpType))
                .addParams("order_wait", orderUp)
                .addParams("dy_comment_type", Constant.range_id)
                .build()
                .execute(new StringCallback() {
                             @Override
                             public void onError(Call call, Exception e, int id) {
                                 Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                                 ll_purchase_immediately.setClickable(true);
                             }

                             @Override
                             public void onResponse(String response, int id) {
                                 Log.e("TAG", response);
                                 PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                                 if (publicModel.getError_code() == 0) {
                                     et_comment_text.setText("");
                                     et_weoboID.setText("");
                                     et_purchase_number.setText("");
                                     Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                                     ll_purchase_immediately.setClickable(true);

                                     tv_fanwei.setText("选择评论范围");
                                     Constant.range_name = "选择评论范围";

                                 } else {
                                     Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                                     ll_purchase_immediately.setClickable(true);
                                 }
                             }
                         }
                );
    }

    /*适配模板提交微博转发类型  并且选中指定评论*/
    public void initReview() {
        //排队部分字段定义
        String orderUp = "";
        // Submits a template 4 order, which a type box whose label contains "指定" sets. It sends
        // goods_type and the cleaned comments along with the usual fields.
        if (LineUpType == 0) {
            orderUp = "";
        } else if (LineUpType == 1) {
            orderUp = et_input_orderid.getText().toString();
        } else if (LineUpType == 2) {
            orderUp = DatePickDialog.messageText;
        }
        // Overwrites the field joinedComments, but the cleaned text goes into a local variable.
        joinedComments = ListStringUtils.listToString(pinglinneirong);

        // This local qudiao shadows the field, so the field keeps whatever GetDouYin last stored.
        String qudiao = joinedComments.replace(",", "|").replace(" ", "").replace("@", "");
        Log.e("TFT", qudiao);
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(String d1, String d2) {
                return d1.compareTo(d2);
            }

        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("user_id", UserUtils.getUserID(mContext));
        map.put("goods_id", Goods_id);
        map.put("number", et_purchase_number.getText().toString());
        map.put("url", et_weoboID.getText().toString());
        // goods_type is the list entry behind the checked type box.
        map.put("goods_type", goods_type);// 微博转发
        map.put("comment_content", qudiao);
        map.put("source", "2");
        map.put("is_list", String.valueOf(LineUpType));
        map.put("order_wait", orderUp);


        String url = "https://www.orderhub.example/api/orders/save";
        OkHttpUtils.post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("user_id", UserUtils.getUserID(mContext))
                .addParams("goods_id", Goods_id)
                .addParams("number", et_purchase_number.getText().toString())
                .addParams("url", et_weoboID.getText().toString())
                .addParams("goods_type", goods_type)// 微博转发
                .addParams("comment_content", qudiao)
                .addParams("source", "2")
                .addParams("is_list", String.valueOf(LineUpType))
                .addParams("order_wait", orderUp)
                .build()
                .execute(new StringCallback() {
                             @Override
                             public void onError(Call call, Exception e, int id) {
                                 Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                                 ll_purchase_immediately.setClickable(true);
                             }

                             @Override
                             public void onResponse(String response, int id) {
                                 Log.e("TAG", response);
                                 // Falls back to SensitiveModel when the response does not parse
                                 // as PublicModel.
                                 try {
                                     PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                                     if (publicModel.getError_code() == 0) {
                                         et_comment_text.setText("");
                                         et_weoboID.setText("");
                                         et_purchase_number.setText("");
                                         Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                                         ll_purchase_immediately.setClickable(true);
                                     } else {
                                         Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                                         ll_purchase_immediately.setClickable(true);
                                     }
                                 } catch (Exception e) {
                                     // In this path the button is re-enabled by no branch, and
                                     // only error code 1050 shows a message.
                                     SensitiveModel sensitiveModel = GsonUtil.GsonToBean(response, SensitiveModel.class);
                                     // Any other code from the fallback parse shows nothing.
                                     if (sensitiveModel.getError_code() == 1050) {
                                         Toast.makeText(mContext, sensitiveModel.getError_msg(), Toast.LENGTH_SHORT).show();
                                     }
                                 }

                             }
                         }
                );
    }

    //提交购买
    public void initGetData() {
        // The generic submit used for templateType 0, 400, 6 and any unmatched value. Several of
        // its keys are names taken from the product's attributes, not fixed strings.
        String orderUp = "";
        if (LineUpType == 0) {
            orderUp = "";
        } else if (LineUpType == 1) {
            orderUp = et_input_orderid.getText().toString();
        } else if (LineUpType == 2) {
            orderUp = DatePickDialog.messageText;
        }
        // Without attribute 3, any region kept in Constant.Diqu is cleared so it is not sent.
        if (RegionCode.equals("")) {
            Constant.Diqu = "";
        }
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(String d1, String d2) {
                return d1.compareTo(d2);
            }

        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("user_id", UserUtils.getUserID(mContext));
        map.put("goods_id", Goods_id);
        // For example, ContextNumber "number" with Number "500" adds number=500.
        map.put(ContextNumber, Number);
        // When neither attribute 1 nor 2 was present, order_geturl is "" and the link goes under
        // an empty key.
        map.put(order_geturl, context_url);
        // String.valueOf of a String gives the same text, so the map matches the posted Concur.
        map.put(Concurrency, String.valueOf(Concur));
        // goods_type stays "" when no type box was checked.
        map.put(GT, goods_type);// 微博转发
        map.put("source", "2");
        // Empty unless a region was chosen and attribute 3 kept it.
        map.put("region_code", Constant.Diqu);
        map.put("is_list", String.valueOf(LineUpType));
        // Reads Constant.toupiao at submit time, so a vote picked after the form loaded is
        // included.
        map.put("vote_item", Constant.toupiao);
        map.put("order_wait", orderUp);
        String url = "https://www.orderhub.example/api/orders/save";
        // The posted parameters must mirror the map above.
        OkHttpUtils.post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("user_id", UserUtils.getUserID(mContext))
                .addParams("goods_id", Goods_id)
                .addParams(ContextNumber, Number)
                .addParams(order_geturl, context_url)
                .addParams(Concurrency, Concur)
                .addParams(GT, goods_type)// 微博转发
                .addParams("source", "2")
                .addParams("region_code", Constant.Diqu)
                .addParams("vote_item", Constant.toupiao)
                .addParams("is_list", String.valueOf(LineUpType))
                .addParams("order_wait", orderUp)
                .build()
                .execute(new StringCallback() {
                             @Override
                             public void onError(Call call, Exception e, int id) {
                                 Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                                 ll_purchase_immediately.setClickable(true);
                             }

                             @Override
                             public void onResponse(String response, int id) {
                                 Log.e("TAG", response);
                                 PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                                 if (publicModel.getError_code() == 0) {
                                     et_comment_text.setText("");
                                     et_weoboID.setText("");
                                     et_purchase_number.setText("");
                                     Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                                     ll_purchase_immediately.setClickable(true);
                                 } else {
                                     Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                                     ll_purchase_immediately.setClickable(true);
                                 }
                             }
                         }
                );
    }

    /*下拉提交数据*/
    public void initsetXiala() {
        // Submits a keyword order with the keyword, the picked ranking and the keyword content. It
        // sends no quantity or link.
        String orderUp = "";
        if (LineUpType == 0) {
            orderUp = "";
        } else if (LineUpType == 1) {
            orderUp = et_input_orderid.getText().toString();
        } else if (LineUpType == 2) {
            orderUp = DatePickDialog.messageText;
        }
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(String d1, String d2) {
                return d1.compareTo(d2);
            }

        });
        map.put("time", String.valueOf(Constant.TIME));
        // The buy handler has already rejected an empty keyword before this runs.
        map.put("keyword", et_drop_number.getText().toString());
        // ranking comes from the last clicked grid row.
        map.put("ranking", ranking);
        // Sent as entered, without the comma and space cleaning applied to comments.
        map.put("keyword_content", et_content_text.getText().toString());
        map.put("user_id", UserUtils.getUserID(mContext));
        map.put("goods_id", Goods_id);
        map.put("source", "2");
        map.put("is_list", String.valueOf(LineUpType));
        map.put("order_wait", orderUp);

        String url = "https://www.orderhub.example/api/orders/save";
        OkHttpUtils.post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("keyword", et_drop_number.getText().toString())
                .addParams("ranking", ranking)
                .addParams("keyword_content", et_content_text.getText().toString())
                .addParams("user_id", UserUtils.getUserID(mContext))
                .addParams("goods_id", Goods_id)
                .addParams("source", "2")
                .addParams("is_list", String.valueOf(LineUpType))
                .addParams("order_wait", orderUp)
                .build()
                .execute(new StringCallback() {
                             @Override
                             public void onError(Call call, Exception e, int id) {
                                 Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                                 ll_purchase_immediately.setClickable(true);
                             }

                             @Override
                             public void onResponse(String response, int id) {
                                 Log.e("下拉提交数据", response);
                                 PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                                 if (publicModel.getError_code() == 0) {
                                     // Clearing the keyword fires its watcher, which sends a new
                                     // lookup with an empty keyword.
                                     et_drop_number.setText("");
                                     et_content_text.setText("");
                                     Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                                     ll_purchase_immediately.setClickable(true);
                                 } else {
                                     Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                                     ll_purchase_immediately.setClickable(true);
                                 }

                             }
                         }
                );
    }


    /*微视类型提交*/
    public void initWeiShi() {
        // Submits template 2 with quantity, link and the chosen type id.
        String orderUp = "";
        if (LineUpType == 0) {
            orderUp = "";
        } else if (LineUpType == 1) {
            orderUp = et_input_orderid.getText().toString();
        } else if (LineUpType == 2) {
            orderUp = DatePickDialog.messageText;
        }
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(String d1, String d2) {
                return d1.compareTo(d2);
            }

        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("user_id", UserUtils.getUserID(mContext));
        map.put("goods_id", Goods_id);
        map.put("number", et_purchase_number.getText().toString());
        map.put("url", et_weoboID.getText().toString());
        // Constant.type_id holds whatever WeiShiTypeActivity last stored.
        map.put("ws_comment_type", Constant.type_id);
        map.put("source", "2");
        map.put("is_list", String.valueOf(LineUpType));
        map.put("order_wait", orderUp);
        String url = "https://www.orderhub.example/api/orders/save";
        OkHttpUtils.post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("user_id", UserUtils.getUserID(mContext))
                .addParams("goods_id", Goods_id)
                .addParams("number", et_purchase_number.getText().toString())
                .addParams("url", et_weoboID.getText().toString())
                .addParams("ws_comment_type", Constant.type_id)
                .addParams("source", "2")
                .addParams("is_list", String.valueOf(LineUpType))
                .addParams("order_wait", orderUp)
                .build()
                .execute(new StringCallback() {
                             @Override
                             public void onError(Call call, Exception e, int id) {
                                 Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                                 ll_purchase_immediately.setClickable(true);
                             }

                             @Override
                             public void onResponse(String response, int id) {
                                 // Unlike the other submit methods this callback does not log the
                                 // response.
                                 PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                                 if (publicModel.getError_code() == 0) {
                                     et_comment_text.setText("");
                                     et_weoboID.setText("");
                                     et_purchase_number.setText("");
                                     Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                                     ll_purchase_immediately.setClickable(true);
                                 } else {
                                     Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                                     ll_purchase_immediately.setClickable(true);
                                 }
                             }
                         }
                );
    }


    //控速类型提交
    public void initSpeed() {
        // Submits template 3 with quantity, link and the per-run amount.
        String orderUp = "";
        if (LineUpType == 0) {
            orderUp = "";
        } else if (LineUpType == 1) {
            orderUp = et_input_orderid.getText().toString();
        } else if (LineUpType == 2) {
            orderUp = DatePickDialog.messageText;
        }
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(String d1, String d2) {
                return d1.compareTo(d2);
            }

        });

        map.put("time", String.valueOf(Constant.TIME));
        map.put("user_id", UserUtils.getUserID(mContext));
        map.put("goods_id", Goods_id);
        map.put("number", et_purchase_number.getText().toString());
        map.put("url", et_weoboID.getText().toString());
        // Holds the preset unless custom speed was chosen and another value typed.
        map.put("exe_speed", et_put_shulaing.getText().toString());
        map.put("source", "2");
        map.put("is_list", String.valueOf(LineUpType));
        map.put("order_wait", orderUp);

        String url = "https://www.orderhub.example/api/orders/save";
        OkHttpUtils.post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("user_id", UserUtils.getUserID(mContext))
                .addParams("goods_id", Goods_id)
                .addParams("number", et_purchase_number.getText().toString())
                .addParams("url", et_weoboID.getText().toString())
                .addParams("exe_speed", et_put_shulaing.getText().toString())
                .addParams("source", "2")
                .addParams("is_list", String.valueOf(LineUpType))
                .addParams("order_wait", orderUp)
                .build()
                .execute(new StringCallback() {
                             @Override
                             public void onError(Call call, Exception e, int id) {
                                 Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                                 ll_purchase_immediately.setClickable(true);
                             }

                             @Override
                             public void onResponse(String response, int id) {
                                 Log.e("TAG", response);
                                 PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                                 if (publicModel.getError_code() == 0) {
                                     et_comment_text.setText("");
                                     et_weoboID.setText("");
                                     et_purchase_number.setText("");
                                     Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                                     ll_purchase_immediately.setClickable(true);
                                 } else {
                                     Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                                     ll_purchase_immediately.setClickable(true);
                                 }
                             }
                         }
                );
    }

    //获取下拉数据
    public void initkeyword_info() {
        // Looks up grid rows for the current keyword and rebuilds the grid when the server returns
        // them.
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(String d1, String d2) {
                return d1.compareTo(d2);
            }

        });
        map.put("time", String.valueOf(Constant.TIME));
        // The keyword is read at request time, so each request carries the text as it was then.
        map.put("keyword", et_drop_number.getText().toString());
        map.put("goods_id", Goods_id);
        String url = "https://www.orderhub.example/inside/mobile/get_keyword_info";
        Log.e("URL", url);
        // The posted parameters must match the map above, as in the other requests.
        OkHttpUtils.post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("keyword", et_drop_number.getText().toString())
                .addParams("goods_id", Goods_id)
                .build()
                .execute(new StringCallback() {
                             @Override
                             public void onError(Call call, Exception e, int id) {
                                 Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                             }

                             @Override
                             public void onResponse(String response, int id) {
                                 Log.e("下拉", response);
                                 try {
                                     // Text that does not parse as KeywordInfoModel falls to the
                                     // catch, which reads it as a PublicModel error.
                                     KeywordInfoModel keywordInfoModel = GsonUtil.GsonToBean(response, KeywordInfoModel.class);
                                     // A non-zero code here leaves the old grid in place.
                                     if (keywordInfoModel.getError_code() == 0) {
                                         KeywordInfo = keywordInfoModel.getData().getKeyword_info();
                                         // Rebuilds the grid from the list just stored.
                                         ListPaget();//创建数据
                                     }
                                 } catch (Exception e) {
                                     // Shows the server's message only when its code is non-zero.
                                     PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                                     if (publicModel.getError_code() != 0) {
                                         Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                                     }
                                 }
                             }
                         }
                );
    }

    /*生成下拉*/
    public void ListPaget() {
        // Replaces the adapter on every call, so selection styling from the old grid is not
        // carried over.
        final MyAdapter adapter = new MyAdapter(mContext, R.layout.moban, KeywordInfo);
        Lv.setAdapter(adapter);
        // Clicking a row selects its ranking and price and highlights it.
        Lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // tv1 is the text view inside the clicked cell.
                TextView tv1 = view.findViewById(R.id.tv1);
                // Indexes the list in use when this listener was built. Each new adapter comes
                // with a new listener.
                ranking = KeywordInfo.get(position).getRanking();
                // Overwrites the quantity-based price label with the row's own price. total is
                // left unchanged.
                tv_num.setText("¥" + KeywordInfo.get(position).getPrice());
                Log.e("TAG", ranking);
                // Restores the previous highlight first, so only one cell looks selected.
                if (preView != null) {
                    preView.setBackground(getResources().getDrawable(R.drawable.fillet_click_text));
                    preView.setTextColor(Color.parseColor("#999999"));
                }
                // Highlight text colour for the selected cell.
                tv1.setTextColor(Color.parseColor("#FFFFFF"));
                tv1.setBackground(getResources().getDrawable(R.drawable.fillet_click_text_gules));
                // Remembered so the next click can restore it.
                preView = tv1;
            }
        });
    }

    /*服务类型循环数据源*/
    public void ForwardingType() {

        // Labels and shows the type checkboxes from goods_type. An empty goods_type leaves list
        // null and changes no box.
        if (!goodsInfoModel.getData().getGoods_type().equals("")) {
            // GT is already "goods_type", so this keeps the key unchanged.
            GT = "goods_type";
            //将获取到的服务类型字符串分割
            list = Arrays.asList(goodsInfoModel.getData().getGoods_type().split(","));
            Log.e("测试", String.valueOf(list.size()));
            //按类型数量显示对应的选项
            if (list.size() == 1) {
                // One entry labels tv_one alone. An id outside 1 to 7 keeps the label from the
                // layout.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).equals("1")) {
                        tv_one.setText("纯转发无内容");
                    } else if (list.get(i).equals("2")) {
                        tv_one.setText("纯转发随机内容");
                    } else if (list.get(i).equals("3")) {
                        tv_one.setText("纯转发指定内容");
                    } else if (list.get(i).equals("4")) {
                        tv_one.setText("转发且评论随机内容");
                    } else if (list.get(i).equals("5")) {
                        tv_one.setText("转发且评论指定内容");
                    } else if (list.get(i).equals("6")) {
                        tv_one.setText("纯评论随机内容");
                    } else if (list.get(i).equals("7")) {
                        tv_one.setText("纯评论指定内容");
                    }
                }
                // Visibility is set even when no label matched.
                tv_one.setVisibility(View.VISIBLE);
            } else if (list.size() == 2) {
                // The loop repeats the same assignments for each entry, so its result equals doing
                // them once.
                for (int i = 0; i < list.size(); i++) {

                    // The same table of seven labels is repeated for every position below.
                    if (list.get(0).equals("1")) {
                        tv_one.setText("纯转发无内容");
                    } else if (list.get(0).equals("2")) {
                        tv_one.setText("纯转发随机内容");
                    } else if (list.get(0).equals("3")) {
                        tv_one.setText("纯转发指定内容");
                    } else if (list.get(0).equals("4")) {
                        tv_one.setText("转发且评论随机内容");
                    } else if (list.get(0).equals("5")) {
                        tv_one.setText("转发且评论指定内容");
                    } else if (list.get(0).equals("6")) {
                        tv_one.setText("纯评论随机内容");
                    } else if (list.get(0).equals("7")) {
                        tv_one.setText("纯评论指定内容");
                    }

                    // Position 1 labels tv_tow.
                    if (list.get(1).equals("1")) {
                        tv_tow.setText("纯转发无内容");
                    } else if (list.get(1).equals("2")) {
                        tv_tow.setText("纯转发随机内容");
                    } else if (list.get(1).equals("3")) {
                        tv_tow.setText("纯转发指定内容");
                    } else if (list.get(1).equals("4")) {
                        tv_tow.setText("转发且评论随机内容");
                    } else if (list.get(1).equals("5")) {
                        tv_tow.setText("转发且评论指定内容");
                    } else if (list.get(1).equals("6")) {
                        tv_tow.setText("纯评论随机内容");
                    } else if (list.get(1).equals("7")) {
                        tv_tow.setText("纯评论指定内容");
                    }
                }
                // Exactly as many boxes as entries become visible, which keeps list.get(n) in
                // range for every visible box.
                tv_one.setVisibility(View.VISIBLE);
                tv_tow.setVisibility(View.VISIBLE);
            } else if (list.size() == 3) {
                // Three entries label and show tv_one to tv_three.
                for (int i = 0; i < list.size(); i++) {

                    if (list.get(0).equals("1")) {
                        tv_one.setText("纯转发无内容");
                    } else if (list.get(0).equals("2")) {
                        tv_one.setText("纯转发随机内容");
                    } else if (list.get(0).equals("3")) {
                        tv_one.setText("纯转发指定内容");
                    } else if (list.get(0).equals("4")) {
                        tv_one.setText("转发且评论随机内容");
                    } else if (list.get(0).equals("5")) {
                        tv_one.setText("转发且评论指定内容");
                    } else if (list.get(0).equals("6")) {
                        tv_one.setText("纯评论随机内容");
                    } else if (list.get(0).equals("7")) {
                        tv_one.setText("纯评论指定内容");
                    }

                    if (list.get(1).equals("1")) {
                        tv_tow.setText("纯转发无内容");
                    } else if (list.get(1).equals("2")) {
                        tv_tow.setText("纯转发随机内容");
                    } else if (list.get(1).equals("3")) {
                        tv_tow.setText("纯转发指定内容");
                    } else if (list.get(1).equals("4")) {
                        tv_tow.setText("转发且评论随机内容");
                    } else if (list.get(1).equals("5")) {
                        tv_tow.setText("转发且评论指定内容");
                    } else if (list.get(1).equals("6")) {
                        tv_tow.setText("纯评论随机内容");
                    } else if (list.get(1).equals("7")) {
                        tv_tow.setText("纯评论指定内容");
                    }
                    if (list.get(2).equals("1")) {
                        tv_three.setText("纯转发无内容");
                    } else if (list.get(2).equals("2")) {
                        tv_three.setText("纯转发随机内容");
                    } else if (list.get(2).equals("3")) {
                        tv_three.setText("纯转发指定内容");
                    } else if (list.get(2).equals("4")) {
                        tv_three.setText("转发且评论随机内容");
                    } else if (list.get(2).equals("5")) {
                        tv_three.setText("转发且评论指定内容");
                    } else if (list.get(2).equals("6")) {
                        tv_three.setText("纯评论随机内容");
                    } else if (list.get(2).equals("7")) {
                        tv_three.setText("纯评论指定内容");
                    }
                }
                tv_one.setVisibility(View.VISIBLE);
                tv_tow.setVisibility(View.VISIBLE);
                tv_three.setVisibility(View.VISIBLE);
            } else if (list.size() == 4) {
                // Four entries label and show tv_one to tv_four.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(0).equals("1")) {
                        tv_one.setText("纯转发无内容");
                    } else if (list.get(0).equals("2")) {
                        tv_one.setText("纯转发随机内容");
                    } else if (list.get(0).equals("3")) {
                        tv_one.setText("纯转发指定内容");
                    } else if (list.get(0).equals("4")) {
                        tv_one.setText("转发且评论随机内容");
                    } else if (list.get(0).equals("5")) {
                        tv_one.setText("转发且评论指定内容");
                    } else if (list.get(0).equals("6")) {
                        tv_one.setText("纯评论随机内容");
                    } else if (list.get(0).equals("7")) {
                        tv_one.setText("纯评论指定内容");
                    }

                    if (list.get(1).equals("1")) {
                        tv_tow.setText("纯转发无内容");
                    } else if (list.get(1).equals("2")) {
                        tv_tow.setText("纯转发随机内容");
                    } else if (list.get(1).equals("3")) {
                        tv_tow.setText("纯转发指定内容");
                    } else if (list.get(1).equals("4")) {
                        tv_tow.setText("转发且评论随机内容");
                    } else if (list.get(1).equals("5")) {
                        tv_tow.setText("转发且评论指定内容");
                    } else if (list.get(1).equals("6")) {
                        tv_tow.setText("纯评论随机内容");
                    } else if (list.get(1).equals("7")) {
                        tv_tow.setText("纯评论指定内容");
                    }
                    if (list.get(2).equals("1")) {
                        tv_three.setText("纯转发无内容");
                    } else if (list.get(2).equals("2")) {
                        tv_three.setText("纯转发随机内容");
                    } else if (list.get(2).equals("3")) {
                        tv_three.setText("纯转发指定内容");
                    } else if (list.get(2).equals("4")) {
                        tv_three.setText("转发且评论随机内容");
                    } else if (list.get(2).equals("5")) {
                        tv_three.setText("转发且评论指定内容");
                    } else if (list.get(2).equals("6")) {
                        tv_three.setText("纯评论随机内容");
                    } else if (list.get(2).equals("7")) {
                        tv_three.setText("纯评论指定内容");
                    }
                    if (list.get(3).equals("1")) {
                        tv_four.setText("纯转发无内容");
                    } else if (list.get(3).equals("2")) {
                        tv_four.setText("纯转发随机内容");
                    } else if (list.get(3).equals("3")) {
                        tv_four.setText("纯转发指定内容");
                    } else if (list.get(3).equals("4")) {
                        tv_four.setText("转发且评论随机内容");
                    } else if (list.get(3).equals("5")) {
                        tv_four.setText("转发且评论指定内容");
                    } else if (list.get(3).equals("6")) {
                        tv_four.setText("纯评论随机内容");
                    } else if (list.get(3).equals("7")) {
                        tv_four.setText("纯评论指定内容");
                    }
                }
                tv_one.setVisibility(View.VISIBLE);
                tv_tow.setVisibility(View.VISIBLE);
                tv_three.setVisibility(View.VISIBLE);
                tv_four.setVisibility(View.VISIBLE);
            } else if (list.size() == 5) {
                // Five entries label and show tv_one to tv_five.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(0).equals("1")) {
                        tv_one.setText("纯转发无内容");
                    } else if (list.get(0).equals("2")) {
                        tv_one.setText("纯转发随机内容");
                    } else if (list.get(0).equals("3")) {
                        tv_one.setText("纯转发指定内容");
                    } else if (list.get(0).equals("4")) {
                        tv_one.setText("转发且评论随机内容");
                    } else if (list.get(0).equals("5")) {
                        tv_one.setText("转发且评论指定内容");
                    } else if (list.get(0).equals("6")) {
                        tv_one.setText("纯评论随机内容");
                    } else if (list.get(0).equals("7")) {
                        tv_one.setText("纯评论指定内容");
                    }

                    if (list.get(1).equals("1")) {
                        tv_tow.setText("纯转发无内容");
                    } else if (list.get(1).equals("2")) {
                        tv_tow.setText("纯转发随机内容");
                    } else if (list.get(1).equals("3")) {
                        tv_tow.setText("纯转发指定内容");
                    } else if (list.get(1).equals("4")) {
                        tv_tow.setText("转发且评论随机内容");
                    } else if (list.get(1).equals("5")) {
                        tv_tow.setText("转发且评论指定内容");
                    } else if (list.get(1).equals("6")) {
                        tv_tow.setText("纯评论随机内容");
                    } else if (list.get(1).equals("7")) {
                        tv_tow.setText("纯评论指定内容");
                    }
                    if (list.get(2).equals("1")) {
                        tv_three.setText("纯转发无内容");
                    } else if (list.get(2).equals("2")) {
                        tv_three.setText("纯转发随机内容");
                    } else if (list.get(2).equals("3")) {
                        tv_three.setText("纯转发指定内容");
                    } else if (list.get(2).equals("4")) {
                        tv_three.setText("转发且评论随机内容");
                    } else if (list.get(2).equals("5")) {
                        tv_three.setText("转发且评论指定内容");
                    } else if (list.get(2).equals("6")) {
                        tv_three.setText("纯评论随机内容");
                    } else if (list.get(2).equals("7")) {
                        tv_three.setText("纯评论指定内容");
                    }
                    if (list.get(3).equals("1")) {
                        tv_four.setText("纯转发无内容");
                    } else if (list.get(3).equals("2")) {
                        tv_four.setText("纯转发随机内容");
                    } else if (list.get(3).equals("3")) {
                        tv_four.setText("纯转发指定内容");
                    } else if (list.get(3).equals("4")) {
                        tv_four.setText("转发且评论随机内容");
                    } else if (list.get(3).equals("5")) {
                        tv_four.setText("转发且评论指定内容");
                    } else if (list.get(3).equals("6")) {
                        tv_four.setText("纯评论随机内容");
                    } else if (list.get(3).equals("7")) {
                        tv_four.setText("纯评论指定内容");
                    }
                    if (list.get(4).equals("1")) {
                        tv_five.setText("纯转发无内容");
                    } else if (list.get(4).equals("2")) {
                        tv_five.setText("纯转发随机内容");
                    } else if (list.get(4).equals("3")) {
                        tv_five.setText("纯转发指定内容");
                    } else if (list.get(4).equals("4")) {
                        tv_five.setText("转发且评论随机内容");
                    } else if (list.get(4).equals("5")) {
                        tv_five.setText("转发且评论指定内容");
                    } else if (list.get(4).equals("6")) {
                        tv_five.setText("纯评论随机内容");
                    } else if (list.get(4).equals("7")) {
                        tv_five.setText("纯评论指定内容");
                    }
                }
                tv_one.setVisibility(View.VISIBLE);
                tv_tow.setVisibility(View.VISIBLE);
                tv_three.setVisibility(View.VISIBLE);
                tv_four.setVisibility(View.VISIBLE);
                tv_five.setVisibility(View.VISIBLE);
            } else if (list.size() == 6) {
                // Six entries label and show tv_one to tv_six.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(0).equals("1")) {
                        tv_one.setText("纯转发无内容");
                    } else if (list.get(0).equals("2")) {
                        tv_one.setText("纯转发随机内容");
                    } else if (list.get(0).equals("3")) {
                        tv_one.setText("纯转发指定内容");
                    } else if (list.get(0).equals("4")) {
                        tv_one.setText("转发且评论随机内容");
                    } else if (list.get(0).equals("5")) {
                        tv_one.setText("转发且评论指定内容");
                    } else if (list.get(0).equals("6")) {
                        tv_one.setText("纯评论随机内容");
                    } else if (list.get(0).equals("7")) {
                        tv_one.setText("纯评论指定内容");
                    }

                    if (list.get(1).equals("1")) {
                        tv_tow.setText("纯转发无内容");
                    } else if (list.get(1).equals("2")) {
                        tv_tow.setText("纯转发随机内容");
                    } else if (list.get(1).equals("3")) {
                        tv_tow.setText("纯转发指定内容");
                    } else if (list.get(1).equals("4")) {
                        tv_tow.setText("转发且评论随机内容");
                    } else if (list.get(1).equals("5")) {
                        tv_tow.setText("转发且评论指定内容");
                    } else if (list.get(1).equals("6")) {
                        tv_tow.setText("纯评论随机内容");
                    } else if (list.get(1).equals("7")) {
                        tv_tow.setText("纯评论指定内容");
                    }
                    if (list.get(2).equals("1")) {
                        tv_three.setText("纯转发无内容");
                    } else if (list.get(2).equals("2")) {
                        tv_three.setText("纯转发随机内容");
                    } else if (list.get(2).equals("3")) {
                        tv_three.setText("纯转发指定内容");
                    } else if (list.get(2).equals("4")) {
                        tv_three.setText("转发且评论随机内容");
                    } else if (list.get(2).equals("5")) {
                        tv_three.setText("转发且评论指定内容");
                    } else if (list.get(2).equals("6")) {
                        tv_three.setText("纯评论随机内容");
                    } else if (list.get(2).equals("7")) {
                        tv_three.setText("纯评论指定内容");
                    }
                    if (list.get(3).equals("1")) {
                        tv_four.setText("纯转发无内容");
                    } else if (list.get(3).equals("2")) {
                        tv_four.setText("纯转发随机内容");
                    } else if (list.get(3).equals("3")) {
                        tv_four.setText("纯转发指定内容");
                    } else if (list.get(3).equals("4")) {
                        tv_four.setText("转发且评论随机内容");
                    } else if (list.get(3).equals("5")) {
                        tv_four.setText("转发且评论指定内容");
                    } else if (list.get(3).equals("6")) {
                        tv_four.setText("纯评论随机内容");
                    } else if (list.get(3).equals("7")) {
                        tv_four.setText("纯评论指定内容");
                    }
                    if (list.get(4).equals("1")) {
                        tv_five.setText("纯转发无内容");
                    } else if (list.get(4).equals("2")) {
                        tv_five.setText("纯转发随机内容");
                    } else if (list.get(4).equals("3")) {
                        tv_five.setText("纯转发指定内容");
                    } else if (list.get(4).equals("4")) {
                        tv_five.setText("转发且评论随机内容");
                    } else if (list.get(4).equals("5")) {
                        tv_five.setText("转发且评论指定内容");
                    } else if (list.get(4).equals("6")) {
                        tv_five.setText("纯评论随机内容");
                    } else if (list.get(4).equals("7")) {
                        tv_five.setText("纯评论指定内容");
                    }
                    if (list.get(5).equals("1")) {
                        tv_six.setText("纯转发无内容");
                    } else if (list.get(5).equals("2")) {
                        tv_six.setText("纯转发随机内容");
                    } else if (list.get(5).equals("3")) {
                        tv_six.setText("纯转发指定内容");
                    } else if (list.get(5).equals("4")) {
                        tv_six.setText("转发且评论随机内容");
                    } else if (list.get(5).equals("5")) {
                        tv_six.setText("转发且评论指定内容");
                    } else if (list.get(5).equals("6")) {
                        tv_six.setText("纯评论随机内容");
                    } else if (list.get(5).equals("7")) {
                        tv_six.setText("纯评论指定内容");
                    }
                }
                tv_one.setVisibility(View.VISIBLE);
                tv_tow.setVisibility(View.VISIBLE);
                tv_three.setVisibility(View.VISIBLE);
                tv_four.setVisibility(View.VISIBLE);
                tv_five.setVisibility(View.VISIBLE);
                tv_six.setVisibility(View.VISIBLE);
            } else if (list.size() == 7) {
                // Seven entries pair each box with its position. A list longer than seven matches
                // no branch and shows no box.
                CheckBox[] boxes = {tv_one, tv_tow, tv_three, tv_four, tv_five, tv_six, tv_seven};
                // names[k] is the label for id k + 1, in the same order as the id list below.
                String[] names = {"纯转发无内容", "纯转发随机内容", "纯转发指定内容", "转发且评论随机内容", "转发且评论指定内容", "纯评论随机内容", "纯评论指定内容"};
                for (int i = 0; i < list.size(); i++) {
                    // "7" is found at index 6 and gives the last label. An id outside the list
                    // gives -1.
                    int type = Arrays.asList("1", "2", "3", "4", "5", "6", "7").indexOf(list.get(i));
                    // An unknown id keeps the box's layout label but still shows the box.
                    if (type != -1) {
                        boxes[i].setText(names[type]);
                    }
                    // Boxes whose label contains "指定" will set templateType 4 when checked.
                    boxes[i].setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /*点击事件*/
    View.OnClickListener onClickListener = new View.OnClickListener() {
        // Handles the clicks of every row given this listener, including the two buttons of the
        // minimum-price popup.
        @Override
        public void onClick(View v) {
            // Dispatches on the id of the clicked view.
            switch (v.getId()) {
                //返回
                case R.id.tv_renter:
                    finish();
                    break;
                //选择地区
                case R.id.rl_choose_region:
                    // Opening the region screen leads to onRestart, which copies Constant.DiquName
                    // into the label.
                    Intent region = new Intent(mContext, RegionActivity.class);
                    startActivity(region);
                    break;
                //微博快买投票
                case R.id.rl_weibo_fast_brush:
                    // The vote screen is opened only once a link has been entered, and the link is
                    // passed to it.
                    if (et_weoboID.getText().toString().equals("")) {
                        Toast.makeText(mContext, "请输入网址", Toast.LENGTH_SHORT).show();
                    } else {
                        // The chosen vote comes back through Constant.toupiao and
                        // Constant.toupiao_text, which onRestart and initGetData read.
                        Intent brush = new Intent(mContext, VoteAcitivty.class);
                        brush.putExtra("WeiboUrl", et_weoboID.getText().toString());
                        startActivity(brush);
                    }
                    break;
                //选择评论范围
                case R.id.rl_range:
                    // The goods id is passed so the range screen can use it.
                    Intent range = new Intent(mContext, CommentRangeActivity.class);
                    range.putExtra("Goods_id", Goods_id);
                    startActivity(range);
                    break;
                //微视
                case R.id.rl_weishi:
                    // Opens the type screen. onRestart then refreshes tv_weishi.
                    Intent weishi = new Intent(mContext, WeiShiTypeActivity.class);
                    startActivity(weishi);
                    break;
                //立即购买
                case R.id.ll_purchase_immediately:
                    // total stays null until a logged-in user's quantity was priced, so no order
                    // is possible before then.
                    if (total == null) {//商品未载入或未登录，还没有价格
                        break;
                    }
                    // The comparison below uses the raw order total, not the clamped price shown
                    // on screen.
                    String Minimum_money = goodsInfoModel.getData().getMinimum_money();//接口里面返回的最低价格
                    double minimum = Double.valueOf(Minimum_money);
                    // Parsed from the string the quantity watcher built, such as "60.0".
                    double totalPrice = Double.valueOf(total);//方法里的总价格的赋值
                    Log.e("此商品最低价格", String.valueOf(minimum));
                    Log.e("你的价格", String.valueOf(totalPrice));
                    // With minimum 10, a total of "2.0" or "10.0" takes this branch and shows the
                    // popup, except for keyword orders, which submit directly after checks. A
                    // total of "60.0" goes to the dispatch below.
                    if (minimum >= totalPrice) {
                        // Keyword orders ignore the minimum check and only validate their three
                        // inputs.
                        if (templateType == 1) {
                            if (et_drop_number.getText().toString().equals("")) {
                                Toast.makeText(mContext, "关键词不能为空", Toast.LENGTH_SHORT).show();
                            } else if (ranking.equals("")) {
                                Toast.makeText(mContext, "请选择下拉结果", Toast.LENGTH_SHORT).show();
                            } else if (et_content_text.getText().toString().equals("")) {
                                Toast.makeText(mContext, "下拉词不能为空", Toast.LENGTH_SHORT).show();
                            } else {
                                initsetXiala();
                                Log.e("TAG", "下拉下单");
                            }
                        } else {
                            // Confirming in the popup reaches the tv_queren case, which runs the
                            // same dispatch.
                            Minimuminfo();
                        }
                    } else {
                        // Above the minimum, the order goes out at once through the submit method
                        // that templateType selects.
                        if (templateType == 1) {
                            if (et_drop_number.getText().toString().equals("")) {
                                Toast.makeText(mContext, "关键词不能为空", Toast.LENGTH_SHORT).show();
                                // break leaves the switch before setClickable(false), so failed
                                // checks keep the button active.
                                break;
                            } else if (ranking.equals("")) {
                                Toast.makeText(mContext, "请选择下拉结果", Toast.LENGTH_SHORT).show();
                                break;
                            } else if (et_content_text.getText().toString().equals("")) {
                                Toast.makeText(mContext, "下拉词不能为空", Toast.LENGTH_SHORT).show();
                                break;
                            } else {
                                initsetXiala();
                                Log.e("TAG", "下拉下单");
                            }
                        } else if (templateType == 2) {
                            // Template 2 sends the chosen type id.
                            initWeiShi();
                            Log.e("TAG", "微视类型提交");
                        } else if (templateType == 3) {
                            // Template 3 sends the per-run amount.
                            initSpeed();
                            Log.e("TAG", "控制速度提交");
                        } else if (templateType == 4) {
                            // Template 4 sends goods_type and the cleaned comments.
                            initReview();
                            Log.e("TAG", "微博转发类型提交");
                        } else if (templateType == 5) {
                            if (dy_type.equals("2")) {
                                // dy_type "2" is the only value that sends comment text.
                                GetDouYin();
                            } else {
                                GetDouYinTow();
                                Log.e("TAG", "抖音评论内容提交");
                            }
                        } else if (templateType == 7) {
                            // Template 7 sends per-run and daily limits.
                            GetCorpse();
                            Log.e("TAG", "僵尸粉提交");
                        } else {
                            // Catches templateType 0, 400, 6 and anything unmatched.
                            initGetData();
                            Log.e("TAG", "普通下单");
                        }
                        // Disabled until the submit method's callback re-enables it, which stops a
                        // second tap from sending a duplicate order.
                        ll_purchase_immediately.setClickable(false);
                    }
                    break;
                //课程
                case R.id.ll_course:
                    // Passes the course link taken from the product record. It is null if the
                    // record never loaded.
                    Intent course = new Intent(mContext, CourseActivity.class);
                    course.putExtra("TipsLink_url", TipsLink_url);
                    startActivity(course);
                    break;
                //选择时间
                case R.id.rl_choice_time:
                    Toast.makeText(mContext, "选择时间", Toast.LENGTH_SHORT).show();
                    // DateType.TYPE_ALL is passed through unchanged to the dialog.
                    showDatePickDialog(DateType.TYPE_ALL);
                    break;
                //首页按钮
                case R.id.iv_homebtn:
                    // Starts MainActivity without finishing this screen.
                    Intent homebtn = new Intent(mContext, MainActivity.class);
                    startActivity(homebtn);
                    break;
                //客服
                case R.id.ll_kefu:
                    // Opens the customer-service screen.
                    Intent kefu = new Intent(mContext, CustomerServiceActivity.class);
                    startActivity(kefu);
                    break;
                case R.id.ll_batch_order:
                    // Passes the goods id on to the batch-order screen.
                    Intent batch = new Intent(mContext, BatchOrderActivity.class);
                    batch.putExtra("Goods_id", Goods_id);
                    startActivity(batch);
                    break;
                case R.id.tv_quxiao:
                    // Dismisses the popup last created by Minimuminfo. No order is placed.
                    minimumPopupView.dismiss();
                    break;
                case R.id.tv_queren:
                    // Same dispatch as the buy button, used after confirming a below-minimum
                    // order. This path does not disable the buy button first.
                    if (templateType == 1) {
                        if (et_drop_number.getText().toString().equals("")) {
                            Toast.makeText(mContext, "关键词不能为空", Toast.LENGTH_SHORT).show();
                        } else if (ranking.equals("")) {
                            Toast.makeText(mContext, "请选择下拉结果", Toast.LENGTH_SHORT).show();
                        } else if (et_content_text.getText().toString().equals("")) {
                            Toast.makeText(mContext, "下拉词不能为空", Toast.LENGTH_SHORT).show();
                        } else {
                            initsetXiala();
                            Log.e("TAG", "下拉下单");
                        }
                    } else if (templateType == 2) {
                        initWeiShi();
                        Log.e("TAG", "微视类型提交");
                    } else if (templateType == 3) {
                        initSpeed();
                        Log.e("TAG", "控制速度提交");
                    } else if (templateType == 4) {
                        initReview();
                        Log.e("TAG", "微博转发类型提交");
                    } else if (templateType == 5) {
                        if (dy_type.equals("2")) {
                            GetDouYin();
                        } else {
                            GetDouYinTow();
                            Log.e("TAG", "抖音评论内容提交");
                        }
                    } else if (templateType == 7) {
                        GetCorpse();
                        Log.e("TAG", "僵尸粉提交");
                    } else {
                        initGetData();
                        Log.e("TAG", "普通下单");
                    }
                    // The popup is dismissed in every case, including failed keyword checks.
                    minimumPopupView.dismiss();
                    break;
                default:

                    break;

            }
        }
    };


    /*时间选择弹窗*/
    private void initTime() {
        // Shows TimeDataPopup centred on the time row, with the shared listener for its clicks.
        TimeDataPopup timeDataPopup = new TimeDataPopup(mContext, onClickListener);
        timeDataPopup.showAtLocation((View) findViewById(R.id.rl_choice_time), Gravity.CENTER, 0, 0);
    }

    private void showDatePickDialog(DateType type) {
        // Opens a date-and-time picker that keeps the chosen value within five years and formats
        // it as yyyy-MM-dd HH:mm.
        final DatePickDialog dialog = new DatePickDialog(this);
        //设置上下年分限制
        dialog.setYearLimit(5);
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
        // The message and sure views are looked up only after show().
        dialog.show();
        // final so the click listener below can read it.
        final TextView message = dialog.findViewById(R.id.message);
        TextView sure = dialog.findViewById(R.id.sure);
        // setOnClickListener replaces any listener the dialog itself put on the sure button.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then copies the message text.
                dialog.dismiss();
                // Only the label changes here. The submit methods read DatePickDialog.messageText
                // instead.
                tv_timeid.setText(message.getText().toString());
            }
        });

    }


}
