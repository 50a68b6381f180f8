/*
 * Callback that is handed the chosen Date when its owner invokes onSure.
 */
package com.quasafen.afagou.utill;

import java.util.Date;

public interface OnSureLisener {

    /**
     * 对话框确定按钮点击事件
     */
    void onSure(Date date);

}
