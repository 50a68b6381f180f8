/*
 * Hosts BatchOrderFragment over the whole content area, first copying the intent's "Goods_id"
 * extra into the static PlaceAnOrderActivity.Goods_id, so the value is set before the fragment is
 * added.
 */
package com.quasafen.afagou.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.quasafen.afagou.ui.Fragment.BatchOrderFragment;

public class BatchOrderActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaceAnOrderActivity.Goods_id = getIntent().getStringExtra("Goods_id");
        initView();
    }

    public void initView() {
        // 批量下单的表单（acitivity_batch_order）由 BatchOrderFragment 显示，它从 PlaceAnOrderActivity.Goods_id 读商品
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new BatchOrderFragment()).commit();
    }
}
