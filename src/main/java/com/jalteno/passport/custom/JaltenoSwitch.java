/*
 * Wraps a JaltenoToggleButton and two labels inflated from one layout, and registers itself as the
 * toggle's listener. Each report from the toggle passes through onButtonSelected, which may flip
 * it against the previous value, stores it and notifies the outside listener. It then recolours
 * the labels and swaps the side icons. selectButton instead drives the labels and thumb directly,
 * and a separate ViewDragHelper intercepts touches but can capture only the toggle child.
 */
package com.jalteno.passport.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.jalteno.passport.custom.JaltenoToggleButton.JaltenoToggleListener;
import com.jalteno.passport.custom.JaltenoToggleButton.ButtonSelected;

/**
 * Two-option switch made of a draggable JaltenoToggleButton with a text label on each side. It
 * forwards its own adjusted selection to mListener.
 */
public class JaltenoSwitch extends LinearLayout implements JaltenoToggleListener {

	private JaltenoToggleListener mListener;
	/**
	 * Reported by getSelectedButton and getSelectedValue; only onButtonSelected changes it.
	 */
	private ButtonSelected mSelectedButton = ButtonSelected.LEFT;
	private ViewDragHelper mDragHelper;
	/**
	 * Last value after flipping; a report equal to it is flipped. Starting from LEFT, a report of
	 * LEFT becomes RIGHT, while a report of RIGHT passes unchanged and becomes the new last value.
	 */
	private ButtonSelected lastSelectedButton = ButtonSelected.LEFT;
	private Context context;
	/**
	 * Normal and selected icons per side, read from attributes; any of them may be null.
	 */
	private Drawable rightNormalDrawable;
	private Drawable leftNormalDrawable;
	private Drawable rightSelectedDrawable;
	private Drawable leftSelectedDrawable;
	private ViewHolder holder;

	class DragHelperCallback extends ViewDragHelper.Callback {

		private DragHelperCallback() {
		}

		@Override
		public boolean tryCaptureView(View child, int pointerId) {
			return child == holder.switchLayout;
		}

		@Override
		public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
			super.onViewPositionChanged(changedView, left, top, dx, dy);
		}

		@Override
		public void onViewReleased(View releasedChild, float xvel, float yvel) {
			super.onViewReleased(releasedChild, xvel, yvel);
		}

		@Override
		public int clampViewPositionVertical(View child, int top, int dy) {
			return 0;
		}

		@Override
		public int clampViewPositionHorizontal(View child, int left, int dx) {
			// Horizontal position is not bounded here; vertical is pinned to 0 above.
			return left;
		}
	}

	public JaltenoSwitch(Context context) {
		this(context, null);
	}

	public JaltenoSwitch(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public JaltenoSwitch(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// In the layout editor nothing is inflated and no drag helper exists.
		if (!isInEditMode()) {
			initView(context, attrs);
		}
	}

	private void initView(Context context, AttributeSet attrs) {
		this.context = context;
		View view = LayoutInflater.from(this.context).inflate(R.layout.jalteno_switch_layout, this, false);
		holder = new ViewHolder(view);

		// Initial colours match updateTextColors for LEFT, the default selection: left dark grey,
		// right white.
		holder.leftButton.setBackgroundColor(this.context.getResources().getColor(android.R.color.transparent));
		holder.leftButton.setTextColor(this.context.getResources().getColor(R.color.darkGrey));
		holder.rightButton.setBackgroundColor(this.context.getResources().getColor(android.R.color.transparent));
		holder.rightButton.setTextColor(this.context.getResources().getColor(R.color.white));
		holder.switchLayout.setOnToggleListener(this);
		addView(view);
		// Attributes are read after the holder exists, since setUpAttrs writes into its labels.
		setUpAttrs(attrs);
		mDragHelper = ViewDragHelper.create(this, 1.0f, new DragHelperCallback());
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// let ViewDragHelper decide whether to intercept touch event
		return mDragHelper.shouldInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// delegate touch event to ViewDragHelper
		mDragHelper.processTouchEvent(ev);
		// Consuming every event keeps the rest of the gesture coming to the drag helper after the
		// first touch.
		return true;
	}

	private void setUpAttrs(AttributeSet attrs) {
		if (attrs != null) {
			TypedArray attrsArray = this.context.obtainStyledAttributes(attrs, R.styleable.JaltenoSwitch);

			String leftText = attrsArray.getString(R.styleable.JaltenoSwitch_js0LeftText);
			String rightText = attrsArray.getString(R.styleable.JaltenoSwitch_js1RightText);

			holder.leftButton.setText(leftText);
			holder.rightButton.setText(rightText);

			rightNormalDrawable = attrsArray.getDrawable(R.styleable.JaltenoSwitch_js2RightIcon);
			rightSelectedDrawable = attrsArray.getDrawable(R.styleable.JaltenoSwitch_js4RightIconSelected);
			// A side shows an icon only when both its normal and selected drawables are given. The
			// right side starts with its normal icon and the left with its selected one, matching
			// the initial LEFT choice.
			if (rightNormalDrawable != null && rightSelectedDrawable != null) {
				setRightCompoundDrawable(rightNormalDrawable);
			}

			leftNormalDrawable = attrsArray.getDrawable(R.styleable.JaltenoSwitch_js3LeftIcon);
			leftSelectedDrawable = attrsArray.getDrawable(R.styleable.JaltenoSwitch_js5LeftIconSelected);
			if (leftNormalDrawable != null && leftSelectedDrawable != null) {
				setLeftCompoundDrawable(leftSelectedDrawable);
			}
		}
	}

	public void setOnToggleListener(JaltenoToggleListener listener) {
		this.mListener = listener;
	}

	public ButtonSelected getSelectedButton() {
		return mSelectedButton;
	}

	public String getSelectedValue() {
		if (mSelectedButton == ButtonSelected.LEFT) {
			return holder.leftButton.getText().toString();
		} else {
			return holder.rightButton.getText().toString();
		}
	}

	/**
	 * A null drawable is ignored, so the side keeps whatever icon it already shows.
	 */
	private void setRightCompoundDrawable(Drawable drawable) {
		if (drawable != null) {
			holder.rightButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
			holder.rightButton.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.default_spacing_medium));
		}
	}

	private void setLeftCompoundDrawable(Drawable drawable) {
		if (drawable != null) {
			holder.leftButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
			holder.leftButton.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.default_spacing_medium));
		}
	}

	@Override
	public void onButtonSelected(ButtonSelected selected) {
		if (lastSelectedButton == selected) {
			selected = getOppositeButton(selected);
		}

		lastSelectedButton = selected;
		// The outside listener runs before mSelectedButton is stored, so getSelectedButton called
		// inside it still returns the previous side.
		if (mListener != null) {
			mListener.onButtonSelected(selected);
		}
		this.mSelectedButton = selected;
		// Labels and icons follow the flipped value, the same one passed to the listener.
		holder.switchLayout.updateTextColors(holder.leftButton, holder.rightButton, selected);
		if (selected.equals(ButtonSelected.LEFT)) {
			setLeftCompoundDrawable(leftSelectedDrawable);
			setRightCompoundDrawable(rightNormalDrawable);
		} else {
			setLeftCompoundDrawable(leftNormalDrawable);
			setRightCompoundDrawable(rightSelectedDrawable);
		}
	}

	/**
	 * Changes only the label colours and the thumb's position; mSelectedButton,
	 * lastSelectedButton, the icons and the outside listener are left as they were.
	 */
	public void selectButton(ButtonSelected button) {
		holder.switchLayout.updateTextColors(holder.leftButton, holder.rightButton, button);
		holder.switchLayout.moveThumbTo(button);
	}

	/**
	 * Any value other than LEFT, null included, maps to LEFT.
	 */
	public ButtonSelected getOppositeButton(ButtonSelected selectedButton) {
		if (selectedButton == ButtonSelected.LEFT) {
			return ButtonSelected.RIGHT;
		} else {
			return ButtonSelected.LEFT;
		}
	}

	static class ViewHolder {
		protected JaltenoToggleButton switchLayout;
		protected TextView leftButton;
		protected TextView rightButton;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
