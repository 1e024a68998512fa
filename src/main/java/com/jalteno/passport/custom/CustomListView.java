package com.jalteno.passport.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * ListView that measures once with nearly unlimited height and fixes its height to the result, so
 * all rows are laid out.
 */
public class CustomListView extends ListView {

	public CustomListView(Context context) {
		super(context);
	}

	public CustomListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private int cachedHeight = 0;

	@Override
	public void onMeasure(int widthSpec, int heightSpec) {
		super.onMeasure(widthSpec, heightSpec);

		// (1 << 24) - 1 = 16777215 is the largest size a MeasureSpec holds; AT_MOST lets the list
		// take the height of all its rows.
		if (cachedHeight == 0) {
			// Current height is 0 -> ListView will be expanded.

			// let's measure the size that we need with this updated -> maximum
			// possible height
			super.onMeasure(widthSpec,
					View.MeasureSpec.makeMeasureSpec((1 << 24) - 1, View.MeasureSpec.AT_MOST));
			// now set our ListView length to the measured value
			ViewGroup.LayoutParams params = getLayoutParams();
			// Measured only once, so later adapter changes do not alter the height.
			cachedHeight = getMeasuredHeight();
			params.height = cachedHeight;
		}
	}

	@Override
	protected void layoutChildren() {
		super.layoutChildren();

	}

}
