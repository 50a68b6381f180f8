package com.quasafen.afagou.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.quasafen.afagou.R;
import com.quasafen.afagou.adapter.PlaceAnAdapter;
import com.quasafen.afagou.ui.Fragment.BatchOrderFragment;
import com.quasafen.afagou.ui.Fragment.CommonOrderFragment;
import com.quasafen.afagou.widget.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

public class PlaceAnOrderActivity extends BaseActivity
{
    private TextView tv_renter;
    private TabPageIndicator Tab_ouder_type;
    private ViewPager viewpager_ouder_type;
    Context mContext;
    /**
     * Parallel lists: Titles.get(i) labels fragments.get(i), so always add to both together.
     */
    List<String> Titles=new ArrayList<>();
    List<Fragment> fragments=new ArrayList<>();
    /**
     * Static so other classes can read the goods id and reach this screen without a reference.
     * Each new instance overwrites both fields, and Goods_id is null when the "Goods_id" extra is
     * absent. instance is cleared again when its screen is destroyed.
     */
    public  static String Goods_id;
    public  static PlaceAnOrderActivity instance;
    String Goods_name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_an_order);
        instance=this;
        mContext=getApplicationContext();
        Goods_name=getIntent().getStringExtra("Goods_name");
        Goods_id=getIntent().getStringExtra("Goods_id");
        initViews();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A destroyed screen is not kept reachable through instance.
        if (instance == this) {
            instance = null;
        }
    }
    public void initViews(){
        tv_renter= findViewById(R.id.tv_renter);
        tv_renter.setOnClickListener(onClickListener);

        Tab_ouder_type= findViewById(R.id.Tab_ouder_type);
        viewpager_ouder_type= findViewById(R.id.viewpager_ouder_type);
        FillDatas();
    }

    View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId())
            {
                case R.id.tv_renter:
                    finish();
                    break;
            }
        }
    };

    /**
     * Called once from initViews; calling it again would append a second title and fragment.
     */
    public void FillDatas()
    {
        Titles.add("普通下单");
        fragments.add(new CommonOrderFragment());
        Titles.add("批量下单");
        fragments.add(new BatchOrderFragment());
        PlaceAnAdapter placeAnAdapter=new PlaceAnAdapter(getSupportFragmentManager(),Titles,fragments);
        viewpager_ouder_type.setAdapter(placeAnAdapter);
        Tab_ouder_type.setViewPager(viewpager_ouder_type);
        setTabPagerIndicator();

    }
    private void setTabPagerIndicator() {
        //设置pagerIndicator的模式
        Tab_ouder_type.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME);
        //设置分割线的颜色
        Tab_ouder_type.setDividerColor(Color.parseColor("#00000000"));
        //设置分割线与文本padding
        Tab_ouder_type.setDividerPadding(10);
        //设置下划线的颜色
        Tab_ouder_type.setIndicatorColor(Color.parseColor("#22C7CF"));
        Tab_ouder_type.setIndicatorHeight(7);
        //设置选中的文本颜色
        Tab_ouder_type.setTextColorSelected(Color.parseColor("#22C7CF"));
        //设置文本颜色
        Tab_ouder_type.setTextColor(Color.parseColor("#000000"));
        Tab_ouder_type.setTextSize(13);
    }
}
