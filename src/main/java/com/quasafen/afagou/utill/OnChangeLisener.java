/*
 * Callback that receives a Date each time its owner invokes onChanged.
 */
package com.quasafen.afagou.utill;

import java.util.Date;

public interface OnChangeLisener {

    void onChanged(Date date);

}
