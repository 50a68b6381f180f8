package com.quasafen.afagou.timeutill;

/**
 * Receives a click on one wheel item, given by its index.
 */
public interface OnWheelClickedListener {
	 
	 /**
     * Callback method to be invoked when current item clicked
     * @param wheel 滑轮
     * @param itemIndex 项目索引
     */
	  void onItemClicked(WheelView wheel, int itemIndex);
}
