/*
 * Shows a chat-style screen for one goods item, given by the Goods_id and Goods_name extras.
 * onCreate binds the views and then fetches the item's detail to fill tv_context. One shared click
 * listener drives the screen. It swaps two bottom bars with a slide animation, opens the
 * order-center screen, and shows an AbolishPopup whose buttons route back into the same listener.
 * The order button fetches the detail again and picks the order screen from the item's
 * agent_source. The popup's tv_concern button posts a signed cancel-collection request.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.NewCommodityModel;
import com.quasafen.afagou.model.PublicModel;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.LogUtil;
import com.quasafen.afagou.utill.SignUtil;
import com.quasafen.afagou.widget.AbolishPopup;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class ChatActivity extends AppCompatActivity {

    private TextView tv_renter;
    private LinearLayout ll_menu;
    private LinearLayout ll_input;
    private ImageView iv_spot;


    private LinearLayout ll_order_lower;


    private LinearLayout ll_order_center;

    private LinearLayout ll_extension;

    private LinearLayout ll_bottom_menu;
    private LinearLayout ll_button_news;

    private EditText et_code;

    private ImageView iv_expand;

    private TextView tv_send_out;
    /**
     * Set once in onCreate from the launching intent. It is used in every request URL and passed
     * on to the order screens.
     */
    String Goods_id;
    String Goods_name;
    String Goods_context;


    private TextView tv_title, tv_end_title, tv_context, tv_money;


    /**
     * Shared by initGoodsContext and NewCommodityInfo, so whichever response arrives last
     * overwrites it.
     */
    NewCommodityModel newCommodityModel;

    Context mContext;

    /**
     * Null until iv_spot is first clicked. Each click replaces it with a new popup, and the
     * tv_concern and tv_report cases dismiss the one stored here.
     */
    AbolishPopup abolishPopup;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // The application context is used for toasts, intents and the user id lookup. Starting
        // activities still goes through this activity's own startActivity.
        mContext = getApplicationContext();
        Goods_id = getIntent().getStringExtra("Goods_id");

        Goods_name = getIntent().getStringExtra("Goods_name");

        Goods_context = getIntent().getStringExtra("Goods_context");


        // initView must run before initGoodsContext: the response handler writes into tv_context, and
        // initView copies Goods_name into the title views.
        initView();
        initGoodsContext();
    }

    /**
     * One listener serves this screen's views and the popup's buttons, since AbolishConcern passes
     * it to AbolishPopup. The switch dispatches on view id, and ids with no case do nothing.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both animations are rebuilt on each click. The hidden one moves a view from its
            // place up by its own full height (Y from 0 to -1 times its height) over 500 ms. The
            // show one is the reverse, sliding down from one height above into place.
            TranslateAnimation mHiddenAction = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
            mHiddenAction.setDuration(500);
            TranslateAnimation mShowAction = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            mShowAction.setDuration(500);
            Intent intent;
            switch (v.getId()) {
                case R.id.tv_renter:
                    finish();
                    break;
                case R.id.ll_menu:
                    //菜单
                    ll_bottom_menu.setAnimation(mHiddenAction);
                    // The menu case hides ll_bottom_menu and shows ll_button_news. The input case
                    // below does the opposite and also closes the keyboard.
                    ll_bottom_menu.setVisibility(View.GONE);
                    ll_button_news.setAnimation(mShowAction);
                    ll_button_news.setVisibility(View.VISIBLE);
                    break;
                case R.id.ll_input:
                    //点击输入框的时候
                    ll_bottom_menu.setAnimation(mShowAction);
                    ll_bottom_menu.setVisibility(View.VISIBLE);
                    ll_button_news.setAnimation(mHiddenAction);
                    ll_button_news.setVisibility(View.GONE);
                    // Hides the soft keyboard tied to et_code's window when the bars are swapped.
                    hideKeyboard(et_code);
                    break;
                // Ordering does not reuse the detail loaded by initGoodsContext. NewCommodityInfo
                // fetches it again and opens the matching screen from its callback.
                case R.id.ll_order_lower:
                    //点击下单的时候
                    NewCommodityInfo();

                    break;
                case R.id.ll_order_center:
                    intent = new Intent(mContext, OrderCenterActivity.class);
                    intent.putExtra("Goods_name", Goods_name);
                    startActivity(intent);
                    break;
                case R.id.ll_extension:
                    Toast.makeText(mContext, "暂无推广", Toast.LENGTH_SHORT).show();
                    break;


                case R.id.iv_spot:
                    AbolishConcern();

                    break;

                // These ids are not bound in initView, so their clicks can arrive only through the
                // listener given to AbolishPopup. The popup is then closed through the instance
                // stored in abolishPopup.
                case R.id.tv_concern:
                    // The request is asynchronous, so the popup is dismissed right away without
                    // waiting for the reply.
                    initConcern();
                    abolishPopup.dismiss();

                    break;
                case R.id.tv_report:
                    abolishPopup.dismiss();
                    break;

            }
        }
    };

    /**
     * Binds views and listeners and copies Goods_name into both title views, so it must run after
     * onCreate has read the extras.
     */
    public void initView() {
        tv_renter = findViewById(R.id.tv_renter);
        tv_renter.setOnClickListener(onClickListener);
        //点击菜单切换输入
        ll_bottom_menu = findViewById(R.id.ll_bottom_menu);
        ll_button_news = findViewById(R.id.ll_button_news);
        //菜单
        ll_menu = findViewById(R.id.ll_menu);
        ll_menu.setOnClickListener(onClickListener);
        //输入框
        ll_input = findViewById(R.id.ll_input);
        ll_input.setOnClickListener(onClickListener);
        et_code = findViewById(R.id.et_code);
        //切换发送
        iv_expand = findViewById(R.id.iv_expand);
        iv_expand.setOnClickListener(onClickListener);
        tv_send_out = findViewById(R.id.tv_send_out);

        //下单
        ll_order_lower = findViewById(R.id.ll_order_lower);
        ll_order_lower.setOnClickListener(onClickListener);

        ll_order_center = findViewById(R.id.ll_order_center);
        ll_order_center.setOnClickListener(onClickListener);

        ll_extension = findViewById(R.id.ll_extension);
        ll_extension.setOnClickListener(onClickListener);


        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(Goods_name);

        tv_end_title = findViewById(R.id.tv_end_title);
        tv_end_title.setText(Goods_name);

        tv_context = findViewById(R.id.tv_context);


        tv_money = findViewById(R.id.tv_money);

        iv_spot = findViewById(R.id.iv_spot);
        iv_spot.setOnClickListener(onClickListener);


        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows iv_expand while the field is empty and tv_send_out once it has text. For
                // example, typing one character hides iv_expand and shows tv_send_out, and
                // deleting it switches them back.
                if (et_code.getText().toString().equals("")) {
                    iv_expand.setVisibility(View.VISIBLE);
                    tv_send_out.setVisibility(View.GONE);
                } else {
                    iv_expand.setVisibility(View.GONE);
                    tv_send_out.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Fetches the goods detail for Goods_id and the current user, then puts its goods_context into
     * tv_context. A network failure shows the shared network toast. A body that cannot be parsed,
     * or that has no data object, is caught; only the raw response is logged and tv_context stays
     * as it was.
     */
    public void initGoodsContext() {


        String url = "https://www.appsite.example/api/goods/" + Goods_id + "?user_id=" + UserUtils.getUserID(mContext);
        Log.i("新接口获取商品详情", url);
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
                        LogUtil.e("新接口获取商品详情", response);
                        try {
                            newCommodityModel = GsonUtil.GsonToBean(response, NewCommodityModel.class);
                            tv_context.setText(newCommodityModel.getData().getGoods_context());

                        } catch (Exception e) {
                            Log.e("ChatActivity界面", response);
                        }
                    }
                });
    }


    /**
     * The TreeMap orders keys by String.compareTo, the same as natural order. It holds the same
     * time, user_id and goods_id that are posted, so the sign covers them.
     */
    public void initConcern() {
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        // Insertion order does not matter here. The map iterates as goods_id, time, user_id, since
        // "g" < "t" < "u".
        map.put("time", String.valueOf(Constant.TIME));
        map.put("user_id", UserUtils.getUserID(mContext));
        map.put("goods_id", Goods_id);


        String url = "https://www.appsite.example/inside/mobile/m_user_cancel_collection";
        // Any param added to the post below must also be put into the map, or the sign will not
        // cover it.
        String sign = SignUtil.getsign(map);
        OkHttpUtils.post()
                .url(url)
                .addParams("sign",sign)
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("user_id", UserUtils.getUserID(mContext))
                .addParams("goods_id", Goods_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("TAG", response);


                        PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);

                        // Both branches show the server's error_msg, so success and failure
                        // produce the same kind of toast with the server's own text.
                        if (publicModel.getError_code() == 0) {
                            Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * Re-fetches the same detail as initGoodsContext and routes by agent_source. "1" opens
     * PlaceOrderActivity and "2" opens PlaceAnOrderActivity, both with Goods_id and Goods_name. A
     * nonzero error_code or any other agent_source opens nothing and shows no message.
     */
    public void NewCommodityInfo() {


        String url = "https://www.appsite.example/api/goods/" + Goods_id + "?user_id=" + UserUtils.getUserID(mContext);
        Log.i("新接口获取商品详情", url);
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
                        LogUtil.e("新接口获取商品详情", response);
                        Intent intent;
                        // Unlike initGoodsContext, a parse failure here is not caught inside the
                        // callback.
                        newCommodityModel = GsonUtil.GsonToBean(response, NewCommodityModel.class);
                        if (newCommodityModel.getError_code() == 0) {
                            if (newCommodityModel.getData().getAgent_source().equals("1")) {
                                intent = new Intent(mContext, PlaceOrderActivity.class);
                                intent.putExtra("Goods_id", Goods_id);
                                intent.putExtra("Goods_name", Goods_name);

                                startActivity(intent);
                            } else if (newCommodityModel.getData().getAgent_source().equals("2")) {
                                intent = new Intent(mContext, PlaceAnOrderActivity.class);
                                intent.putExtra("Goods_id", Goods_id);
                                intent.putExtra("Goods_name", Goods_name);

                                startActivity(intent);
                            }


                        }
                    }
                });

    }

    /**
     * Builds a fresh popup on each call and shows it centered in the window that holds iv_spot.
     * The view only supplies the window, and the offsets are 0, 0.
     */
    public void AbolishConcern() {

        abolishPopup = new AbolishPopup(mContext, onClickListener);
        abolishPopup.showAtLocation((View) findViewById(R.id.iv_spot),
                Gravity.CENTER, 0, 0);
    }


    /**
     * 隐藏键盘
     */
    private void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
        // Asks the input method to hide only when it reports being active. Flag 0 adds no extra
        // hide conditions.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }



}
