/*
 * Shows a stroller that the user turns in quarter turns by flinging sideways, using numbered PNG
 * frames read from `FileManager.extractedPath`, with tappable hot spot icons for each of four
 * angles. `loadView` counts the frame files and shows the current frame. On the first measure,
 * `initResources` loads the icons, the seat and bassinet hot spot lists from `DatabaseHelper` and
 * the image size, then shows the hot spots for angle 0. A fling sets `targetDirection`, clears the
 * icons and posts `rotationRunnable`, which calls `stepRotation` until the quarter turn is done.
 * It then moves `currentAngle` with `setCurrentAngle` and shows that angle's hot spots.
 * `currentView`, set by `showSeatView` or `showBassinetView`, chooses which set of lists is used.
 */
package com.jalteno.passport.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalteno.passport.R;
import com.jalteno.passport.helpers.DatabaseHelper;
import com.jalteno.passport.helpers.FileManager;
import com.jalteno.passport.helpers.ScaleHelper;
import com.jalteno.passport.model.howto.BassinetHotSpot;
import com.jalteno.passport.model.howto.SeatHotspot;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

public class StrollerView extends RelativeLayout implements GestureDetector.OnGestureListener,
		View.OnTouchListener {

	private GestureDetector gestureDetector;

	/**
	 * `targetDirection` is the direction requested by the latest fling, and `lastDirection` is the
	 * one the previous frame step used, so `stepRotation` can spot a reversal.
	 */
	private RotateDirection targetDirection = RotateDirection.LEFT;
	private RotateDirection lastDirection = RotateDirection.LEFT;

	private Angle currentAngle = Angle._0;

	private String imageBaseUrl;
	private ImageView strollerImage;

	/**
	 * One-based number of the frame on screen, which is appended to `imageBaseUrl` to build its
	 * file name.
	 */
	private int frameIndex = 1;
	private int imageCount;

	/**
	 * Number of frame steps in one quarter turn, computed by `loadView` from the frame count.
	 */
	private int stepCount;

	private Handler handler = new Handler();
	private Runnable rotationRunnable;

	private HotSpotClickListener hotSpotListener;

	private List<SeatHotspot> seatHotSpots0, seatHotSpots90, seatHotSpots180, seatHotSpots270;
	private List<BassinetHotSpot> bassinetHotSpots0, bassinetHotSpots90, bassinetHotSpots180,
			bassinetHotSpots270;
	private BitmapDrawable leftHotSpotIcon, rightHotSpotIcon;

	private List<ImageView> hotSpotViews = new ArrayList<>();

	private int iconWidth = 0;
	private int viewWidth = 0;
	private int viewHeight = 0;

	private int measuredWidth = 0;
	private int measuredHeight = 0;

	/**
	 * Set once `initResources` has loaded the icons, lists and size, and after that lets
	 * `loadView` show hot spots straight away.
	 */
	private boolean initialized = false;

	private CurrentView currentView = CurrentView.SEAT;

	public StrollerView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		if (!isInEditMode()) {
			init();
		}
	}

	public StrollerView(final Context context) {
		this(context, null);
	}

	public StrollerView(final Context context, final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private void init() {
		setOnTouchListener(this);
		gestureDetector = new GestureDetector(getContext(), this);

		// Advances one frame every 10 ms until stepCount steps have run, then updates the angle
		// and shows that angle's hot spots. A wrapping step may push stepCounter past stepCount,
		// and that ends the turn too.
		rotationRunnable = new Runnable() {

			@Override
			public void run() {
				if (stepCounter < stepCount) {
					stepCounter++;
					stepRotation(targetDirection);
					handler.postDelayed(this, 10);
				} else {
					animating = false;
					stepCounter = 0;
					setCurrentAngle(targetDirection);
					showHotSpots(currentAngle);

					// Returning to angle 0 re-anchors the frame number to the first image, so that
					// angle always starts from frame 1.
					if (currentAngle.equals(Angle._0)) {
						frameIndex = 1;
					}
				}
			}
		};

		showSeatView();
	}

	@Override
	protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
		measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
		initResources();
	}

	@Override
	public boolean onDown(final MotionEvent e) {
		// Returning true claims the gesture at touch-down, which `GestureDetector` needs before it
		// will report the later `onFling`.
		return true;
	}

	@Override
	public void onShowPress(final MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(final MotionEvent e) {
		return false;
	}

	@Override
	public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
		return false;
	}

	@Override
	public void onLongPress(final MotionEvent e) {
	}

	@Override
	public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
		// A fling counts as left or right only if it moves more than 120 px horizontally and
		// faster than 200 px/s. A weaker fling keeps the earlier `targetDirection` yet still
		// starts a turn.
		if (e1.getX() - e2.getX() > 120 && Math.abs(velocityX) > 200) {
			targetDirection = RotateDirection.LEFT;
		} else if (e2.getX() - e1.getX() > 120 && Math.abs(velocityX) > 200) {
			targetDirection = RotateDirection.RIGHT;
		}

		// `animating` stops a second fling from posting the runnable again while a turn is
		// running, so there are never two step loops at once.
		if (!animating) {
			clearHotSpots();
			animating = true;
			handler.post(rotationRunnable);
		}

		return true;
	}

	@Override
	public boolean onTouch(final View v, final MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

	private void stepRotation(final RotateDirection direction) {
		// On a reversal away from frame 1, the frame is first moved two steps toward the new
		// direction before the normal single step.
		final boolean directionChanged = !lastDirection.equals(direction);
		if (directionChanged && direction.equals(RotateDirection.LEFT) && frameIndex != 1) {
			frameIndex = frameIndex + 2;
		} else if (directionChanged && frameIndex != 1) {
			frameIndex = frameIndex - 2;
		}
		lastDirection = direction;
		switch (direction) {
			case LEFT:
				// At the last frame a left step wraps to frame 1. It also adds an extra count to
				// `stepCounter`, so a wrap shortens the turn.
				if (frameIndex == imageCount) {
					frameIndex = 1;
					stepCounter++;
				} else {
					frameIndex++;
				}
				break;
			case RIGHT:
				// At frame 1 a right step wraps to the last frame, except at angle 90. There it
				// stays on frame 1 and only counts the step.
				if (frameIndex == 1) {
					if (currentAngle.equals(Angle._90)) {
						stepCounter++;
					} else {
						frameIndex = imageCount;
					}
				} else {
					frameIndex--;
				}
				break;
		}

		// For example, frame 7 loads `imageBaseUrl` followed by "7.png". The image is loaded
		// synchronously on each 10 ms tick.
		final String imagePath = imageBaseUrl + frameIndex + ".png";
		final Bitmap image = ImageLoader.getInstance().loadImageSync(imagePath);

		strollerImage.setImageBitmap(image);
	}

	int stepCounter = 0;
	boolean animating = false;

	/**
	 * Left moves the angle forward a quarter (0→90→180→270→0), and right moves it back
	 * (0→270→180→90→0).
	 */
	private void setCurrentAngle(final RotateDirection direction) {
		switch (currentAngle) {
			case _0:
				if (direction.equals(RotateDirection.LEFT)) {
					currentAngle = Angle._90;
				} else {
					currentAngle = Angle._270;
				}
				break;
			case _90:
				if (direction.equals(RotateDirection.LEFT)) {
					currentAngle = Angle._180;
				} else {
					currentAngle = Angle._0;
				}
				break;
			case _180:
				if (direction.equals(RotateDirection.LEFT)) {
					currentAngle = Angle._270;
				} else {
					currentAngle = Angle._90;
				}
				break;
			case _270:
				if (direction.equals(RotateDirection.LEFT)) {
					currentAngle = Angle._0;
				} else {
					currentAngle = Angle._180;
				}
				break;
		}
	}

	private void showHotSpots(final Angle angle) {
		switch (currentView) {
			case SEAT:
				showSeatHotSpots(angle);
				break;
			case BASSINE:
				showBassinetHotSpots(angle);
				break;

		}
	}

	private void showBassinetHotSpots(final Angle angle) {
		switch (angle) {
			case _0:
				for (final BassinetHotSpot hotSpot : bassinetHotSpots0) {
					addHotSpot(hotSpot.getXCoordinate(), hotSpot.getYCoordiante(), hotSpot.getRelatedHowTo());
				}
				break;
			case _180:
				for (final BassinetHotSpot hotSpot : bassinetHotSpots180) {
					addHotSpot(hotSpot.getXCoordinate(), hotSpot.getYCoordiante(), hotSpot.getRelatedHowTo());
				}
				break;
			case _90:
				for (final BassinetHotSpot hotSpot : bassinetHotSpots90) {
					addHotSpot(hotSpot.getXCoordinate(), hotSpot.getYCoordiante(), hotSpot.getRelatedHowTo());
				}
				break;
			case _270:
				for (final BassinetHotSpot hotSpot : bassinetHotSpots270) {
					addHotSpot(hotSpot.getXCoordinate(), hotSpot.getYCoordiante(), hotSpot.getRelatedHowTo());
				}
				break;
		}
	}

	private void showSeatHotSpots(final Angle angle) {
		switch (angle) {
			case _0:
				for (final SeatHotspot hotSpot : seatHotSpots0) {
					addHotSpot(hotSpot.getXCoordinate(), hotSpot.getYCoordiante(), hotSpot.getRelatedHowTo());
				}
				break;
			case _180:
				for (final SeatHotspot hotSpot : seatHotSpots180) {
					addHotSpot(hotSpot.getXCoordinate(), hotSpot.getYCoordiante(), hotSpot.getRelatedHowTo());
				}
				break;
			case _90:
				for (final SeatHotspot hotSpot : seatHotSpots90) {
					addHotSpot(hotSpot.getXCoordinate(), hotSpot.getYCoordiante(), hotSpot.getRelatedHowTo());
				}
				break;
			case _270:
				for (final SeatHotspot hotSpot : seatHotSpots270) {
					addHotSpot(hotSpot.getXCoordinate(), hotSpot.getYCoordiante(), hotSpot.getRelatedHowTo());
				}
				break;
		}
	}

	private void addHotSpot(final int xPercent, final int yPercent, final int relatedHowTo) {
		// Coordinates are converted by `ScaleHelper` against `viewWidth` and `viewHeight`, which
		// `initResources` sets before it shows any hot spot.
		final int xCoordinate = ScaleHelper.scaleToInt(xPercent, 100, 0, viewWidth, 0);
		final int yCoordinate = ScaleHelper.scaleToInt(yPercent, 100, 0, viewHeight, 0);

		final ImageView icon = new ImageView(getContext());

		if (xPercent <= 50) {
			// Hot spots on the left half are placed so the icon's right edge sits on the point
			final int xCoordinateOffset = -(iconWidth - xCoordinate);
			final LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			// With `iconWidth` 40 and `xCoordinate` 100, the left margin is 60, so the icon spans
			// x 60 to 100.
			params.setMargins(xCoordinateOffset, yCoordinate, 0, 0);

			icon.setImageDrawable(leftHotSpotIcon);
			icon.setLayoutParams(params);
		} else {
			final LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			params.setMargins(xCoordinate, yCoordinate, 0, 0);

			icon.setImageDrawable(rightHotSpotIcon);
			icon.setLayoutParams(params);
		}
		// Each icon holds its own related id and passes it to the listener at tap time, so
		// changing the listener later still works.
		icon.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(final View view) {
				if (hotSpotListener != null) {
					hotSpotListener.onHotSpotClick(relatedHowTo);
				}
			}
		});

		addView(icon);
		// Icons are tracked apart from the stroller image so `clearHotSpots` removes only them.
		hotSpotViews.add(icon);
	}

	private void clearHotSpots() {
		for (final ImageView icon : hotSpotViews) {
			removeView(icon);
		}
		hotSpotViews.clear();
	}

	public void showSeatView() {
		// Both modes read frames from the same extracted directory and differ only in which hot
		// spot lists they use.
		imageBaseUrl = "file://" + FileManager.extractedPath;
		currentView = CurrentView.SEAT;
		loadView();
	}

	public void showBassinetView() {
		imageBaseUrl = "file://" + FileManager.extractedPath;
		currentView = CurrentView.BASSINE;
		loadView();
	}

	private void loadView() {
		// On a reload, the previous image and icons are removed first. `frameIndex` and
		// `currentAngle` carry over, so the new mode opens at the same frame.
		if (strollerImage != null) {
			removeView(strollerImage);
			clearHotSpots();
		}

		final File[] files = new File(FileManager.extractedPath).listFiles(new FileFilter() {
			@Override
			public boolean accept(final File file) {
				return !file.isHidden();
			}
		});
		// Every non-hidden file in the directory counts as a frame, so any extra file there
		// changes `imageCount` and the turn length.
		imageCount = files.length;

		// Splits the frames into four quarter turns, rounding up: 36 files give 9 steps each, and
		// 37 give 10.
		stepCount = (int) Math.ceil((double) imageCount / 4);

		final String imagePath = imageBaseUrl + frameIndex + ".png";

		final Bitmap image = ImageLoader.getInstance().loadImageSync(imagePath);
		final int imageWidth = (int) getContext().getResources().getDimension(R.dimen.magnifier_size_width);
		final int imageHeight = (int) getContext().getResources().getDimension(R.dimen.magnifier_size_height);
		final LayoutParams params = new LayoutParams(imageWidth, imageHeight);

		params.addRule(CENTER_IN_PARENT, TRUE);
		strollerImage = new ImageView(getContext());
		strollerImage.setLayoutParams(params);
		strollerImage.setImageBitmap(image);
		addView(strollerImage);

		// Before the first measure the icons and lists are not loaded yet, so hot spots wait for
		// `initResources`, which shows those for angle 0.
		if (initialized) {
			showHotSpots(currentAngle);
		}
	}

	private void initResources() {
		// Runs only on the first measure. It needs `strollerImage`, which the constructor already
		// created through `showSeatView`.
		if (!initialized) {
			leftHotSpotIcon = (BitmapDrawable) getContext().getResources().getDrawable(
					R.drawable.tooltip_right);
			rightHotSpotIcon = (BitmapDrawable) getContext().getResources().getDrawable(
					R.drawable.tooltip_left);

			iconWidth = leftHotSpotIcon.getIntrinsicWidth();

			seatHotSpots0 = DatabaseHelper.getSeatHotspots(Angle._0);
			seatHotSpots90 = DatabaseHelper.getSeatHotspots(Angle._90);
			seatHotSpots180 = DatabaseHelper.getSeatHotspots(Angle._180);
			seatHotSpots270 = DatabaseHelper.getSeatHotspots(Angle._270);

			bassinetHotSpots0 = DatabaseHelper.getBassinetHotSpots(Angle._0);
			bassinetHotSpots90 = DatabaseHelper.getBassinetHotSpots(Angle._90);
			bassinetHotSpots180 = DatabaseHelper.getBassinetHotSpots(Angle._180);
			bassinetHotSpots270 = DatabaseHelper.getBassinetHotSpots(Angle._270);

			// The icon positions use the image's fixed size from the magnifier dimensions, not the
			// measured size of this layout.
			viewWidth = strollerImage.getLayoutParams().width;
			viewHeight = strollerImage.getLayoutParams().height;

			showHotSpots(Angle._0);
			initialized = true;
		}
	}

	public void setOnHotSpotClickListener(final HotSpotClickListener listener) {
		hotSpotListener = listener;
	}

	public interface HotSpotClickListener {
		public void onHotSpotClick(final int id);
	}

	/**
	 * Quarter-turn positions of the stroller, also passed to `DatabaseHelper` to choose which hot
	 * spots to load.
	 */
	public enum Angle {
		_0,
		_90,
		_180,
		_270
	}

	enum RotateDirection {
		LEFT,
		RIGHT
	}

	enum CurrentView {
		SEAT,
		BASSINE
	}

}
