/*
 * Shows one queued order's details and lets the user act on it. onCreate reads the order id from
 * the launching Intent and binds the views, then fetches the details with a GET. The reply
 * callback fills the texts and the image, and reveals up to three action rows according to flags
 * in the reply. Each action row posts a signed request for the same order and user id, and the
 * server's message is shown in a toast. The order id and mContext are set in onCreate and read by
 * every request and callback, so onCreate must run before any of them.
 */
package com.quasafen.afagou.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.PublicModel;
import com.quasafen.afagou.model.QueueOuderModel;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.SignUtil;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class QueueOuderActivity extends BaseActivity
{


    private ImageView iv_renter;
    private TextView tv_commodity_name;
    private TextView tv_order_status_name;
    private TextView tv_title_name;
    private ImageView iv_commodity_logo;
    private TextView tv_num;
    private TextView tv_seturl;
    private RelativeLayout rl_url_copy;
    private RelativeLayout rl_ouder_copy;
    private TextView tv_order_id;
    private TextView tv_order_remarks;
    private TextView tv_forward_type;
    private TextView tv_get_time;
    private RelativeLayout rl_refund;
    private RelativeLayout rl_confirm;
    private RelativeLayout rl_accelerate;
    /**
     * The application context, not the activity, backs every toast, Picasso load and clipboard
     * lookup in this class.
     */
    Context mContext;
    /**
     * Order id taken from the Intent extra "ouder_id"; it is sent as order_id in all four
     * requests.
     */
    String ouder_id;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_queue_ouder);
        mContext = getApplicationContext();
        ouder_id = getIntent().getStringExtra("ouder_id");
        Log.i("队列订单号", ouder_id);
        // The views must be bound before the fetch starts, because the response callback writes
        // straight into them.
        initViews();
       initQueueOuder();
    }

    /**
     * Looks up each view and attaches the one shared listener to the back image, both copy rows
     * and the three action rows; the action rows can only be tapped once the details reply has
     * made them visible.
     */
    public void initViews()
    {
        iv_renter = findViewById(R.id.iv_renter);
        iv_renter.setOnClickListener(onClickListener);
        tv_commodity_name = findViewById(R.id.tv_commodity_name);
        tv_order_status_name = findViewById(R.id.tv_order_status_name);
        tv_title_name = findViewById(R.id.tv_title_name);
        iv_commodity_logo = findViewById(R.id.iv_commodity_logo);
        tv_num = findViewById(R.id.tv_num);
        tv_seturl = findViewById(R.id.tv_seturl);
        rl_url_copy = findViewById(R.id.rl_url_copy);
        rl_url_copy.setOnClickListener(onClickListener);
        rl_ouder_copy = findViewById(R.id.rl_ouder_copy);
        rl_ouder_copy.setOnClickListener(onClickListener);

        tv_order_id = findViewById(R.id.tv_order_id);
        tv_order_remarks = findViewById(R.id.tv_order_remarks);
        tv_forward_type = findViewById(R.id.tv_forward_type);
        tv_get_time = findViewById(R.id.tv_get_time);
        rl_refund = findViewById(R.id.rl_refund);
        rl_refund.setOnClickListener(onClickListener);
        rl_confirm = findViewById(R.id.rl_confirm);
        rl_confirm.setOnClickListener(onClickListener);
        rl_accelerate = findViewById(R.id.rl_accelerate);
        rl_accelerate.setOnClickListener(onClickListener);
    }

    /**
     * Fetches the order details with a GET whose query string carries order_id and the stored user
     * id, with no sign, unlike the three POST actions. Status "1" to "4" map to the labels
     * waiting, finished, cancelled and abnormal.
     */
    public void initQueueOuder()
    {
        String url = "https://www.shop.example/api/orders/waitInfo?order_id=" + ouder_id+"&user_id="+ UserUtils.getUserID(mContext);
        Log.e("URL",url);
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        // A failed request leaves every view as the layout defines it and shows
                        // only the generic network message.
                        Toast.makeText(mContext,R.string.network,Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id)
                    {
                        Log.e("队列订单详情",response);
                        QueueOuderModel queueOuderModel = GsonUtil.GsonToBean(response, QueueOuderModel.class);
                        // Values other than "1" to "4" leave the label as the layout has it.
                        if (queueOuderModel.getError_code()== 0)
                        {

                            if (queueOuderModel.getData().getStatus().equals("1"))
                            {
                                tv_order_status_name.setText("等待中");
                            }
                            else if (queueOuderModel.getData().getStatus().equals("2"))
                            {
                                tv_order_status_name.setText("已完成");
                            }
                            else if (queueOuderModel.getData().getStatus().equals("3"))
                            {
                                tv_order_status_name.setText("已取消");
                            }
                            else if (queueOuderModel.getData().getStatus().equals("4"))
                            {
                                tv_order_status_name.setText("异常");
                            }

                        }
                        else
                        {
                            // A refused reply (an unknown order) carries no data: show its message.
                            Toast.makeText(mContext,queueOuderModel.getError_msg(),Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // From here on the reply was accepted, so it carries data and goods_info.
                        String ImgUrl = queueOuderModel.getData().getGoods_info().getGoods_img();
                        // Picasso loads the image asynchronously and puts it into the logo view
                        // once it arrives.
                        Picasso.with(mContext)
                                .load(ImgUrl)
                                .into(iv_commodity_logo);
                        tv_commodity_name.setText(queueOuderModel.getData().getGoods_name());
                        // The goods name fills both the page title and the item row.
                        tv_title_name.setText(queueOuderModel.getData().getGoods_name());
                        // The quantity is prefixed with "X", so a number of 3 shows as "X3".
                        tv_num.setText("X"+queueOuderModel.getData().getNumber());
                        tv_seturl.setText(queueOuderModel.getData().getUrl());
                        tv_order_id.setText(queueOuderModel.getData().getOrder_id());
                        // tv_forward_type shows the order_wait field and tv_get_time shows
                        // create_time, both as returned.
                        tv_forward_type.setText(queueOuderModel.getData().getOrder_wait());
                        tv_get_time.setText(queueOuderModel.getData().getCreate_time());
                        // Each flag reveals its row only when it equals "1"; any other value
                        // leaves that row's visibility unchanged. cancel_wait reveals rl_confirm,
                        // which calls initPromptly; order_cancel reveals rl_refund, which calls
                        // initCancelImple; re_order reveals rl_accelerate, which calls
                        // initRecovery.
                        if (queueOuderModel.getData().getButton().getCancel_wait().equals("1"))
                        {
                            rl_confirm.setVisibility(View.VISIBLE);
                        }
                        if (queueOuderModel.getData().getButton().getOrder_cancel().equals("1"))
                        {
                            rl_refund.setVisibility(View.VISIBLE);
                        }
                        if (queueOuderModel.getData().getButton().getRe_order().equals("1"))
                        {
                            rl_accelerate.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
    // 取消执行
    public void initCancelImple()
    {

        // Posts to the orderCancel endpoint, reached from the rl_refund row. The comparator orders
        // keys exactly as String.compareTo does, so with the three keys below the map iterates
        // order_id, time, user_id when SignUtil.getsign reads it.
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>()
        {
            public int compare(String o1, String o2)
            {
                return o1.compareTo(o2);  //根据字典排序
            }
        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("user_id", UserUtils.getUserID(mContext));
        map.put("order_id", ouder_id);
        String url = "https://www.shop.example/api/orders/orderCancel";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("user_id", UserUtils.getUserID(mContext))
                .addParams("order_id", ouder_id)
                .build()
                .execute(new StringCallback()
                {

                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        Toast.makeText(mContext,R.string.network,Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id)
                    {
                        Log.e("取消执行",response);
                        PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                        // Both branches show the server's error_msg, so the user sees that text
                        // whatever the outcome. Nothing here reloads the details, so the status
                        // label and the rows keep the values from the first fetch.
                        if (publicModel.getError_code()== 0)
                        {
                            Toast.makeText(mContext,publicModel.getError_msg(),Toast.LENGTH_SHORT).show();
                        }
                        else
                        {
                            Toast.makeText(mContext,publicModel.getError_msg(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    // 马上开始
    public void initPromptly()
    {

        // Same signed request shape as initCancelImple, posted to the cancelWait endpoint; it runs
        // from the rl_confirm row.
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>()
        {
            public int compare(String o1, String o2)
            {
                return o1.compareTo(o2);  //根据字典排序
            }
        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("user_id", UserUtils.getUserID(mContext));
        map.put("order_id", ouder_id);
        String url = "https://www.shop.example/api/orders/cancelWait";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("user_id", UserUtils.getUserID(mContext))
                .addParams("order_id", ouder_id)
                .build()
                .execute(new StringCallback()
                {

                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        Toast.makeText(mContext,R.string.network,Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id)
                    {
                        Log.e("马上开始",response);
                        PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                        // As in initCancelImple, either outcome toasts the server's error_msg.
                        if (publicModel.getError_code() == 0)
                        {
                            Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                        } else
                        {
                            Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    // 恢复执行
    public void initRecovery()
    {

        // Same signed request again, posted to the reOrder endpoint from the rl_accelerate row.
        // Only the order of the addParams calls differs, which leaves the sorted map that the sign
        // is built from unchanged.
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>()
        {
            public int compare(String o1, String o2)
            {
                return o1.compareTo(o2);  //根据字典排序
            }
        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("user_id", UserUtils.getUserID(mContext));
        map.put("order_id", ouder_id);
        String url = "https://www.shop.example/api/orders/reOrder";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("order_id", ouder_id)
                .addParams("user_id", UserUtils.getUserID(mContext))
                .build()
                .execute(new StringCallback()
                {

                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        Toast.makeText(mContext,R.string.network,Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id)
                    {
                        Log.e("恢复执行",response);
                        PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                        if (publicModel.getError_code() == 0)
                        {
                            Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                        } else
                        {
                            Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * One listener serves every clickable view of this screen and dispatches on the view id.
     */
    View.OnClickListener onClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            switch (v.getId())
            {
                case R.id.iv_renter:
                    finish();
                    break;
                case R.id.rl_url_copy:
                    // Copies the link text currently shown; before the details reply arrives that
                    // is whatever the layout holds. The plain-text setText replaces the current
                    // clipboard content.
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(tv_seturl.getText().toString());
                    Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
                    break;
                case R.id.rl_refund:
                    initCancelImple();
                    break;
                case R.id.rl_confirm:
                    initPromptly();
                    break;
                case R.id.rl_accelerate:
                    // This row shows its own toast before the request starts, so the user sees two
                    // toasts: this one and then the server's message.
                    Toast.makeText(mContext,"恢复执行",Toast.LENGTH_SHORT).show();
                    initRecovery();
                    break;
                case R.id.rl_ouder_copy:
                    // Copies the displayed order id, which was filled from the details reply
                    // rather than from the Intent.
                    ClipboardManager cmd = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmd.setText(tv_order_id.getText().toString());
                    Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
                    break;
            }

        }
    };
}
