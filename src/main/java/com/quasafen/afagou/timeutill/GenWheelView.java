package com.quasafen.afagou.timeutill;

import android.content.Context;
import android.database.Cursor;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * The raw casts of ArrayList, Vector and Map.Entry below would otherwise produce unchecked
 * warnings.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public abstract class GenWheelView implements IGenWheelView
{
	@Override
	public View setup(Context context, int position, View reuseView, ViewGroup parentView, Object datas)
	{
		// Picks the item at position from whichever supported container datas is, then hands it to
		// genBody. An unsupported type returns reuseView unchanged.
		if (datas instanceof Object[])
			reuseView = genBody(context, reuseView, ((Object[]) datas)[position], position);
		else if (datas instanceof ArrayList)
			reuseView = genBody(context, reuseView, ((ArrayList) datas).get(position), position);
		else if (datas instanceof LinkedHashMap)
		{
			// Each List value in the map spans size()+1 positions: its key, then its items, and idx
			// drops by that span for each group passed. With groups of 2 and 3, position 0 gives the
			// first key, position 2 the first list's index 1, position 3 the second key and
			// position 4 the second list's index 0. Non-List values use no positions.
			LinkedHashMap<?, ?> tmpDatas = (LinkedHashMap<?, ?>) datas;
			int idx = position;
			Iterator<?> i = tmpDatas.entrySet().iterator();
			while (i.hasNext())
			{
				Map.Entry<?, ?> entry = (Map.Entry<?, ?>) i.next();
				Object value = entry.getValue();
				if (value instanceof List)
				{
					if (idx <= ((List<?>) value).size())
					{
						reuseView = genBody(context, reuseView, idx == 0 ? entry.getKey() : ((List<?>) value).get(idx - 1), position);
						return reuseView;
					}
					else
						idx = idx - ((List<?>) value).size() - 1;
				}
			}
			// no group holds this position
			reuseView = null;
		}
		else if (datas instanceof Cursor)
		{
			((Cursor) datas).moveToPosition(position);
			// The cursor itself is passed, already moved to the row, so genBody reads its current
			// row.
			reuseView = genBody(context, reuseView, datas, position);
		}
		else if (datas instanceof SparseArray)
			reuseView = genBody(context, reuseView, ((SparseArray<?>) datas).valueAt(position), position);
		else if (datas instanceof SparseBooleanArray)
			reuseView = genBody(context, reuseView,
					((SparseBooleanArray) datas).get(((SparseBooleanArray) datas).keyAt(position)), position);
		else if (datas instanceof SparseIntArray)
			reuseView = genBody(context, reuseView, ((SparseIntArray) datas).valueAt(position), position);
		else if (datas instanceof Vector)
			reuseView = genBody(context, reuseView, ((Vector) datas).get(position), position);
		else if (datas instanceof LinkedList)
			reuseView = genBody(context, reuseView, ((LinkedList<?>) datas).get(position), position);
		return reuseView;
	}

	protected abstract View genBody(Context context, View reuseView, Object datas, int position);
}
