/*
 * Declares one callback that receives the changed value as a Date.
 */
package com.quasafen.afagou.timeutill;

import java.util.Date;

public interface OnChangeLisener
{
	public void onChanged(Date date);
}
