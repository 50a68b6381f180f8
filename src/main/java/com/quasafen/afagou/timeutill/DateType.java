/*
 * Single-constant enum; DatePickDialog only stores the chosen value through setType.
 */
package com.quasafen.afagou.timeutill;

/**
 * 日期选择框显示哪些滚轮。TYPE_ALL：年、月、日、时、分
 */
public enum DateType {
    TYPE_ALL
}
