/*
 * Shows the details of one order and lets the user act on it. onCreate reads the OrderID extra,
 * initView binds every view into fields, and initData fetches the order and fills those fields,
 * hiding rows and action buttons according to the order's values and status. One shared click
 * listener handles going back, copying the link or the order id, and three actions: refund,
 * confirm receipt and speed up. Each action posts a signed request to the same endpoint, differing
 * only in opera_type, and toasts the server's message. initView must run before initData because
 * the response callback writes into the views it assigns.
 */
package com.quasafen.afagou.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.model.OrederInfoModel;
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

/**
 * Screen for a single order, driven entirely by the OrderID passed in the launching intent.
 */
public class OrderInfoActivity extends BaseActivity {

    private RelativeLayout rl_url_copy;
    private TextView tv_seturl;
    private TextView tv_order_status_name;
    private TextView tv_commodity_name;
    private ImageView iv_commodity_logo;
    private TextView tv_title_name;
    private TextView tv_num;
    private TextView tv_money;
    private TextView tv_order_context;
    private TextView tv_order_remarks;
    private TextView tv_forward_type;
    private TextView tv_original;
    private TextView tv_vote_choice;
    private TextView tv_sensitive;
    private TextView tv_orderid;
    private TextView tv_start_number;
    private TextView tv_complete_num;
    private TextView tv_get_time;
    private TextView tv_abnormal;
    private ImageView iv_renter;
    private TextView tv_speed;
    private TextView tv_total_price;
    /**
     * Hidden as a whole when status is "3" or "4"; for other statuses only individual action rows
     * inside it may be hidden.
     */
    private LinearLayout ll_state_container;
    private RelativeLayout rl_copy;//订单id复制
    private RelativeLayout rl_refund;//退款
    private RelativeLayout rl_confirm;//确认收货
    private RelativeLayout rl_accelerate;//加速
    /**
     * Read once in onCreate; it is placed in the detail URL and sent as order_id in every action
     * request.
     */
    String OrderID;
    /**
     * The application context is used for toasts, the clipboard service and Picasso, so late
     * network callbacks do not depend on this activity instance.
     */
    Context mContext;
    private LinearLayout ll_forward_type;
    private LinearLayout ll_original;
    private LinearLayout ll_vote;
    private LinearLayout ll_sensitive;
    /**
     * The order of calls matters: layout first, then view lookup, then the request whose callback
     * fills the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info);
        mContext=getApplicationContext();
        OrderID=getIntent().getStringExtra("OrderID");
        Log.e("TAG",OrderID);
        initView();
        initData();
    }


    /**
     * Looks up each view once into a field and attaches the one shared listener to seven of them:
     * the back icon, the commodity name, both copy rows and the three action rows.
     */
    public void initView() {
        iv_renter= findViewById(R.id.iv_renter);
        iv_renter.setOnClickListener(onClickListener);
        tv_order_status_name= findViewById(R.id.tv_order_status_name);
        tv_commodity_name= findViewById(R.id.tv_commodity_name);
        tv_commodity_name.setOnClickListener(onClickListener);
        iv_commodity_logo= findViewById(R.id.iv_commodity_logo);
        tv_title_name= findViewById(R.id.tv_title_name);
        tv_num= findViewById(R.id.tv_num);
        tv_money= findViewById(R.id.tv_money);
        tv_order_context= findViewById(R.id.tv_order_context);
        tv_order_remarks= findViewById(R.id.tv_order_remarks);
        tv_seturl= findViewById(R.id.tv_seturl);
        tv_forward_type= findViewById(R.id.tv_forward_type);
        tv_original= findViewById(R.id.tv_original);
        tv_vote_choice= findViewById(R.id.tv_vote_choice);
        tv_sensitive= findViewById(R.id.tv_sensitive);
        tv_orderid= findViewById(R.id.tv_orderid);
        rl_copy= findViewById(R.id.rl_copy);
        rl_copy.setOnClickListener(onClickListener);
        tv_start_number= findViewById(R.id.tv_start_number);
        tv_complete_num= findViewById(R.id.tv_complete_num);
        tv_get_time= findViewById(R.id.tv_get_time);
        tv_abnormal= findViewById(R.id.tv_abnormal);
        rl_refund= findViewById(R.id.rl_refund);
        rl_refund.setOnClickListener(onClickListener);
        rl_confirm= findViewById(R.id.rl_confirm);
        rl_confirm.setOnClickListener(onClickListener);
        rl_accelerate= findViewById(R.id.rl_accelerate);
        rl_accelerate.setOnClickListener(onClickListener);
        tv_speed= findViewById(R.id.tv_speed);
        tv_total_price= findViewById(R.id.tv_total_price);
        ll_forward_type= findViewById(R.id.ll_forward_type);
        ll_original= findViewById(R.id.ll_original);
        ll_vote= findViewById(R.id.ll_vote);
        ll_sensitive= findViewById(R.id.ll_sensitive);
        ll_state_container= findViewById(R.id.ll_state_container);
        rl_url_copy= findViewById(R.id.rl_url_copy);
        rl_url_copy.setOnClickListener(onClickListener);
    }

    /**
     * Dispatches on the clicked view's id; an id without a case does nothing.
     */
    View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
               switch (v.getId()){
                   case R.id.iv_renter:
                       finish();
                       break;
                      case R.id.rl_url_copy://复制url
                          // Copies the link text exactly as currently displayed. Before initData's
                          // response arrives, this is whatever text the layout gave the view.
                          ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                          clipboard.setText(tv_seturl.getText().toString());
                          Toast.makeText(mContext,"复制成功",Toast.LENGTH_SHORT).show();
                      break;
                      case R.id.rl_copy:
                          ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                          // Copies the order id shown on screen, which initData sets from the
                          // server response rather than from the intent extra.
                          cm.setText(tv_orderid.getText().toString());
                          Toast.makeText(mContext,"复制成功",Toast.LENGTH_SHORT).show();
                      break;
                      case R.id.rl_refund:
                          initTuikuan();
                      break;
                      case R.id.rl_confirm:
                          initShouhuo();
                      break;
                      case R.id.rl_accelerate:
                          initJiasu();
                      break;
               }
        }
    };
   /*
                    opera_type   3 退款
                    opera_type   1 确认收货
                    opera_type   2 加速
    */
    public void initTuikuan() {
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        // The signed map and the posted field both read Constant.TIME, so the signed time and the
        // sent time match.
        map.put("time", String.valueOf(Constant.TIME));
        map.put("order_id",OrderID);
        map.put("opera_type","3");
        String url = "https://www.shop.example/inside/mobile/m_order_opera";
        // sign is computed from the sorted map before the request is built, then posted together
        // with the three unsigned fields.
        OkHttpUtils.post().url(url).addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME)).addParams("order_id",OrderID)
                .addParams("opera_type","3").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure only shows the generic network message, and the row stays
                // clickable, so the user can press it again to retry.
                Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("TAG",response);
                PublicModel publicModel= GsonUtil.GsonToBean(response,PublicModel.class);
                // Both branches toast the server's error_msg. Only a zero error_code also hides
                // the speed-up row.
                if (publicModel.getError_code()==0){
                    Toast.makeText(mContext,publicModel.getError_msg(),Toast.LENGTH_SHORT).show();
                    rl_accelerate.setVisibility(View.GONE);
                }else {
                    Toast.makeText(mContext,publicModel.getError_msg(),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Confirms receipt with opera_type 1, using the same sort, sign and post steps as initTuikuan.
     * Whatever the response, it only toasts the server message and changes no views, so the
     * buttons stay as they are until the screen is opened again.
     */
    public void initShouhuo() {
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("order_id",OrderID);
        map.put("opera_type","1");
        String url = "https://www.shop.example/inside/mobile/m_order_opera";
        OkHttpUtils.post().url(url).addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME)).addParams("order_id",OrderID)
                .addParams("opera_type","1").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                PublicModel publicModel=GsonUtil.GsonToBean(response, PublicModel.class);
                if (publicModel.getError_code()==0){
                    Toast.makeText(mContext,publicModel.getError_msg(),Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(mContext,publicModel.getError_msg(),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Speeds up the order with opera_type 2. It is built like the other two actions, and the
     * operation code is the only difference.
     */
    public void initJiasu() {
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("order_id",OrderID);
        map.put("opera_type","2");
        String url = "https://www.shop.example/inside/mobile/m_order_opera";
        OkHttpUtils.post().url(url).addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME)).addParams("order_id",OrderID)
                .addParams("opera_type","2").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                PublicModel publicModel=GsonUtil.GsonToBean(response, PublicModel.class);
                if (publicModel.getError_code()==0){
                    Toast.makeText(mContext,publicModel.getError_msg(),Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(mContext,publicModel.getError_msg(),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * Fetches the order with an unsigned GET on the id-based URL. Only an error_code of 0 fills
     * the views; a nonzero code leaves the layout's defaults and shows no message.
     */
    public void initData() {
        String url ="https://www.shop.example/api/orders/"+OrderID;
        Log.e("链接",url);
    OkHttpUtils.get().url(url).build().execute(new StringCallback() {
        @Override
        public void onError(Call call, Exception e, int id) {
            Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("TAG",response);
            OrederInfoModel orederInfoModel= GsonUtil.GsonToBean(response,OrederInfoModel.class);
            if (orederInfoModel.getError_code()==0){
                String imageurl = orederInfoModel.getData().getGoods_info().getGoods_img();
                Log.e("链接",imageurl);
                // Picasso loads the goods image asynchronously into the logo view, so the image
                // can appear after the text fields.
                Picasso.with(mContext).load(imageurl).into(iv_commodity_logo);
                String unit=orederInfoModel.getData().getGoods_info().getUnit();
                // The target total is unit size times ordered count. For example, unit "100" and
                // number "3" give 300, shown as 进度:finished/300. Both strings must be decimal
                // integers or parseInt throws inside the callback. The product is an int, so very
                // large values wrap.
                int unitSize=Integer.parseInt(unit);
                String number=orederInfoModel.getData().getNumber();
                int count=Integer.parseInt(number);
                int total=unitSize*count;
                tv_speed.setText("进度:"+orederInfoModel.getData().getFinish_number()+"/"+total);
                Log.e("商品名称",orederInfoModel.getData().getGoods_name());
                tv_commodity_name.setText(orederInfoModel.getData().getGoods_name());
                tv_title_name.setText(orederInfoModel.getData().getGoods_name());
                // Quantity, unit price and total amount are shown as the server returned them,
                // with only a prefix added; no arithmetic is done here, unlike the progress line.
                tv_num.setText("×"+orederInfoModel.getData().getNumber());
                tv_money.setText("¥"+orederInfoModel.getData().getStore_price());
                tv_total_price.setText("总计:"+"¥"+orederInfoModel.getData().getOrder_amount());
                // An empty content and the literal string "remarks" both show the no-content
                // placeholder; any other value is shown unchanged.
                if (orederInfoModel.getData().getContent().equals("")){
                    tv_order_context.setText("暂无内容");
                }else if (orederInfoModel.getData().getContent().equals("remarks")){
                    tv_order_context.setText("暂无内容");
                }else {
                    tv_order_context.setText(orederInfoModel.getData().getContent());
                }
                // The remark follows the same rule as the content: empty or "remarks" shows the
                // no-data placeholder.
                if (orederInfoModel.getData().getRemark().equals("")){
                    tv_order_remarks.setText("暂无数据");
                }else if ( orederInfoModel.getData().getRemark().equals("remarks")){
                    tv_order_remarks.setText("暂无数据");
                }else {
                    tv_order_remarks.setText( orederInfoModel.getData().getRemark());
                }
                // Setting the link here is what gives the link copy row its text.
                tv_seturl.setText(orederInfoModel.getData().getUrl());
                // goods_type codes "1" to "7" each map to a fixed forward or comment description.
                // Any other value hides the whole forward-type row, so the placeholder set next is
                // never visible.
                if (orederInfoModel.getData().getGoods_type().equals("1")){
                    tv_forward_type.setText("纯转发无内容");
                }else if (orederInfoModel.getData().getGoods_type().equals("2")){
                    tv_forward_type.setText("纯转发随机内容");
                }else if (orederInfoModel.getData().getGoods_type().equals("3")){
                    tv_forward_type.setText("纯转发指定内容");
                }else if (orederInfoModel.getData().getGoods_type().equals("4")){
                    tv_forward_type.setText("转发且评论随机内容");
                }else if (orederInfoModel.getData().getGoods_type().equals("5")){
                    tv_forward_type.setText("转发且评论指定内容");
                }else if (orederInfoModel.getData().getGoods_type().equals("6")){
                    tv_forward_type.setText("纯评论随机内容");
                }else if (orederInfoModel.getData().getGoods_type().equals("7")){
                    tv_forward_type.setText("纯评论指定内容");
                }else {
                    ll_forward_type.setVisibility(View.GONE);
                    tv_forward_type.setText("暂无数据");
                }
                // Only the exact string "0" counts as no and hides the row. Any other value,
                // including an empty one, shows yes and keeps the row visible.
                if (orederInfoModel.getData().getComment_for_author().equals("0")){
                    tv_original.setText("否");
                    ll_original.setVisibility(View.GONE);
                }else{
                    tv_original.setText("是");
                }
                // An empty vote item or empty words hide their rows, so the placeholder text set
                // just before is not seen.
                if (orederInfoModel.getData().getVote_item().equals("")){
                    tv_vote_choice.setText("暂无数据");
                    ll_vote.setVisibility(View.GONE);
                }else {
                    tv_vote_choice.setText(orederInfoModel.getData().getVote_item());
                }
                if (orederInfoModel.getData().getWords().equals("")){
                    tv_sensitive.setText("暂无数据");
                    ll_sensitive.setVisibility(View.GONE);
                }else{
                    tv_sensitive.setText(orederInfoModel.getData().getWords());
                }
                tv_orderid.setText(orederInfoModel.getData().getOrder_id());
                // An empty start number shows a placeholder, but its row stays visible, unlike the
                // vote and words rows.
                if (orederInfoModel.getData().getStart_number().equals("")){
                    tv_start_number.setText("暂无数据");
                }else {
                    tv_start_number.setText(orederInfoModel.getData().getStart_number());
                }
                tv_complete_num.setText(orederInfoModel.getData().getFinish_number());
                tv_get_time.setText(orederInfoModel.getData().getCreate_time());
                // An empty exception message is shown as 无异常 (no exception); otherwise the
                // server's message is shown unchanged.
                if (orederInfoModel.getData().getExceptions_msg().equals("")){
                    tv_abnormal.setText("无异常");
                }else {
                    tv_abnormal.setText(orederInfoModel.getData().getExceptions_msg());
                }
                // Status sets the title and the buttons. "1", "2", "5" and "6" hide the confirm
                // and speed-up rows but leave refund visible. "3" and "4" hide the whole
                // container. "7" and unknown values change no buttons. For example, status "5"
                // shows 异常订单 with the refund row still visible.
                if (orederInfoModel.getData().getStatus().equals("1")){
                    tv_order_status_name.setText("等待中");
                    rl_confirm.setVisibility(View.GONE);
                    rl_accelerate.setVisibility(View.GONE);
                }else if (orederInfoModel.getData().getStatus().equals("2")){
                    tv_order_status_name.setText("审核中");
                    rl_confirm.setVisibility(View.GONE);
                    rl_accelerate.setVisibility(View.GONE);
                }else if (orederInfoModel.getData().getStatus().equals("3")){
                    ll_state_container.setVisibility(View.GONE);
                    tv_order_status_name.setText("已完成");
                }else if (orederInfoModel.getData().getStatus().equals("4")){
                    ll_state_container.setVisibility(View.GONE);
                    tv_order_status_name.setText("退款中");
                }else if (orederInfoModel.getData().getStatus().equals("5")){
                    tv_order_status_name.setText("异常订单");
                    rl_confirm.setVisibility(View.GONE);
                    rl_accelerate.setVisibility(View.GONE);
                }else if (orederInfoModel.getData().getStatus().equals("6")){
                    tv_order_status_name.setText("排队中");
                    rl_confirm.setVisibility(View.GONE);
                    rl_accelerate.setVisibility(View.GONE);
                }else if (orederInfoModel.getData().getStatus().equals("7")){
                    tv_order_status_name.setText("进行中");
                }else{
                    tv_order_status_name.setText("未知状态");
                }
            }
        }
    });
    }
}
