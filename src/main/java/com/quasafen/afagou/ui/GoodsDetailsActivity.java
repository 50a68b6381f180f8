/*
 * Shows one product's details and lets the user subscribe to it and move on to a chat screen.
 * onCreate reads the product id and name from the launching Intent, and initView puts the name in
 * the title and name label. getGoodsInfo then posts a signed request whose reply fills the
 * description, price, image and button label before goodsLabel is called. The fields Goods_id,
 * Goods_name and Goods_context are shared between the network callbacks and the click listener,
 * which passes all three on to ChatActivity. Each signed request builds a key-sorted map of the
 * values it posts and sends SignUtil.getsign of that map as the sign parameter.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.GoodsInfoModel;
import com.quasafen.afagou.model.NewGoodsInfoModel;
import com.quasafen.afagou.model.PublicModel;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.SignUtil;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class GoodsDetailsActivity extends BaseActivity {
    private TextView tv_renter;
    Context mContext;
    private TextView tv_title;
    private TextView tv_goodsname;
    private ImageView iv_head;
    private TextView tv_goods_money;
    private TextView tv_psoin_context;
    private TextView tv_Label_context;
    private Button btn_exit_login;
    /**
     * Holds the last parsed reply from getGoodsInfo and stays null until that reply arrives.
     */
    GoodsInfoModel goodsInfoModel;
    /**
     * Goods_id and Goods_name come from the Intent extras of the same names; Goods_context stays
     * null until a detail reply with error_code 0 sets it.
     */
    String Goods_id, Goods_name, Goods_context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_details);
        // The application context, not the activity, is what the toasts, Picasso and the
        // ChatActivity Intent receive.
        mContext = getApplicationContext();
        Goods_id = getIntent().getStringExtra("Goods_id");
        Goods_name = getIntent().getStringExtra("Goods_name");
        // initView runs first so the title shows the Intent name at once and every view field is
        // set before a reply writes into it.
        initView();
        getGoodsInfo();
    }

    public void initView() {
        tv_renter = findViewById(R.id.tv_renter);
        tv_renter.setOnClickListener(onClickListener);
        tv_title = findViewById(R.id.tv_title);
        // Title and name label both show the Intent name, and no detail reply overwrites them.
        tv_title.setText(Goods_name);
        tv_goodsname = findViewById(R.id.tv_goodsname);
        tv_goodsname.setText(Goods_name);
        iv_head = findViewById(R.id.iv_head);
        tv_goods_money = findViewById(R.id.tv_goods_money);
        tv_psoin_context = findViewById(R.id.tv_psoin_context);
        tv_Label_context = findViewById(R.id.tv_Label_context);
        btn_exit_login = findViewById(R.id.btn_exit_login);
        // The back text and this button share one listener that branches on view id.
        btn_exit_login.setOnClickListener(onClickListener);
    }

    /**
     * 获取单个商品信息
     */
    public void getGoodsInfo() {
        // A TreeMap with a plain compareTo comparator iterates keys in ascending lexicographic
        // order, so whatever the put order these four come out as goods_id, time, user_id,
        // version.
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        // Keep each key and value here in step with the addParams calls below, because the sign is
        // derived from this map alone while the server receives the separate params.
        map.put("time", String.valueOf(Constant.TIME));
        map.put("goods_id", Goods_id);
        map.put("user_id", UserUtils.getUserID(mContext));
        map.put("version", "1.9");
        String url = "https://www.goods.example/inside/mobile/get_goods_info";
        OkHttpUtils
                .post()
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
                        // A transport failure only shows the network toast; the screen keeps the
                        // Intent name and the layout defaults.
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("单个关注商品详情", response);
                        goodsInfoModel = GsonUtil.GsonToBean(response, GoodsInfoModel.class);
                        // Only error_code 0 updates the screen; any other code leaves it unchanged
                        // and shows no message.
                        if (goodsInfoModel.getError_code() == 0) {
                            tv_psoin_context.setText(goodsInfoModel.getData().getGoods_context());
                            Goods_context = goodsInfoModel.getData().getGoods_context();
                            // The label area gets a fixed placeholder text, and goodsLabel does
                            // not replace it.
                            tv_Label_context.setText("暂未获取到产品标签内容");
                            // The price is prefixed with the yuan sign, so a price of 25 shows as
                            // ¥25.
                            tv_goods_money.setText("¥" + goodsInfoModel.getData().getPrice());
                            Log.e("TAG", goodsInfoModel.getData().getPrice() + "商品价格");
                            // A collect value of "1" relabels the button; any other value keeps
                            // the layout's text, and the click does the same subscribe-and-enter
                            // either way.
                            if (goodsInfoModel.getData().getCollect().equals("1")) {
                                btn_exit_login.setText("进　入");
                            }
                            String url = "https://image.goods.example/" + goodsInfoModel.getData().getGoods_img();
                            Picasso.with(mContext).load(url).into(iv_head);
                            /**
                             * 商品标签
                             */
                            goodsLabel();
                        }
                    }
                });
    }

    /**
     * Loads the same detail fields as getGoodsInfo, but through a GET with goods_id and user_id in
     * the query string and no sign. Unlike getGoodsInfo, it never relabels the button.
     */
    public void getNewGoodsInfo() {
        // Built by plain concatenation, so an id of 42 gives .../api/goods/42?user_id= followed by
        // the stored user id.
        String url = "https://www.goods.example/api/" + "goods/" + Goods_id + "?user_id=" + UserUtils.getUserID(mContext);
        Log.e("新商品详情接口", url);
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
                        Log.i("LOG", response);
                        // Parsed into a local NewGoodsInfoModel, so the goodsInfoModel field is
                        // not updated by this path.
                        NewGoodsInfoModel newGoodsInfoModel = GsonUtil.GsonToBean(response, NewGoodsInfoModel.class);
                        if (newGoodsInfoModel.getError_code() == 0) {
                            tv_psoin_context.setText(newGoodsInfoModel.getData().getGoods_context());
                            Goods_context = newGoodsInfoModel.getData().getGoods_context();
                            tv_Label_context.setText("暂未获取到产品标签内容");
                            tv_goods_money.setText("¥" + newGoodsInfoModel.getData().getPrice());
                            Log.e("TAG", newGoodsInfoModel.getData().getPrice() + "商品价格");
                            String url = "https://image.goods.example/" + newGoodsInfoModel.getData().getGoods_img();
                            Picasso.with(mContext).load(url).into(iv_head);
                            /**
                             * 商品标签
                             */
                            goodsLabel();
                        }
                    }
                });
    }

    /**
     * 商品标签
     */
    public void goodsLabel() {
        // Same sorted-key rule as getGoodsInfo; here the map holds only time and version.
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("version", "1.9");
        String url = "https://www.goods.example/inside/mobile/goods_label";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("version", "1.9")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The reply is only logged.
                        Log.i("标签", response);
                    }
                });
    }

    /**
     * 订阅商品
     */
    public void SingleGoods() {
        // The signed map holds time, user_id and goods_id; unlike the other requests, no version
        // is sent.
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("user_id", UserUtils.getUserID(mContext));
        map.put("goods_id", Goods_id);
        String url = "https://www.goods.example/inside/mobile/m_user_collection";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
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
                        Log.e("单个商品订阅", response);
                        PublicModel model = GsonUtil.GsonToBean(response, PublicModel.class);
                    }
                });
    }


    /**
     * One listener serves both clickable views and branches on view id.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_renter:
                    finish();
                    break;
                case R.id.btn_exit_login:
                    // The subscribe request is sent without waiting for its result, and
                    // ChatActivity starts right away whatever the outcome.
                    SingleGoods();
                    Intent jinru = new Intent(mContext, ChatActivity.class);
                    jinru.putExtra("Goods_id", Goods_id);
                    jinru.putExtra("Goods_name", Goods_name);
                    // Goods_context is null here if the detail reply has not yet arrived or did
                    // not return error_code 0.
                    jinru.putExtra("Goods_context", Goods_context);
                    startActivity(jinru);
                    break;
            }
        }
    };
}
