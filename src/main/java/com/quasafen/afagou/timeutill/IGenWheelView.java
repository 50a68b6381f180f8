/*
 * Declares a single call that builds or reuses the view for one data position.
 */
package com.quasafen.afagou.timeutill;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface IGenWheelView
{
	View setup(Context context, int position, View reuseView, ViewGroup parentView, Object datas);
}
