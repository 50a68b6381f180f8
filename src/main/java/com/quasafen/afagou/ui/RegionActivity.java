/*
 * Lets the user pick a region from a list fetched from the server. onCreate binds the views and
 * posts a signed request. On success the callback cuts "key:name" strings out of the raw reply
 * into ListRegion, and initRecycle shows them in the ListView. Tapping an entry writes it straight
 * into the static Constant.DiquName and Constant.Diqu. The choice is therefore stored before the
 * user leaves, and both the back and confirm buttons just finish the activity.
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
import com.quasafen.afagou.adapter.RegionAdapter;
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

public class RegionActivity extends BaseActivity
{


    private ListView lv_diqu;
    private TextView tv_renter;
    private TextView tv_confirm;
    Context mContext;
    /**
     * Replaced by a fixed-size list from Arrays.asList once the reply is parsed; its entries can
     * be read or set but not added or removed.
     */
    List<String> ListRegion = new ArrayList<String>();
    /**
     * Tick image of the last tapped row, kept so it can be hidden when another row is tapped.
     */
    private ImageView preView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region);
        mContext = getApplicationContext();
        initViews();
        initGetData();
    }

    public void initViews()
    {
        tv_renter = findViewById(R.id.tv_renter);
        tv_renter.setOnClickListener(onClickListener);
        lv_diqu = findViewById(R.id.lv_diqu);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(onClickListener);
    }

    public void initGetData()
    {
        String url = "https://www.shop.example/inside/mobile/get_region";

        // Keys sort as area_type, time, version for the sign; the same three values go out again
        // as plain parameters.
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>()
        {
            public int compare(String o1, String o2)
            {
                return o1.compareTo(o2);
            }
        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("area_type", "1");
        map.put("version", "1.9");
        OkHttpUtils
                .post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("area_type", "1")
                .addParams("version", "1.9")
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id)
                    {
                        Log.e("TAG", response);
                        // An error reply shows its message and lists nothing.
                        PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                        if (publicModel.getError_code() != 0)
                        {
                            Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Cut the "region" object out of the decoded response and split it into "key:name" entries
                        String decoded = UnicodeUtil.decode(response);
                        // Traced on a decoded reply ending in "region":{"11":"A","12":"B"}}:
                        // removing "region" leaves ":{"11":"A","12":"B"}}. The first substring(1)
                        // drops the quote and the second drops the colon. Stripping braces and
                        // quotes gives 11:A,12:B, and the split yields ["11:A", "12:B"]. The
                        // replace removes every later "region" in the text as well.
                        String afterKey = decoded.substring(decoded.indexOf("region")).replace("region", "");
                        String afterQuote = afterKey.substring(1);
                        String entries = afterQuote.substring(1).replace("{", "").replace("}", "").replace("\"", "");
                        ListRegion = Arrays.asList(entries.split(","));
                        initRecycle();
                    }
                });
    }

    public void initRecycle()
    {
        // The adapter receives the parsed list, and the click handler below reads that same list
        // by position.
        RegionAdapter regionAdapter = new RegionAdapter(mContext, ListRegion);
        lv_diqu.setAdapter(regionAdapter);

        lv_diqu.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                ImageView imageView = view.findViewById(R.id.iv_logo);
                // DiquName keeps the whole entry, e.g. "11:A", while Diqu keeps only the text
                // before the first colon, "11".
                Constant.DiquName = ListRegion.get(position);
                String code = ListRegion.get(position);
                code = code.substring(0, code.indexOf(":"));
                Constant.Diqu = code;
                Log.e("asd", code);
                Log.e("TAG", ListRegion.get(position));
                // preView is null until the first tap, so the first selection has no earlier tick
                // to hide.
                if (preView != null)
                {
                    preView.setVisibility(View.GONE);
                }
                imageView.setVisibility(view.VISIBLE);

                preView = imageView;
            }
        });
    }

    View.OnClickListener onClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            switch (v.getId())
            {
                case R.id.tv_renter:
                    finish();
                    break;
                // Confirm only closes the screen, because the selection was already stored when
                // the row was tapped.
                case R.id.tv_confirm:
                    finish();
                    break;
            }
        }
    };
}
