package com.quasafen.afagou.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.quasafen.afagou.R;

public class BatchOrderActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_batch_order);
    }

    public void initVIew() {

    }
}
