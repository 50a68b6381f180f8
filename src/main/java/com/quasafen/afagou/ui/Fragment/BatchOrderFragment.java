/*
 * Builds a batch order form for one goods item, fetches that item's attributes to decide which
 * input sections to show, and posts the filled-in order. onCreateView binds the views, registers
 * the listeners, then requests the goods details. The response stores GoodsAttr and calls
 * Template, which makes sections visible by attribute id. Several checkbox groups behave as
 * single-choice groups through their listeners, and the quantity group sets NumberType, which
 * PutData later reads to turn each line of the URL field into a value/number entry that it
 * serializes, signs and posts. Region and comment-range choices made in other activities come back
 * through static fields on Constant, which onResume reads.
 */
package com.quasafen.afagou.ui.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.NewOuderModel;
import com.quasafen.afagou.ui.CommentRangeActivity;
import com.quasafen.afagou.ui.PlaceAnOrderActivity;
import com.quasafen.afagou.ui.RegionActivity;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.SignUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class BatchOrderFragment extends BaseFragment {
    View view;
    Context mContext;
    /**
     * Input sections that stay as the layout sets them until Template or a checkbox listener
     * changes their visibility.
     */
    RelativeLayout rl_choose_region, rl_comment_type, rl_num, rl_speed_limit, rl_ws_type;
    LinearLayout ll_speed_btn, ll_number, ll_douyin_type, ll_random_number, ll_rul_input, ll_text;
    EditText et_url_input, et_comment_text, et_minimum, et_maximum, et_purchase_number;
    TextView tv_url_num, tv_custom, tv_choose_region,tv_comment_type;
    /**
     * Five single-choice groups: speed (slow, medium, fast), limit (default, custom), forward type
     * (one to seven), Douyin comment type (context, range, random) and quantity type (identical,
     * difference, random).
     */
    CheckBox cb_slow_speed, cb_medium_speed, cb_fast,
            cb_default, cb_customspeed, cb_one, cb_tow,
            cb_three, cb_four, cb_five, cb_six, cb_seven,
            cb_identical, cb_difference, cb_random,
            cb_douyin_context, cb_douyin_range, cb_douyin_random;
    Button btn_confirmation;
    NewOuderModel newOuderModel;
    /**
     * Copied once from the static PlaceAnOrderActivity.Goods_id when the view is created. It is
     * used in the details URL, the comment-range intent and every submitted field set.
     */
    String Goods_id;
    /**
     * Shared by the plain "nonce" parameter and by biz_content, so the signed JSON and the form
     * fields carry the same value.
     */
    int nonce;
    /**
     * Starts at 2, so a submit with no quantity box touched takes the "value+number" path. Only
     * the Number listeners and the URL text watcher change it.
     */
    int NumberType = 2;//1.相同 2.不同 3.随机
    /**
     * Stays null until a successful details response arrives, and only Template reads it.
     */
    List<NewOuderModel.Data.GoodsAttr> GoodsAttr;
    /**
     * One map per input line, each with the keys "value" and "number". PutData clears and rebuilds
     * it on every submit, then serializes it as the "numbers" parameter.
     */
    List<Map> SubData = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container (false), and the Fragment
        // attaches the returned view itself.
        view = inflater.inflate(R.layout.acitivity_batch_order, container, false);
        mContext = getContext();
        // Read at creation, so a later change to the activity's static field does not reach this
        // fragment.
        Goods_id = PlaceAnOrderActivity.Goods_id;

        //签名用数字随机
        int min = 100;
        int max = 9999;
        Random random = new Random();
        // Picks the signing nonce in 100..9999: nextInt(9999) gives 0..9998, "% 9900" folds that
        // to 0..9899, and +100 shifts it. For example, 9950 % 9900 = 50, giving 150. It is drawn
        // once per view, so every submit from this view sends the same nonce.
        nonce = random.nextInt(max) % (max - min + 1) + min;

        // Clears any region left by an earlier screen, so onResume only shows a region label once
        // RegionActivity has stored a new one.
        Constant.Diqu = "";
        // Must run before GoodsInfo, because the response handler calls Template, which touches
        // the views bound here.
        InitView();
        // Asynchronous: the form is usable before the details arrive, and until then Template has
        // not revealed any section.
        GoodsInfo();
        return view;
    }

    /**
     * 页面初始化
     */
    public void InitView() {
        cb_slow_speed = view.findViewById(R.id.cb_slow_speed);
        cb_medium_speed = view.findViewById(R.id.cb_medium_speed);
        cb_fast = view.findViewById(R.id.cb_fast);
        cb_default = view.findViewById(R.id.cb_default);
        cb_customspeed = view.findViewById(R.id.cb_customspeed);
        et_url_input = view.findViewById(R.id.et_url_input);
        et_minimum = view.findViewById(R.id.et_minimum);
        et_maximum = view.findViewById(R.id.et_maximum);
        tv_url_num = view.findViewById(R.id.tv_url_num);
        cb_one = view.findViewById(R.id.cb_one);
        cb_tow = view.findViewById(R.id.cb_tow);
        cb_three = view.findViewById(R.id.cb_three);
        cb_four = view.findViewById(R.id.cb_four);
        cb_five = view.findViewById(R.id.cb_five);
        cb_six = view.findViewById(R.id.cb_six);
        cb_seven = view.findViewById(R.id.cb_seven);
        cb_identical = view.findViewById(R.id.cb_identical);
        cb_difference = view.findViewById(R.id.cb_difference);
        cb_random = view.findViewById(R.id.cb_random);
        rl_num = view.findViewById(R.id.rl_num);
        ll_random_number = view.findViewById(R.id.ll_random_number);
        ll_text = view.findViewById(R.id.ll_text);
        et_comment_text = view.findViewById(R.id.et_comment_text);
        tv_custom = view.findViewById(R.id.tv_custom);
        btn_confirmation = view.findViewById(R.id.btn_confirmation);
        ll_rul_input = view.findViewById(R.id.ll_rul_input);
        rl_choose_region = view.findViewById(R.id.rl_choose_region);
        ll_speed_btn = view.findViewById(R.id.ll_speed_btn);
        rl_comment_type = view.findViewById(R.id.rl_comment_type);
        rl_speed_limit = view.findViewById(R.id.rl_speed_limit);
        ll_number = view.findViewById(R.id.ll_number);
        ll_douyin_type = view.findViewById(R.id.ll_douyin_type);
        rl_ws_type = view.findViewById(R.id.rl_ws_type);
        tv_choose_region = view.findViewById(R.id.tv_choose_region);
        cb_douyin_context = view.findViewById(R.id.cb_douyin_context);
        cb_douyin_range = view.findViewById(R.id.cb_douyin_range);
        cb_douyin_random = view.findViewById(R.id.cb_douyin_random);
        tv_comment_type=view.findViewById(R.id.tv_comment_type);
        et_purchase_number=view.findViewById(R.id.et_purchase_number);
        // Only registers listeners. Nothing fires here because no checkbox state changes during
        // setup.
        TextMonitor();
        InitClick();
        DouYinType();
        Number();
        Concurrency();
        LimitSpeed();
        ForwardType();
    }


    /**
     * 点击事件
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // One listener serves the three views registered in InitClick, so it branches on the
            // id of the clicked view.
            switch (view.getId()) {
                case R.id.rl_choose_region:
                    // RegionActivity's choice is not returned through a result here. onResume
                    // reads Constant.Diqu and Constant.DiquName instead.
                    Intent region = new Intent(mContext, RegionActivity.class);
                    startActivity(region);
                    break;
                case R.id.rl_comment_type:
                    // Passes the goods id so the range screen can work on the same item. The
                    // chosen name comes back through Constant.range_name in onResume.
                    Intent range = new Intent(mContext, CommentRangeActivity.class);
                    range.putExtra("Goods_id", Goods_id);
                    startActivity(range);
                    break;
                case R.id.btn_confirmation:
                    PutData();
                    break;
            }

        }
    };

    /**
     * Every click target must be registered here; a view whose id is added to the switch but not
     * bound here never reaches it.
     */
    public void InitClick() {
        btn_confirmation.setOnClickListener(onClickListener);
        rl_choose_region.setOnClickListener(onClickListener);
        rl_comment_type.setOnClickListener(onClickListener);
    }

    /*
    文本监听
     */
    public void TextMonitor() {

        et_url_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("TAG", "文本监听");
                // The whole field is re-read on every change, so the count and the '+' check
                // always reflect the full text, not just the edited part.
                String text = et_url_input.getText().toString();//获取输入框的内容
                if (et_url_input.getText().toString().equals("")) {
                    Log.e("TAG", "为空提示");
                } else {
                    Log.e("TAG", text);
                    // A '+' anywhere in the text means a line of the form "value+number". The
                    // watcher then switches the quantity type to the per-line "difference" mode.
                    if (text.indexOf("+") != -1) {
                        // setChecked(true) fires cb_difference's listener only when the box was
                        // unchecked. NumberType is set on the next line as well, so it holds 2
                        // even when the box was already checked.
                        cb_difference.setChecked(true);
                        NumberType = 2;
                    }
                }
                // Empty lines are skipped in the count. For example, "a\n\nb" splits into "a", "",
                // "b" and shows 2.
                List<String> TextType = Arrays.asList(text.split("\n"));
                List<String> NUM = new ArrayList<>();
                for (int i = 0; i < TextType.size(); i++) {
                    if (!TextType.get(i).equals("")) {
                        NUM.add(TextType.get(i));
                        // Set on each kept line, so the last call shows the final count.
                        tv_url_num.setText("输入行数:" + NUM.size());
                    }
                }
                // Covers a field with no non-blank line, where the loop above never reaches setText.
                if (NUM.size() == 0) {
                    tv_url_num.setText("输入行数:0");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * 请求商品详情
     */
    public void GoodsInfo() {
        // GET request for the item's details, keyed by goods id and the current user id.
        String url = "https://www.shop.example/api/goods/" + Goods_id +
                "?user_id=" + UserUtils.getUserID(mContext);
        OkHttpUtils.get().url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only a toast is shown. GoodsAttr stays null and no section is revealed.
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("商品详情", response);
                        try {
                            // 解析后将Json数据赋实体
                            newOuderModel = GsonUtil.GsonToBean(response, NewOuderModel.class);
                            // Only error_code 0 counts as success. Any other code leaves the form
                            // as it is, without a message.
                            if (newOuderModel.getError_code() == 0) {
                                Log.i("TAG", "批量成功");
                                GoodsAttr = newOuderModel.getData().getGoods_attr();
                                // The hint shows the item's minimum quantity, but PutData does not
                                // check the typed purchase number against it.
                                et_purchase_number.setHint("请输入购买数量，最低" + newOuderModel.getData().getMinimum() + "个");

                                // Called from the response callback, so the sections appear only
                                // after the details arrive.
                                Template();

                            }
                        } catch (Exception e) {
                            Log.e("TAG", "json解析错误");
                        }
                    }
                });
    }

    /**
     * 模板
     */
    public void Template() {
        // Each attribute id makes its section visible. Ids are compared as strings, and this
        // method never hides anything, so sections only accumulate.
        for (int i = 0; i < GoodsAttr.size(); i++) {
            // Ids "1" and "2" both reveal the URL input block.
            if (GoodsAttr.get(i).getId().equals("1") || GoodsAttr.get(i).getId().equals("2")) {
                ll_rul_input.setVisibility(View.VISIBLE);
            } else
            if (GoodsAttr.get(i).getId().equals("3")) {
                rl_choose_region.setVisibility(View.VISIBLE);
            } else if (GoodsAttr.get(i).getId().equals("4")) {
                ll_speed_btn.setVisibility(View.VISIBLE);

            } else if (GoodsAttr.get(i).getId().equals("5")) {

            } else if (GoodsAttr.get(i).getId().equals("6")) {

                rl_comment_type.setVisibility(View.VISIBLE);
            } else if (GoodsAttr.get(i).getId().equals("7")) {
                rl_speed_limit.setVisibility(View.VISIBLE);
            }else if (GoodsAttr.get(i).getId().equals("8")) {
                ll_number.setVisibility(View.VISIBLE);
            }else if (GoodsAttr.get(i).getId().equals("9")) {
               ll_douyin_type.setVisibility(View.VISIBLE);

            }else if (GoodsAttr.get(i).getId().equals("10")) {
                rl_ws_type=view.findViewById(R.id.rl_ws_type);

            }else if (GoodsAttr.get(i).getId().equals("11")) {
                // Id "11" reveals the same speed-limit section as id "7".
                rl_speed_limit.setVisibility(View.VISIBLE);

            }
        }
    }


    /*
    并发设置
     */
    public void Concurrency() {
        // Single-choice pattern used by every group in this file: checking a box makes it
        // unclickable and unchecks its siblings, and each sibling's own listener then makes that
        // sibling clickable again.
        cb_slow_speed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // Making the checked box unclickable stops the user from unchecking it
                    // directly, so once a choice is made the group is never left empty.
                    cb_slow_speed.setClickable(false);
                    cb_medium_speed.setChecked(false);
                    cb_fast.setChecked(false);

                } else {
                    // Reached when a sibling's listener calls setChecked(false), which gives the
                    // box back its clickability.
                    cb_slow_speed.setClickable(true);
                }
            }
        });
        cb_medium_speed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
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
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cb_fast.setClickable(false);
                    cb_slow_speed.setChecked(false);
                    cb_medium_speed.setChecked(false);
                } else {
                    cb_fast.setClickable(true);
                }
            }
        });

    }

    /*
    限速设置
     */
    public void LimitSpeed() {
        // Two-box version of the single-choice pattern for the limit setting.
        cb_default.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cb_default.setClickable(false);
                    cb_customspeed.setChecked(false);

                } else {
                    cb_default.setClickable(true);
                }
            }
        });
        cb_customspeed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cb_default.setChecked(false);
                    cb_customspeed.setClickable(false);
                } else {
                    cb_customspeed.setClickable(true);
                }
            }
        });

    }

    /*
    转发类型
     */
    public void ForwardType() {
        // Seven-box version of the pattern. Each box's listener unchecks the other six, so at most
        // one stays checked.
        cb_one.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cb_one.setClickable(false);
                    cb_tow.setChecked(false);
                    cb_three.setChecked(false);
                    cb_four.setChecked(false);
                    cb_five.setChecked(false);
                    cb_six.setChecked(false);
                    cb_seven.setChecked(false);
                } else {
                    cb_one.setClickable(true);
                }
            }
        });
        cb_tow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cb_one.setChecked(false);
                    cb_tow.setClickable(false);
                    cb_three.setChecked(false);
                    cb_four.setChecked(false);
                    cb_five.setChecked(false);
                    cb_six.setChecked(false);
                    cb_seven.setChecked(false);
                } else {
                    cb_tow.setClickable(true);
                }
            }
        });
        cb_three.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cb_one.setChecked(false);
                    cb_tow.setChecked(false);
                    cb_three.setClickable(false);
                    cb_four.setChecked(false);
                    cb_five.setChecked(false);
                    cb_six.setChecked(false);
                    cb_seven.setChecked(false);
                } else {
                    cb_three.setClickable(true);
                }
            }
        });
        cb_four.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cb_one.setChecked(false);
                    cb_tow.setChecked(false);
                    cb_three.setChecked(false);
                    cb_four.setClickable(false);
                    cb_five.setChecked(false);
                    cb_six.setChecked(false);
                    cb_seven.setChecked(false);
                } else {
                    cb_four.setClickable(true);
                }
            }
        });
        cb_five.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cb_one.setChecked(false);
                    cb_tow.setChecked(false);
                    cb_three.setChecked(false);
                    cb_four.setChecked(false);
                    cb_five.setClickable(false);
                    cb_six.setChecked(false);
                    cb_seven.setChecked(false);
                } else {
                    cb_five.setClickable(true);
                }
            }
        });
        cb_six.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cb_one.setChecked(false);
                    cb_tow.setChecked(false);
                    cb_three.setChecked(false);
                    cb_four.setChecked(false);
                    cb_five.setChecked(false);
                    cb_six.setClickable(false);
                    cb_seven.setChecked(false);
                } else {
                    cb_six.setClickable(true);
                }
            }
        });
        cb_seven.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cb_one.setChecked(false);
                    cb_tow.setChecked(false);
                    cb_three.setChecked(false);
                    cb_four.setChecked(false);
                    cb_five.setChecked(false);
                    cb_six.setChecked(false);
                    cb_seven.setClickable(false);
                } else {
                    cb_seven.setClickable(true);
                }
            }
        });

    }

    /*
    抖音评论类型
     */
    public void DouYinType() {
        // Besides being single-choice, two of these boxes toggle extra sections: context shows
        // ll_text, and range shows rl_comment_type.
        cb_douyin_context.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cb_douyin_context.setClickable(false);
                    cb_douyin_range.setChecked(false);
                    cb_douyin_random.setChecked(false);
                    ll_text.setVisibility(View.VISIBLE);
                } else {
                    // Hides the text block as soon as another Douyin type is chosen, since that
                    // choice unchecks this box.
                    ll_text.setVisibility(View.GONE);
                    cb_douyin_context.setClickable(true);
                }
            }
        });
        cb_douyin_range.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cb_douyin_context.setChecked(false);
                    cb_douyin_range.setClickable(false);
                    cb_douyin_random.setChecked(false);
                    // Shows the comment-range row that Template may also reveal for id "6".
                    // Unchecking this box hides it again, whatever Template set.
                    rl_comment_type.setVisibility(View.VISIBLE);
                } else {
                    rl_comment_type.setVisibility(View.GONE);
                    cb_douyin_range.setClickable(true);
                }
            }
        });
        cb_douyin_random.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cb_douyin_context.setChecked(false);
                    cb_douyin_range.setChecked(false);
                    cb_douyin_random.setClickable(false);
                } else {
                    cb_douyin_random.setClickable(true);
                }
            }
        });
    }

    /**
     * 数量类型
     */
    public void Number() {

        // The three listeners here are the only setters of NumberType besides the URL text
        // watcher. Each checked box sets the value PutData branches on.
        cb_identical.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    NumberType = 1;
                    cb_identical.setClickable(false);
                    cb_difference.setChecked(false);
                    cb_random.setChecked(false);
                    // Shows the row for the purchase number, which every line shares in
                    // "identical" mode.
                    rl_num.setVisibility(View.VISIBLE);
                } else {
                    cb_identical.setClickable(true);
                    rl_num.setVisibility(View.GONE);
                }
            }
        });
        cb_difference.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {

                    NumberType = 2;
                    cb_identical.setChecked(false);
                    cb_difference.setClickable(false);
                    cb_random.setChecked(false);
                    // "Difference" mode takes the numbers from the lines themselves, so both the
                    // shared-number row and the min/max row are hidden.
                    rl_num.setVisibility(View.GONE);
                    ll_random_number.setVisibility(View.GONE);
                } else {
                    cb_difference.setClickable(true);
                }
            }
        });
        cb_random.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    NumberType = 3;
                    cb_identical.setChecked(false);
                    cb_difference.setChecked(false);
                    cb_random.setClickable(false);
                    // Shows the min/max inputs that PutData validates and uses in random mode.
                    ll_random_number.setVisibility(View.VISIBLE);
                } else {
                    cb_random.setClickable(true);
                    ll_random_number.setVisibility(View.GONE);
                }
            }
        });
    }


    //提交数据
    public void PutData() {
        // The min/max fields are read up front but only used when NumberType is 3.
        String nMin = et_minimum.getText().toString();
        String nMax = et_maximum.getText().toString();
        String addString = et_url_input.getText().toString();
        String key = null;
        String value = null;
        Map<String, String> addMap = new HashMap<>();
        // String.split drops trailing empty strings, so "a+1\nb+2\n" gives two lines. Empty lines
        // in the middle are kept.
        String[] lines = addString.split("\\n");
        Log.e("bb", String.valueOf(lines));
        // Clears entries from the previous submit, so a failed or repeated submit does not send
        // stale lines.
        SubData.clear();

        //数量
        if (NumberType == 1) {
            //相同
            for (int i = 0; i < lines.length; i++) {
                Map<String, String> urlNumber = new ArrayMap<>();
                String line = lines[i];
                // Only the part before the first '+' is used. For example, "x+5" gives value "x",
                // and a line without '+' is used whole.
                String[] parts = line.split("\\+");
                key = parts[0];
                addMap.put(key, value);
                urlNumber.put("value", key);
                // Every line gets the same purchase-number text, taken as typed.
                urlNumber.put("number", et_purchase_number.getText().toString());
                SubData.add(urlNumber);

            }
        } else if (NumberType == 2) {
            //不同
            try {
                for (int i = 0; i < lines.length; i++) {
                    Map<String, String> urlNumber = new ArrayMap<>();
                    String line = lines[i];
                    // Each line must be "value+number". A line without '+' makes parts[1] throw,
                    // which ends the loop with the toast, and nothing is submitted.
                    String[] parts = line.split("\\+");
                    key = parts[0];
                    // For example, "x+5" gives value "x" and number "5". For "x+5+6", only "5" is
                    // used as the number.
                    value = parts[1];
                    addMap.put(key, value);
                    urlNumber.put("value", key);
                    urlNumber.put("number", value);
                    SubData.add(urlNumber);

                }
            } catch (Exception e) {
                Toast.makeText(mContext, "网址格式输入错误", Toast.LENGTH_SHORT).show();
                return;

            }


        } else if (NumberType == 3) {
            //随机
            if (nMin.equals("")) {
                Toast.makeText(mContext, "最小值不能为空", Toast.LENGTH_SHORT).show();
                return;
            } else if (nMax.equals("")) {
                Toast.makeText(mContext, "最大值不能为空", Toast.LENGTH_SHORT).show();
                return;
            } else if (Integer.parseInt(nMin) > Integer.parseInt(nMax)) {
                Toast.makeText(mContext, "最小值不能大于最大值", Toast.LENGTH_SHORT).show();
                return;
            }
            for (int i = 0; i < lines.length; i++) {

                int min = Integer.parseInt(nMin);
                int max = Integer.parseInt(nMax);
                Random random = new Random();
                // Each line's quantity is drawn in min..max. For example, min 10 and max 50:
                // nextInt(41) gives 0..40, and +10 gives 10..50.
                int number = random.nextInt(max - min + 1) + min;
                Map<String, String> urlNumber = new ArrayMap<>();
                String line = lines[i];
                String[] parts = line.split("\\+");
                key = parts[0];
                addMap.put(key, value);
                urlNumber.put("value", key);
                urlNumber.put("number", number + "");
                SubData.add(urlNumber);
            }
        } else {
            Toast.makeText(mContext, "数量类型选择错误", Toast.LENGTH_SHORT).show();
        }

        Log.e("TAG", String.valueOf(addMap));
        Gson g = new Gson();
        // Produces a JSON array with one object per line, each holding "value" and "number". For
        // example, one line "x+5" gives an array holding value "x" and number "5".
        String jsonString = g.toJson(SubData);
        // The order fields that go into biz_content, which is the string passed to SignUtil for
        // the sign.
        Map<String, String> biz = new ArrayMap<>();
        biz.put("time", String.valueOf(Constant.TIME));
        biz.put("timestamp", String.valueOf(Constant.TIME));
        biz.put("nonce", String.valueOf(nonce));
        biz.put("goods_id", Goods_id);
        biz.put("user_id", UserUtils.getUserID(mContext));
        biz.put("source", "2");
        biz.put("numbers", jsonString);


        JSONObject bizJson = new JSONObject(biz);
        // bizContent is fixed here, and the plain parameters below must carry the same values as
        // the JSON it holds.
        String bizContent = bizJson + "";
        Log.i("json", bizContent);


        String url = "https://www.shop.example/api/v2/orders/batch_save";
        Log.e("批量提交链接", url);
        /**
         *把map中的数据进行排序，通过实现Comparator接口来实现对map的排序操作，
         * 这样就不会造成每次传递过来的值都不一样了。
         */

        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                // 升序排序
                return obj1.compareTo(obj2);
            }
        });
        map.put("time", String.valueOf(Constant.TIME)); //允许增删该数据的形式
        map.put("timestamp", String.valueOf(Constant.TIME)); //允许增删该数据的形式
        map.put("nonce", String.valueOf(nonce)); //允许增删该数据的形式
        map.put("goods_id", Goods_id); //允许增删该数据的形式
        map.put("user_id", UserUtils.getUserID(mContext)); //允许增删该数据的形式
        map.put("source", "2"); //允许增删该数据的形式
        map.put("numbers", jsonString); //允许增删该数据的形式
        map.put("biz_content", bizContent); //允许增删该数据的形式
        Log.e("传的参", String.valueOf(map));
        // Disabled only once the request is sent; a submit stopped above leaves it live. Both
        // onError and onResponse re-enable it, which blocks a double submit while the call is in
        // flight.
        btn_confirmation.setClickable(false);
        // Posts the same fields as form parameters, plus sign (derived from bizContent) and
        // biz_content itself.
        OkHttpUtils.post()
                .url(url) //路径
                .addParams("sign", SignUtil.getsignStr(bizContent)) //签名
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("timestamp", String.valueOf(Constant.TIME))
                .addParams("nonce", String.valueOf(nonce))
                .addParams("goods_id", Goods_id)
                .addParams("user_id", UserUtils.getUserID(mContext))
                .addParams("source", "2")
                .addParams("numbers", jsonString) //接口需要参数

                .addParams("biz_content", bizContent)
                .build()//建造
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();//请求错误提示
                        Log.e("错误id", String.valueOf(id));
                        Log.e("错误e", String.valueOf(e));
                        // Re-enables the confirm button so the user can retry after a network
                        // failure.
                        btn_confirmation.setClickable(true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("提交", response);
                        // Re-enabled before parsing, so a body without valid JSON still leaves the
                        // button usable.
                        btn_confirmation.setClickable(true);
                        try {
                            JSONObject jsObj = new JSONObject(response);//接口返回的error_msg字段
                            // getString throws JSONException when error_msg is missing. That case
                            // is caught below, so no toast is shown.
                            String errorMsg = jsObj.getString("error_msg");
                            Log.e("输出", errorMsg);
                            Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.e("输出", "错了");
                        }


                    }
                });
    }
    @Override
    public void onResume() {
        super.onResume();
        // A non-empty Constant.Diqu marks that a region was chosen after onCreateView reset it,
        // and the label shows its display name.
        if (!Constant.Diqu.equals("")) {
            tv_choose_region.setText(Constant.DiquName);
        }
        // The comment-range label is updated only when Constant.range_name holds a name.
        if(!Constant.range_name.equals("")){
            tv_comment_type.setText(Constant.range_name);
        }
    }

}
