package com.quasafen.afagou.timeutill;

/**
 * Paired callbacks that mark the start and end of a scroll.
 */
public interface OnWheelScrollListener {
	
	/**
     * 当滚动开始时回调方法
     * @param wheel 开始滚动的滑轮
	 */
	  void onScrollingStarted(WheelView wheel);
	  
	  /**
     * 当滚动完成时回调方法
     * @param wheel the wheel view whose state has changed
     */
	  void onScrollingFinished(WheelView wheel);
	
}
