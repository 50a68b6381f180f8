/*
 * Lets the user choose a comment type from a list fetched from the server. onCreate looks up the
 * views, and initDatas posts a signed request. Plain string cutting turns the reply into
 * "key:value" entries in ListType, and initAdapter shows them. Tapping a row stores the entry and
 * its key in static fields of Constant, which outlive this activity, and then closes it. ListType
 * is shared by the reply handler, the adapter and the click listener.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.adapter.CommentTypeAdapter;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.PublicModel;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.SignUtil;
import com.quasafen.afagou.utill.UnicodeUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class WeiShiTypeActivity extends BaseActivity {

    TextView tv_renter;
    /**
     * Only tv_renter is handled, and tapping it closes the screen without choosing a type.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_renter:
                    finish();
                    break;
            }
        }
    };
    ListView comment_typr;
    /**
     * Empty until a successful reply replaces it with a new list. The click listener indexes into
     * whichever list is current.
     */
    List<String> ListType = new ArrayList<>();
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_type);
        // The application context serves the user id lookup, the toasts and the adapter.
        mContext = getApplicationContext();
        initView();
        initDatas();
    }

    public void initView() {
        tv_renter = findViewById(R.id.tv_renter);
        tv_renter.setOnClickListener(onClickListener);
        comment_typr = findViewById(R.id.comment_typr);
    }

    public void initDatas() {
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("user_id", UserUtils.getUserID(mContext));
        String url = "https://www.shop.example/inside/mobile/get_comment_type";
        OkHttpUtils.post().url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("user_id", UserUtils.getUserID(mContext)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int i) {
                // An error reply shows its message and lists nothing.
                PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                if (publicModel.getError_code() != 0) {
                    Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                String decoded = UnicodeUtil.decode(response);
                Log.e("微视类型", decoded);

                // Cut the "comment_type" object out of the raw JSON and split it into "key:value" entries
                String s = decoded.substring(decoded.indexOf("comment_type"));
                String s1 = s.replace("comment_type", "");
                // Example: for a reply ending in "comment_type":{"1":"a","2":"b"}}}, s1 is
                // ":{"1":"a","2":"b"}}}". The two substring(1) calls drop the quote and the colon,
                // and removing braces and quotes leaves 1:a,2:b.
                String s2 = s1.substring(1);
                String s3 = s2.substring(1);
                String s4 = s3.replace("{", "");
                String s5 = s4.replace("}", "");
                String s6 = s5.replace("\"", "");
                Log.e("TAG", s6);
                // Any comma, brace or quote inside a name or value would corrupt the split.
                // Arrays.asList gives a fixed-size list. An empty type object gives no entries.
                ListType = s6.equals("") ? new ArrayList<String>() : Arrays.asList(s6.split(","));

                Log.e("TAG", String.valueOf(ListType));
                initAdapter();

            }
        });
    }


    /**
     * The check image of the row tapped last. A new tap hides it before showing its own.
     */
    private ImageView preView;

    public void initAdapter() {
        // A new adapter is built over the current ListType on each successful reply.
        CommentTypeAdapter commentTypeAdapter = new CommentTypeAdapter(mContext, ListType);
        comment_typr.setAdapter(commentTypeAdapter);
        comment_typr.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ImageView iv_logo = view.findViewById(R.id.iv_logo);
                // type_name keeps the whole entry, e.g. "1:a". type_id keeps only the part before the
                // first colon, "1".
                Constant.type_name = ListType.get(i);

                String typeId = ListType.get(i);
                // An entry with no colon makes indexOf return -1, and substring(0, -1) then
                // throws.
                typeId = typeId.substring(0, typeId.indexOf(":"));
                Constant.type_id = typeId;

                Log.e("asd", typeId);
                Log.e("TAG", ListType.get(i));
                if (preView != null) {
                    preView.setVisibility(View.GONE);
                }
                iv_logo.setVisibility(View.VISIBLE);
                // finish() does not return from this method, so preView is still updated after it.
                WeiShiTypeActivity.this.finish();
                preView = iv_logo;
            }
        });

    }


}
