/*
 * Shows the goods name from the hosting activity's intent. On the button tap it opens
 * NewPlacePageActivity with that name and with the id currently held in
 * PlaceAnOrderActivity.Goods_id.
 */
package com.quasafen.afagou.ui.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.quasafen.afagou.R;
import com.quasafen.afagou.ui.NewPlacePageActivity;
import com.quasafen.afagou.ui.PlaceAnOrderActivity;

/**
 * 普通下单：显示商品名，点“去下单”打开 PlaceAnOrderActivity.Goods_id 这件商品的下单页 NewPlacePageActivity
 */
public class CommonOrderFragment extends BaseFragment {
    View view;
    TextView tv_goods_name;
    Button btn_place_order;
    String Goods_name;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_common_order, container, false);
        // Read once per view creation, and the same field is forwarded later, so the order page
        // gets the name this screen showed.
        Goods_name = getActivity().getIntent().getStringExtra("Goods_name");
        tv_goods_name = view.findViewById(R.id.tv_goods_name);
        tv_goods_name.setText(Goods_name);
        btn_place_order = view.findViewById(R.id.btn_place_order);
        btn_place_order.setOnClickListener(onClickListener);
        return view;
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_place_order:
                    // mContext was set in BaseFragment.onAttach, which runs before any click can
                    // reach this view.
                    Intent intent = new Intent(mContext, NewPlacePageActivity.class);
                    // The static field is read at tap time, not when the view was built, so the id
                    // is whatever was last stored there.
                    intent.putExtra("Goods_id", PlaceAnOrderActivity.Goods_id);
                    intent.putExtra("Goods_name", Goods_name);
                    startActivity(intent);
                    break;
            }
        }
    };
}
