/*
 * Holds mutable static values that one screen writes and another reads later. They last as long as
 * the process, and the strings start empty. TIME is a time stamp in whole seconds.
 */
package com.quasafen.afagou;

/**
 * Values shared between screens: the request time stamp, and the choices that a picker screen
 * leaves for the screen that opened it.
 */
public class Constant {
    /**
     * Computed once, when the class is first loaded, and never refreshed here; integer division
     * drops the milliseconds, so 12,345 ms gives 12.
     */
    public static long TIME = System.currentTimeMillis() / 1000;
    //地区
    public static String Diqu = "";
    public static String DiquName = "";
    //微博投票
    public static String toupiao_text = "";
    public static String toupiao = "";
    //评论范围
    public static String range_name = "";
    public static String range_id = "";
    //微视类型
    public static String type_name = "";
    public static String type_id = "";
    //微信登录
    public static String WX_uid = "";
    //包月商品
    public static String by_goods_id = "";
    public static String by_goods_name = "";
}
