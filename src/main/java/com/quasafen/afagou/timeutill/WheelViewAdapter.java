package com.quasafen.afagou.timeutill;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies item views to a WheelView. getItem and getEmptyItem may receive a cachedView to reuse,
 * and registered observers are told when the data set changes.
 */
public interface WheelViewAdapter {
	
	 /**
     * 获取滚轮项的数目
     * @return the count of wheel items
     */
	 int getItemsCount();

	  /**
     * 为给定的滚轮项创建一个视图
     *
     * @param index 项目编号
     * @param cachedView 可用于项目视图的缓存视图
     * @param parent 父ViewGroup，可用于生成Layoutparams
     * @return 显示所需项目的视图
     */
	 View getItem(int index, View cachedView, ViewGroup parent);

	  /**
     * 为滚轮创建一个用于空项目(可选)的视图
     *
     * @param cachedView 可用于项目视图的缓存视图
     * @param parent 父ViewGroup，可用于生成Layoutparams
     * @return 空的滚轮项
     */
	  View  getEmptyItem(View cachedView, ViewGroup parent);

	  /**
	   * 注册对数据集可观察对象更改的观察者。
	   *
	   * @param observer The object that gets notified when the data set changes.
	   */
	   void registerDataSetObserver(DataSetObserver observer);

	  /**
	   * 取消注册先前通过{@link #registerDataSetObserver(DataSetObserver)}注册的观察者。
	   *
	   * @param observer 取消注册的对象。
	   */
	   void unregisterDataSetObserver(DataSetObserver observer);
}
