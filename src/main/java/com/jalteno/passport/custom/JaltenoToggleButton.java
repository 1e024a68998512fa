/*
 * Toggle track whose thumb child, found by id after inflation, is sized to half the width on first
 * measure and moved between the two ends by a ViewDragHelper. A tap flips selectedButton, notifies
 * the listener and slides the thumb. A drag stays clamped inside the track. The listener is called
 * without a null check, so setOnToggleListener must come before the first tap or release.
 */
package com.jalteno.passport.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalteno.passport.R;

public class JaltenoToggleButton extends LinearLayout {

	/**
	 * Set only in onFinishInflate, so the layout must be inflated from XML with a child of that
	 * id.
	 */
	private View thumb;
	private ViewDragHelper mDragHelper;
	private JaltenoToggleListener toggleListener;
	private boolean needsThumbSize = true;
	/**
	 * Last computed right-end position, reused when the width difference is 0 at call time: with
	 * width 400 and thumb 200 it holds 200.
	 */
	private int rightOffset = 0;
	private ButtonSelected selectedButton = ButtonSelected.LEFT;

	boolean animating = false;
	float downX = 0f;
	boolean clicked = false;

	public enum ButtonSelected {
		LEFT, RIGHT
	}

	public interface JaltenoToggleListener {
		void onButtonSelected(ButtonSelected selected);
	}

	class DragHelperCallback extends ViewDragHelper.Callback {

		private DragHelperCallback() {
		}

		@Override
		public boolean tryCaptureView(View child, int pointerId) {
			return true;
		}

		@Override
		public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
			super.onViewPositionChanged(changedView, left, top, dx, dy);
		}

		@Override
		public void onViewReleased(View releasedChild, float xvel, float yvel) {
			super.onViewReleased(releasedChild, xvel, yvel);
			// A drag never changes selectedButton, so release reports the old side and slides the
			// thumb back to it.
			toggleListener.onButtonSelected(selectedButton);
			moveThumbTo(selectedButton);
		}

		@Override
		public int clampViewPositionVertical(View child, int top, int dy) {
			return 0;
		}

		@Override
		public int clampViewPositionHorizontal(View child, int left, int dx) {
			final int leftBound = getPaddingLeft();
			final int rightBound = getWidth() - thumb.getWidth();
			// With width 400, left padding 10 and thumb 200 the bounds are 10 to 200, so 250
			// clamps to 200 and -5 to 10.
			final int newLeft = Math.min(Math.max(left, leftBound), rightBound);
			return newLeft;
		}
	}

	public JaltenoToggleButton(Context context) {
		this(context, null);
	}

	public JaltenoToggleButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public JaltenoToggleButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		if (!isInEditMode()) {
			initDragHelper(attrs);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (needsThumbSize) {
			int totalWidth = MeasureSpec.getSize(widthMeasureSpec);
			// Half the spec size, so a 400px spec gives a 200px thumb; clearing the flag keeps
			// later measures from setting new params again.
			thumb.setLayoutParams(new LinearLayout.LayoutParams(totalWidth/2, ViewGroup.LayoutParams.MATCH_PARENT));
			needsThumbSize = false;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Re-targets the thumb on a draw only while no drag or slide runs; computeScroll drives the
		// slide.
		if (mDragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE) {
			moveThumbTo(selectedButton);
		}
	}

	private void initDragHelper(AttributeSet attrs) {
		mDragHelper = ViewDragHelper.create(this, 1.0f, new DragHelperCallback());
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		thumb = findViewById(R.id.jalteno_toggle_button_thumb);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// let ViewDragHelper decide whether to intercept touch event
		return mDragHelper.shouldInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {

		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = ev.getX();
				break;
			case MotionEvent.ACTION_UP:
				// Only horizontal distance counts: down at 100 and up at 105 is a tap, up at 115
				// is not.
				if (Math.abs(downX - ev.getX()) < 10f) {
					clicked = true;
					this.selectedButton = (this.selectedButton == ButtonSelected.LEFT) ? ButtonSelected.RIGHT : ButtonSelected.LEFT;
					toggleListener.onButtonSelected(selectedButton);
					moveThumbTo(selectedButton);
				}
				break;
		}

		// A tap's UP event skips the drag helper, so onViewReleased cannot report the tap a second
		// time.
		if (!clicked) {
			mDragHelper.processTouchEvent(ev);
		}
		clicked = false;

		return true;
	}

	/**
	 * 	Slides the thumb to the left or right side
 	 */
	public boolean moveThumbTo (ButtonSelected selected) {
		int left = 0;
		if(selected.equals(ButtonSelected.LEFT))
			left = getPaddingLeft();
		else{
			left = getWidth() - thumb.getWidth();
			// When the difference is 0, as before layout, the remembered rightOffset is used.
			if (left == 0) {
				left = this.rightOffset;
			}
			this.rightOffset = left;
		}

		// A thumb already in place starts no slide and needs no further frame.
		if (mDragHelper.smoothSlideViewTo(thumb, left, 0)) {
			ViewCompat.postInvalidateOnAnimation(this);
		}
		animating = false;
		return true;
	}

	@Override
	public void computeScroll() {

		// continueSettling moves the thumb one step and returns true while the slide runs, so
		// another frame is requested.
		if (!isInEditMode() && mDragHelper.continueSettling(true)) {
			ViewCompat.postInvalidateOnAnimation(this);
		}
	}

	public void setOnToggleListener (JaltenoToggleListener listener) {
		this.toggleListener = listener;
	}

	public ButtonSelected getSelectedButton() {
		return selectedButton;
	}

	public void updateTextColors(TextView leftText, TextView rightText, ButtonSelected selected) {
		// The selected side gets dark grey text and the other side white; no selection state is
		// changed.
		if (selected.equals(ButtonSelected.LEFT)) {
			rightText.setTextColor(getContext().getResources().getColor(R.color.white));
			leftText.setTextColor(getContext().getResources().getColor(R.color.darkGrey));
		} else {
			rightText.setTextColor(getContext().getResources().getColor(R.color.darkGrey));
			leftText.setTextColor(getContext().getResources().getColor(R.color.white));
		}
	}

}
