/*
 * Keeps the context passed to onAttach in mContext, so subclasses can use it from then on.
 */
package com.quasafen.afagou.ui.Fragment;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * The base of the app's fragments: mContext is set before onCreateView runs.
 */
public class BaseFragment extends Fragment {
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }
}
