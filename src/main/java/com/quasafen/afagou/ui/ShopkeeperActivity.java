/*
 * Shopkeeper home screen that fetches the current user's profile with a signed POST and fills in
 * the role label, nickname and avatar. onCreate binds the views and listener before UserInfo
 * starts the request, so the callback can write to them. The back text closes the screen, while
 * the management and customer rows each open their own activity. Nothing is filled when the
 * response's error code is not 0.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.UserInfoModel;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.SignUtil;
import com.quasafen.afagou.widget.CircleImageView;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

//店主界面
public class ShopkeeperActivity extends BaseActivity {
    Context mContext;
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A single listener handles the three bound views; unknown ids do nothing.
            switch (view.getId()) {
                case R.id.tv_renter:
                    finish();
                    break;
                case R.id.ll_admini:
                    Intent admini = new Intent(mContext, StoreManagementActivity.class);
                    startActivity(admini);
                    break;
                case R.id.ll_customer:
                    Intent customer = new Intent(mContext, CustomerActivity.class);
                    startActivity(customer);
                    break;
                default:
                    break;
            }

        }
    };
    /**
     * Target of the Picasso avatar load in UserInfo.
     */
    CircleImageView cv_touxiang;
    private TextView tv_renter;
    private TextView tv_shop_name;
    private LinearLayout ll_admini;
    private TextView tv_type;
    private LinearLayout ll_customer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopkeeper);
        mContext = getApplicationContext();
        initView();
        UserInfo();
    }

    public void initView() {
        tv_renter = findViewById(R.id.tv_renter);
        tv_renter.setOnClickListener(onClickListener);
        cv_touxiang = findViewById(R.id.cv_touxiang);
        tv_shop_name = findViewById(R.id.tv_shop_name);
        ll_admini = findViewById(R.id.ll_admini);
        ll_admini.setOnClickListener(onClickListener);
        tv_type = findViewById(R.id.tv_type);
        ll_customer = findViewById(R.id.ll_customer);
        ll_customer.setOnClickListener(onClickListener);
    }

    //    获取用户资料
    public void UserInfo() {
        // Ascending key order makes the signed sequence time, user_id, version, the same key set
        // the selected-goods request signs.
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                // 升序排序
                return obj1.compareTo(obj2);
            }
        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("user_id", UserUtils.getUserID(mContext));
        map.put("version", "1.9");
        String url = "https://www.shop-service.example/inside/mobile/m_get_user_info";
        // time, user_id and version are sent with the same values that went into the map, with the
        // signature added as sign.
        OkHttpUtils.post().url(url).addParams("sign", SignUtil.getsign(map)).addParams("time", String.valueOf(Constant.TIME)).addParams("user_id", UserUtils.getUserID(mContext)).addParams("version", "1.9").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                Log.e("TAG", s);
                UserInfoModel userInfoModel = GsonUtil.GsonToBean(s, UserInfoModel.class);
                if (userInfoModel.getError_code() == 0) {
//                    判断是否是推广客
                    if (userInfoModel.getData().getUser_info().getLevel().equals("1")) {
                        tv_type.setText("推　广　客");
                    } else {
                        tv_type.setText("店　主");
                    }
                    tv_shop_name.setText(userInfoModel.getData().getUser_info().getNickname());
                    // The avatar URL is the image host with head_ico appended as a relative path,
                    // so a head_ico of "a/b.jpg" gives the host followed by a/b.jpg.
                    String img_url = "https://image.shop-service.example/" + userInfoModel.getData().getUser_info().getHead_ico();
                    // Picasso loads asynchronously and places the image into cv_touxiang when it
                    // arrives.
                    Picasso.with(mContext).load(img_url).into(cv_touxiang);
                }
            }
        });
    }
}
