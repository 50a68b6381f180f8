/*
 * Runs a form for a batch order on one goods item: the user enters two to nine URLs, each with a
 * quantity, picks how the quantities are filled, and submits. onCreateView reads the goods id,
 * makes a per-view nonce, binds the views and fetches the goods details. The checkbox listeners
 * set up by initNumber and initTime act as radio groups that show and hide panels. The add button
 * raises urlCount and initUrl reveals the extra rows. On confirm, initRefer calls initwangz to
 * fill and check urlNumbers from the form, then posts it as JSON with a signature. urlCount,
 * NumberType, nonce, the nine maps and urlNumbers are shared across these callbacks.
 */
package com.quasafen.afagou.ui.Fragment;

import android.content.Context;
import android.os.Bundle;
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
import com.quasafen.afagou.model.NewCommodityModel;
import com.quasafen.afagou.model.PublicModel;
import com.quasafen.afagou.ui.PlaceAnOrderActivity;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.SignUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Every view field is assigned in initViews before any listener is attached, so the listeners and
 * the submit path can use them without null checks.
 */
public class MultipleOrdersFragment extends BaseFragment {

    /**
     * Bound in initViews but not read again in this class.
     */
    LinearLayout ll_course;//课程ID布局
    /**
     * Row N's URL field pairs with the count field of the same ordinal; initwangz writes each pair
     * into MapN.
     */
    EditText et_url_one, et_url_two, et_url_three, et_url_four, et_url_five, et_url_six, et_url_seven, et_url_eight, et_url_nine;//课程网址
    /**
     * et_purchase_number is the shared count for mode 0, and et_min and et_Max bound the random
     * counts for mode 1's sibling mode 2; the others are per-row counts.
     */
    EditText et_Number_one, et_Number_two, et_Number_three, et_Number_four, et_Number_five,
            et_Number_six, et_Number_seven, et_Number_eight, et_Number_nine, et_purchase_number, et_min, et_Max;//每个网址数量
    Button btn_confirm;//提交订单
    TextView tv_price;//价格
    LinearLayout ll_increase, ll_max_and_mix;//增加按钮,最大值最小值
    /**
     * Rows one and two are never touched by initUrl; rows three to nine are made visible as
     * urlCount grows.
     */
    RelativeLayout rl_url_one, rl_url_two, rl_url_three, rl_url_four, rl_url_five, rl_url_six, rl_url_seven, rl_url_eight, rl_url_nine;//网址布局
    /**
     * Count rows one and two are toggled by the "different number" checkbox, and rows three to
     * nine by initUrl depending on NumberType.
     */
    RelativeLayout rl_Number_one, rl_Number_two, rl_Number_three, rl_Number_four, rl_Number_five,
            rl_Number_six, rl_Number_seven, rl_Number_eight, rl_Number_nine;//每个网址数量布局
    /**
     * rl_choice_time is shared by two sort options, so the order of calls in their listeners
     * decides whether it ends up shown.
     */
    RelativeLayout rl_input_order_id, rl_carry_Number, rl_choice_time;//订单ID布局,进位,时间布局
    RelativeLayout rl_num;//数量
    View view;
    Context mContext;
    /**
     * Copied from PlaceAnOrderActivity when the view is created, and then used in both the details
     * URL and the order parameters.
     */
    String Goods_id;
    CheckBox cb_identical_number, cb_difference_number, cb_random_number;//相同数量,不同数量,随机数量
    CheckBox cb_no_lineup, cb_Order_lineup, cb_time_lineup, cb_every;//排序方式
    /**
     * Starts at 2, and the add button raises it by one up to 9, so initwangz only ever sees a
     * value from 2 to 9 and has a branch for each.
     */
    int urlCount = 2;//课程的个数
    /**
     * 0 means one shared count typed in et_purchase_number, 1 means a count typed per row, and 2
     * means a random count per row between et_min and et_Max.
     */
    int NumberType = 0;//选择数量的方式
    /**
     * Cleared at the start of every initwangz call and serialized as the numbers parameter, in row
     * order, when it is not empty.
     */
    List<Map> urlNumbers = new ArrayList<>();
    /**
     * Map1 to Map9 are reused on every submit. Each is overwritten in place and added to urlNumbers by
     * reference, not copied.
     */
    Map<String, String> Map1 = new ArrayMap<>();
    Map<String, String> Map2 = new ArrayMap<>();
    Map<String, String> Map3 = new ArrayMap<>();
    Map<String, String> Map4 = new ArrayMap<>();
    Map<String, String> Map5 = new ArrayMap<>();
    Map<String, String> Map6 = new ArrayMap<>();
    Map<String, String> Map7 = new ArrayMap<>();
    Map<String, String> Map8 = new ArrayMap<>();
    Map<String, String> Map9 = new ArrayMap<>();
    /**
     * Generated once per created view, so every submit from the same view sends the same value.
     */
    int nonce;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come first, because initViews looks up every field through this root view.
        view = inflater.inflate(R.layout.fragment_multiple_orders, container, false);
        mContext = getContext();
        // The value is read at this moment only, so the static field must already be set before
        // this fragment builds its view.
        Goods_id = PlaceAnOrderActivity.Goods_id;
        //随机数
        int max = 9999, min = 100;
        Random rand = new Random();
        // nextInt(9999) gives 0 to 9998, the modulo by 9900 maps that to 0 to 9899, and adding 100
        // gives a nonce from 100 to 9999, e.g. a draw of 9950 becomes 50 + 100 = 150.
        nonce = (rand.nextInt(max) % (max - min + 1)) + min;
        Log.i("输出随机数", String.valueOf(nonce));
        // Views are bound before the network call so nothing in the form is missing by the time a
        // response or a click arrives.
        initViews();
        initGoodsInfo();
        return view;
    }

    public void initViews() {
        ll_course = view.findViewById(R.id.ll_course);
        ll_increase = view.findViewById(R.id.ll_increase);
        // Shares the one click listener with btn_confirm, and that listener tells the two apart by
        // view id.
        ll_increase.setOnClickListener(onClickListener);
        cb_identical_number = view.findViewById(R.id.cb_identical_number);
        cb_difference_number = view.findViewById(R.id.cb_difference_number);
        cb_random_number = view.findViewById(R.id.cb_random_number);
        cb_no_lineup = view.findViewById(R.id.cb_no_lineup);
        cb_Order_lineup = view.findViewById(R.id.cb_Order_lineup);
        cb_time_lineup = view.findViewById(R.id.cb_time_lineup);
        cb_every = view.findViewById(R.id.cb_every);
        ll_max_and_mix = view.findViewById(R.id.ll_max_and_mix);
        rl_num = view.findViewById(R.id.rl_num);
        btn_confirm = view.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(onClickListener);
        tv_price = view.findViewById(R.id.tv_price);
        rl_url_one = view.findViewById(R.id.rl_url_one);
        rl_url_two = view.findViewById(R.id.rl_url_two);
        rl_url_three = view.findViewById(R.id.rl_url_three);
        rl_url_four = view.findViewById(R.id.rl_url_four);
        rl_url_five = view.findViewById(R.id.rl_url_five);
        rl_url_six = view.findViewById(R.id.rl_url_six);
        rl_url_seven = view.findViewById(R.id.rl_url_seven);
        rl_url_eight = view.findViewById(R.id.rl_url_eight);
        rl_url_nine = view.findViewById(R.id.rl_url_nine);
        rl_Number_one = view.findViewById(R.id.rl_Number_one);
        rl_Number_two = view.findViewById(R.id.rl_Number_two);
        rl_Number_three = view.findViewById(R.id.rl_Number_three);
        rl_Number_four = view.findViewById(R.id.rl_Number_four);
        rl_Number_five = view.findViewById(R.id.rl_Number_five);
        rl_Number_six = view.findViewById(R.id.rl_Number_six);
        rl_Number_seven = view.findViewById(R.id.rl_Number_seven);
        rl_Number_eight = view.findViewById(R.id.rl_Number_eight);
        rl_Number_nine = view.findViewById(R.id.rl_Number_nine);
        rl_input_order_id = view.findViewById(R.id.rl_input_order_id);
        rl_carry_Number = view.findViewById(R.id.rl_carry_Number);
        rl_choice_time = view.findViewById(R.id.rl_choice_time);
        et_url_one = view.findViewById(R.id.et_url_one);
        et_url_two = view.findViewById(R.id.et_url_two);
        et_url_three = view.findViewById(R.id.et_url_three);
        et_url_four = view.findViewById(R.id.et_url_four);
        et_url_five = view.findViewById(R.id.et_url_five);
        et_url_six = view.findViewById(R.id.et_url_six);
        et_url_seven = view.findViewById(R.id.et_url_seven);
        et_url_eight = view.findViewById(R.id.et_url_eight);
        et_url_nine = view.findViewById(R.id.et_url_nine);
        et_Number_one = view.findViewById(R.id.et_Number_one);
        et_Number_two = view.findViewById(R.id.et_Number_two);
        et_Number_three = view.findViewById(R.id.et_Number_three);
        et_Number_four = view.findViewById(R.id.et_Number_four);
        et_Number_five = view.findViewById(R.id.et_Number_five);
        et_Number_six = view.findViewById(R.id.et_Number_six);
        et_Number_seven = view.findViewById(R.id.et_Number_seven);
        et_Number_eight = view.findViewById(R.id.et_Number_eight);
        et_Number_nine = view.findViewById(R.id.et_Number_nine);
        et_purchase_number = view.findViewById(R.id.et_purchase_number);
        et_min = view.findViewById(R.id.et_min);
        et_Max = view.findViewById(R.id.et_Max);
        // Listeners are attached only after all checkboxes and layouts are found, because each
        // listener touches the other checkboxes and panels.
        initNumber();
        initTime();
    }

    public void initGoodsInfo() {
        // The goods id goes in the path and the current user id in the query string.
        String url = "https://www.shop.example/api/goods/" + Goods_id + "?user_id=" + UserUtils.getUserID(mContext);
        Log.e("获取商品详情", url);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows a toast; the form stays usable.
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("TAG", response);
                        // A success code only writes a log line; none of the parsed details are
                        // put into the views.
                        NewCommodityModel newCommodityModel = GsonUtil.GsonToBean(response, NewCommodityModel.class);
                        if (newCommodityModel.getError_code() == 0) {
                            Log.i("TAG", "获取成功");
                        }
                    }
                });
    }

    //初始化数量
    public void initNumber() {
        // Each of the three count checkboxes acts like a radio button: checking it unchecks the
        // other two, whose own listeners then hide their panels and make themselves clickable
        // again.
        cb_identical_number.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) { // 监听指定Checkbox的状态
                    // NumberType is set before initUrl so that the rows are laid out for the new
                    // mode.
                    NumberType = 0;
                    initUrl();
                    cb_difference_number.setChecked(false);
                    cb_random_number.setChecked(false);
                    // The checked box cannot be unchecked by a tap; it only clears when another
                    // mode is picked, so one mode always stays selected after the first choice.
                    cb_identical_number.setClickable(false);
                    rl_num.setVisibility(View.VISIBLE);
                } else {
                    // Runs when another mode unchecks this one, hiding the shared-count field.
                    rl_num.setVisibility(View.GONE);
                    cb_identical_number.setClickable(true);
                }
            }
        });
        cb_difference_number.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) { // 监听指定Checkbox的状态
                    // With NumberType 1, initUrl also shows count rows three up to urlCount beside
                    // their URL rows.
                    NumberType = 1;
                    initUrl();
                    cb_identical_number.setChecked(false);
                    cb_random_number.setChecked(false);
                    cb_difference_number.setClickable(false);
                    // Rows one and two are handled here, because initUrl only covers rows three to
                    // nine.
                    rl_Number_one.setVisibility(View.VISIBLE);
                    rl_Number_two.setVisibility(View.VISIBLE);
                } else {
                    // Only rows one and two are hidden here; the initUrl call of the newly picked
                    // mode hides rows three up to urlCount.
                    rl_Number_one.setVisibility(View.GONE);
                    rl_Number_two.setVisibility(View.GONE);
                    cb_difference_number.setClickable(true);
                }
            }
        });
        cb_random_number.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) { // 监听指定Checkbox的状态
                    // Mode 2 leaves the count rows hidden and lets initwangz fill them with random
                    // values at submit.
                    NumberType = 2;
                    initUrl();
                    cb_identical_number.setChecked(false);
                    cb_difference_number.setChecked(false);
                    cb_random_number.setClickable(false);
                    // Shows the min and max fields that initwangz checks in mode 2.
                    ll_max_and_mix.setVisibility(View.VISIBLE);
                } else {
                    ll_max_and_mix.setVisibility(View.GONE);
                    cb_random_number.setClickable(true);
                }
            }
        });
    }

    //初始化时间
    public void initTime() {
        // The four sort checkboxes use the same radio pattern as the count boxes: a checked box
        // unchecks the others and locks itself until another is checked.
        cb_no_lineup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) { // 监听指定Checkbox的状态
                    cb_Order_lineup.setChecked(false);
                    cb_time_lineup.setChecked(false);
                    cb_every.setChecked(false);
                    // This option has no panel of its own; it only clears the other three.
                    cb_no_lineup.setClickable(false);
                } else {
                    cb_no_lineup.setClickable(true);
                }
            }
        });
        cb_Order_lineup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Picking order sort shows the order-id input panel.
                if (isChecked) { // 监听指定Checkbox的状态
                    cb_no_lineup.setChecked(false);
                    cb_time_lineup.setChecked(false);
                    cb_every.setChecked(false);
                    cb_Order_lineup.setClickable(false);
                    rl_input_order_id.setVisibility(View.VISIBLE);
                } else {
                    // Runs when another sort option is picked.
                    rl_input_order_id.setVisibility(View.GONE);
                    cb_Order_lineup.setClickable(true);
                }
            }
        });
        cb_time_lineup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) { // 监听指定Checkbox的状态
                    // The other boxes are cleared before the time panel is shown, because
                    // unchecking cb_every hides rl_choice_time; showing it first would let that
                    // undo it.
                    cb_no_lineup.setChecked(false);
                    cb_Order_lineup.setChecked(false);
                    cb_every.setChecked(false);
                    cb_time_lineup.setClickable(false);
                    // Shown after the unchecks above, so the panel stays visible even when
                    // switching over from cb_every.
                    rl_choice_time.setVisibility(View.VISIBLE);
                } else {
                    rl_choice_time.setVisibility(View.GONE);
                    cb_time_lineup.setClickable(true);
                }
            }
        });
        // This option shows two panels: the carry-number panel and the same time panel that
        // cb_time_lineup uses.
        cb_every.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) { // 监听指定Checkbox的状态
                    // Unchecking cb_time_lineup here hides rl_choice_time, and the setVisibility
                    // calls below show it again, so the unchecks must run first.
                    cb_no_lineup.setChecked(false);
                    cb_Order_lineup.setChecked(false);
                    cb_time_lineup.setChecked(false);
                    cb_every.setClickable(false);
                    rl_carry_Number.setVisibility(View.VISIBLE);
                    rl_choice_time.setVisibility(View.VISIBLE);
                } else {
                    // Hides both panels. If cb_time_lineup was just checked, its listener shows
                    // the time panel again right after this.
                    rl_carry_Number.setVisibility(View.GONE);
                    rl_choice_time.setVisibility(View.GONE);
                    cb_every.setClickable(true);
                }
            }
        });
    }

    /**
     * Handles both the add-row button and the confirm button, picking the action by view id.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_increase:
                    // At the cap, only a toast is shown and urlCount stays at 9. initUrl still runs
                    // either way.
                    if (urlCount >= 9) {
                        Toast.makeText(mContext, "不能再添加了", Toast.LENGTH_SHORT).show();
                    } else {
                        urlCount++;
                    }
                    // Keeps the rows in step with urlCount under the current mode, so a newly
                    // added row gets a count field only in mode 1.
                    initUrl();
                    break;
                case R.id.btn_confirm://提交订单
                    // A fresh submit each time; earlier values in urlNumbers are cleared first by
                    // initwangz.
                    initRefer();
                    break;
            }
        }
    };

    //提交订单
    public void initRefer() {
        // Fills urlNumbers from the form. A failed check there shows a toast and leaves urlNumbers empty,
        // and then nothing is sent.
        initwangz();
        if (urlNumbers.isEmpty()) {
            return;
        }
        // Turns the list of row maps into a JSON array, one object per row with string fields
        // value and number, e.g. two rows give a two-element array.
        Gson g = new Gson();
        String jsonString = g.toJson(urlNumbers);
        // These fields are packed into one JSON string, biz_content, which is also the only input
        // to the sign.
        Map<String, String> biz = new ArrayMap<>();
        // time and timestamp carry the same value.
        biz.put("time", String.valueOf(Constant.TIME));
        biz.put("timestamp", String.valueOf(Constant.TIME));
        biz.put("nonce", String.valueOf(nonce));
        biz.put("goods_id", Goods_id);
        biz.put("user_id", UserUtils.getUserID(mContext));
        biz.put("source", "2");
        biz.put("numbers", jsonString);
        // numbers is already a JSON string, so here it is stored as an escaped string value inside
        // biz_content, not as a nested array.
        JSONObject bizJson = new JSONObject(biz);
        // Concatenating with an empty string calls the JSONObject's toString, giving compact JSON
        // text.
        String bizContent = "" + bizJson;
        Log.i("json", bizContent);
        String url = "https://www.shop.example/api/v2/orders/batch_save";
        // Keys sort in ascending String order, the same as the natural order, so the log line
        // below shows the parameters alphabetically.
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                // 升序排序
                return obj1.compareTo(obj2);
            }
        });
        // Holds the same fields as biz plus biz_content itself; in this class it is only used for
        // the log line.
        map.put("time", String.valueOf(Constant.TIME));
        map.put("timestamp", String.valueOf(Constant.TIME));
        map.put("nonce", String.valueOf(nonce));
        map.put("goods_id", Goods_id);
        map.put("user_id", UserUtils.getUserID(mContext));
        map.put("source", "2");
        map.put("numbers", jsonString);
        map.put("biz_content", bizContent);
        Log.e("传的参", String.valueOf(map));
        // The sign is computed from bizContent alone, while the same values are also posted as
        // separate form parameters beside it.
        OkHttpUtils.post().url(url)
                .addParams("sign", SignUtil.getsignStr(bizContent))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("timestamp", String.valueOf(Constant.TIME))
                .addParams("nonce", String.valueOf(nonce))
                .addParams("goods_id", Goods_id)
                .addParams("user_id", UserUtils.getUserID(mContext))
                .addParams("source", "2")
                .addParams("numbers", jsonString)
                .addParams("biz_content", bizContent)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure the id and exception are logged, and urlNumbers keeps this submit's
                // rows until the next initwangz call.
                Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                Log.e("错误id", String.valueOf(id));
                Log.e("错误e", String.valueOf(e));
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("提交", response);
                // Parsed the same way as the details response; only the error code and message are
                // read.
                PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                // The server's message is shown whatever the error code.
                if (publicModel.getError_code() == 0) {
                    Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Builds urlNumbers from the first `urlCount` URL rows. It first fills the count fields according to
     * NumberType, then validates the URLs. A failed check leaves urlNumbers empty.
     */
    public void initwangz() {
        // Clearing first means that any early return below leaves the list empty, and initRefer
        // takes that as "do not send".
        urlNumbers.clear();
        if (NumberType == 0) {
            // An empty shared count stops the submit before any row field is changed.
            if (et_purchase_number.getText().toString().equals("")) {
                Toast.makeText(mContext, "数量不能为空", Toast.LENGTH_SHORT).show();
                return;
            } else {
                // Mode 0 copies the shared count into all nine count fields, including hidden
                // rows.
                et_Number_one.setText(et_purchase_number.getText().toString());
                et_Number_two.setText(et_purchase_number.getText().toString());
                et_Number_three.setText(et_purchase_number.getText().toString());
                et_Number_four.setText(et_purchase_number.getText().toString());
                et_Number_five.setText(et_purchase_number.getText().toString());
                et_Number_six.setText(et_purchase_number.getText().toString());
                et_Number_seven.setText(et_purchase_number.getText().toString());
                et_Number_eight.setText(et_purchase_number.getText().toString());
                et_Number_nine.setText(et_purchase_number.getText().toString());
            }
        } else if (NumberType == 1) {
            // In mode 1 the count fields keep whatever the user typed; no count is checked,
            // including an empty one.
            Log.i("TAG", "选择的是相同数量");
        } else if (NumberType == 2) {
            // Min is checked before max, so when both are empty only the min message shows.
            if (et_min.getText().toString().equals("")) {
                Toast.makeText(mContext, "最小值不能为空", Toast.LENGTH_SHORT).show();
                return;
            } else if (et_Max.getText().toString().equals("")) {
                Toast.makeText(mContext, "最大值不能为空", Toast.LENGTH_SHORT).show();
                return;
            } else {
                // Both values are parsed only after the empty checks, so an empty field never
                // reaches parseInt.
                int min = Integer.parseInt(et_min.getText().toString());
                int max = Integer.parseInt(et_Max.getText().toString());
                Random rand = new Random();
                // Only min < max reaches the random fill. When min > max or min == max, nothing
                // is sent.
                if (min > max) {
                    Toast.makeText(mContext, "最小值不能大于最大值", Toast.LENGTH_SHORT).show();
                    return;
                } else if (min == max) {
                    Toast.makeText(mContext, "两个数字不能相等", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // For min 5 and max 10, nextInt(10) gives 0 to 9, modulo 6 gives 0 to 5, and
                    // adding 5 gives 5 to 10, so each row gets its own draw within the inclusive
                    // range.
                    et_Number_one.setText(String.valueOf((rand.nextInt(max) % (max - min + 1)) + min));
                    et_Number_two.setText(String.valueOf((rand.nextInt(max) % (max - min + 1)) + min));
                    et_Number_three.setText(String.valueOf((rand.nextInt(max) % (max - min + 1)) + min));
                    et_Number_four.setText(String.valueOf((rand.nextInt(max) % (max - min + 1)) + min));
                    et_Number_five.setText(String.valueOf((rand.nextInt(max) % (max - min + 1)) + min));
                    et_Number_six.setText(String.valueOf((rand.nextInt(max) % (max - min + 1)) + min));
                    et_Number_seven.setText(String.valueOf((rand.nextInt(max) % (max - min + 1)) + min));
                    et_Number_eight.setText(String.valueOf((rand.nextInt(max) % (max - min + 1)) + min));
                    et_Number_nine.setText(String.valueOf((rand.nextInt(max) % (max - min + 1)) + min));
                }
            }
        }
        // All nine maps are refreshed even when fewer rows are in use. Only the first `urlCount`
        // maps are added below.
        Map1.put("value", et_url_one.getText().toString());
        // Both keys are written each time, so a map never keeps a value from an earlier submit.
        Map1.put("number", et_Number_one.getText().toString());
        Map2.put("value", et_url_two.getText().toString());
        Map2.put("number", et_Number_two.getText().toString());
        Map3.put("value", et_url_three.getText().toString());
        Map3.put("number", et_Number_three.getText().toString());
        Map4.put("value", et_url_four.getText().toString());
        Map4.put("number", et_Number_four.getText().toString());
        Map5.put("value", et_url_five.getText().toString());
        Map5.put("number", et_Number_five.getText().toString());
        Map6.put("value", et_url_six.getText().toString());
        Map6.put("number", et_Number_six.getText().toString());
        Map7.put("value", et_url_seven.getText().toString());
        Map7.put("number", et_Number_seven.getText().toString());
        Map8.put("value", et_url_eight.getText().toString());
        Map8.put("number", et_Number_eight.getText().toString());
        Map9.put("value", et_url_nine.getText().toString());
        Map9.put("number", et_Number_nine.getText().toString());
        // Each branch requires every URL up to `urlCount` to be non-empty. If any is empty, urlNumbers
        // stays empty, because it was cleared above, and initRefer sends nothing. Count fields are
        // not checked here.
        if (urlCount == 2) {
            // The check uses the text fields directly, not the maps, though both hold the same
            // text at this point.
            if (!et_url_one.getText().toString().equals("") && !et_url_two.getText().toString().equals("")) {
                urlNumbers.add(Map1);
                urlNumbers.add(Map2);
            } else {
                // Same message for any empty URL, without naming the row.
                Toast.makeText(mContext, "请填写网址", Toast.LENGTH_SHORT).show();
            }
        } else if (urlCount == 3) {
            if (!et_url_one.getText().toString().equals("") && !et_url_two.getText().toString().equals("") && !et_url_three.getText().toString().equals("")) {
                urlNumbers.add(Map1);
                urlNumbers.add(Map2);
                urlNumbers.add(Map3);
            } else {
                Toast.makeText(mContext, "请填写网址", Toast.LENGTH_SHORT).show();
            }
        } else if (urlCount == 4) {
            if (!et_url_one.getText().toString().equals("") && !et_url_two.getText().toString().equals("") && !et_url_three.getText().toString().equals("") &&
                    !et_url_four.getText().toString().equals("")) {
                urlNumbers.add(Map1);
                urlNumbers.add(Map2);
                urlNumbers.add(Map3);
                urlNumbers.add(Map4);
            } else {
                Toast.makeText(mContext, "请填写网址", Toast.LENGTH_SHORT).show();
            }
        } else if (urlCount == 5) {
            if (!et_url_one.getText().toString().equals("") && !et_url_two.getText().toString().equals("") && !et_url_three.getText().toString().equals("")
                    && !et_url_four.getText().toString().equals("") && !et_url_five.getText().toString().equals("")) {
                urlNumbers.add(Map1);
                urlNumbers.add(Map2);
                urlNumbers.add(Map3);
                urlNumbers.add(Map4);
                urlNumbers.add(Map5);
            } else {
                Toast.makeText(mContext, "请填写网址", Toast.LENGTH_SHORT).show();
            }
        } else if (urlCount == 6) {
            if (!et_url_one.getText().toString().equals("") && !et_url_two.getText().toString().equals("") && !et_url_three.getText().toString().equals("")
                    && !et_url_four.getText().toString().equals("") && !et_url_five.getText().toString().equals("") && !et_url_six.getText().toString().equals("")) {
                urlNumbers.add(Map1);
                urlNumbers.add(Map2);
                urlNumbers.add(Map3);
                urlNumbers.add(Map4);
                urlNumbers.add(Map5);
                urlNumbers.add(Map6);
            } else {
                Toast.makeText(mContext, "请填写网址", Toast.LENGTH_SHORT).show();
            }
        } else if (urlCount == 7) {
            if (!et_url_one.getText().toString().equals("") && !et_url_two.getText().toString().equals("") && !et_url_three.getText().toString().equals("")
                    && !et_url_four.getText().toString().equals("") && !et_url_five.getText().toString().equals("") && !et_url_six.getText().toString().equals("")
                    && !et_url_seven.getText().toString().equals("")) {
                urlNumbers.add(Map1);
                urlNumbers.add(Map2);
                urlNumbers.add(Map3);
                urlNumbers.add(Map4);
                urlNumbers.add(Map5);
                urlNumbers.add(Map6);
                urlNumbers.add(Map7);
            } else {
                Toast.makeText(mContext, "请填写网址", Toast.LENGTH_SHORT).show();
            }
        } else if (urlCount == 8) {
            if (!et_url_one.getText().toString().equals("") && !et_url_two.getText().toString().equals("") && !et_url_three.getText().toString().equals("")
                    && !et_url_four.getText().toString().equals("") && !et_url_five.getText().toString().equals("") && !et_url_six.getText().toString().equals("")
                    && !et_url_seven.getText().toString().equals("") && !et_url_eight.getText().toString().equals("")) {
                urlNumbers.add(Map1);
                urlNumbers.add(Map2);
                urlNumbers.add(Map3);
                urlNumbers.add(Map4);
                urlNumbers.add(Map5);
                urlNumbers.add(Map6);
                urlNumbers.add(Map7);
                urlNumbers.add(Map8);
            } else {
                Toast.makeText(mContext, "请填写网址", Toast.LENGTH_SHORT).show();
            }
        } else if (urlCount == 9) {
            // The top case, reached once the add button has been pressed seven times.
            if (!et_url_one.getText().toString().equals("") && !et_url_two.getText().toString().equals("") && !et_url_three.getText().toString().equals("")
                    && !et_url_four.getText().toString().equals("") && !et_url_five.getText().toString().equals("") && !et_url_six.getText().toString().equals("")
                    && !et_url_seven.getText().toString().equals("") && !et_url_eight.getText().toString().equals("") && !et_url_nine.getText().toString().equals("")) {
                urlNumbers.add(Map1);
                urlNumbers.add(Map2);
                urlNumbers.add(Map3);
                urlNumbers.add(Map4);
                urlNumbers.add(Map5);
                urlNumbers.add(Map6);
                urlNumbers.add(Map7);
                urlNumbers.add(Map8);
                urlNumbers.add(Map9);
            } else {
                Toast.makeText(mContext, "请填写网址", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //课程个数
    public void initUrl() {
        // Shows URL rows three up to `urlCount`. Rows are never hidden again, because urlCount never
        // decreases.
        if (NumberType == 1) {
            // Mode 1: each revealed row gets its count field too, e.g. with urlCount 4, URL and
            // count rows three and four become visible.
            if (urlCount >= 3) {
                rl_url_three.setVisibility(View.VISIBLE);
                rl_Number_three.setVisibility(View.VISIBLE);
            }
            if (urlCount >= 4) {
                rl_url_four.setVisibility(View.VISIBLE);
                rl_Number_four.setVisibility(View.VISIBLE);
            }
            if (urlCount >= 5) {
                rl_url_five.setVisibility(View.VISIBLE);
                rl_Number_five.setVisibility(View.VISIBLE);
            }
            if (urlCount >= 6) {
                rl_url_six.setVisibility(View.VISIBLE);
                rl_Number_six.setVisibility(View.VISIBLE);
            }
            if (urlCount >= 7) {
                rl_url_seven.setVisibility(View.VISIBLE);
                rl_Number_seven.setVisibility(View.VISIBLE);
            }
            if (urlCount >= 8) {
                rl_url_eight.setVisibility(View.VISIBLE);
                rl_Number_eight.setVisibility(View.VISIBLE);
            }
            if (urlCount >= 9) {
                rl_url_nine.setVisibility(View.VISIBLE);
                rl_Number_nine.setVisibility(View.VISIBLE);
            }
        } else{
            // Modes 0 and 2: the URL rows are shown but their count rows are hidden, since
            // initwangz fills those counts from the shared field or at random.
            if (urlCount >= 3) {
                rl_url_three.setVisibility(View.VISIBLE);
                rl_Number_three.setVisibility(View.GONE);
            }
            if (urlCount >= 4) {
                rl_url_four.setVisibility(View.VISIBLE);
                rl_Number_four.setVisibility(View.GONE);
            }
            if (urlCount >= 5) {
                rl_url_five.setVisibility(View.VISIBLE);
                rl_Number_five.setVisibility(View.GONE);
            }
            if (urlCount >= 6) {
                rl_url_six.setVisibility(View.VISIBLE);
                rl_Number_six.setVisibility(View.GONE);
            }
            if (urlCount >= 7) {
                rl_url_seven.setVisibility(View.VISIBLE);
                rl_Number_seven.setVisibility(View.GONE);
            }
            if (urlCount >= 8) {
                rl_url_eight.setVisibility(View.VISIBLE);
                rl_Number_eight.setVisibility(View.GONE);
            }
            if (urlCount >= 9) {
                rl_url_nine.setVisibility(View.VISIBLE);
                rl_Number_nine.setVisibility(View.GONE);
            }
        }
    }
}
