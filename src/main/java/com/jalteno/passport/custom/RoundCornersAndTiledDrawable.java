/*
 * A drawable that fills its bounds with a bitmap tiled in both directions, clipped to a rounded
 * rectangle. When `fillBottom` is set, a second rectangle repaints everything below the corner
 * radius, so only the top corners stay rounded. Alpha and colour filter go straight to the shared
 * `Paint`.
 */
package com.jalteno.passport.custom;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class RoundCornersAndTiledDrawable extends Drawable {

	private final BitmapShader shader;
	private final Paint paint;
	private final RectF bounds = new RectF();
	private final float radius;
	private boolean fillBottom;

	public RoundCornersAndTiledDrawable(final Bitmap bitmap, final float radius, final boolean fillBottom) {
		this.radius = radius;
		this.fillBottom = fillBottom;
		// `REPEAT` in both axes tiles the bitmap across any bounds size instead of stretching it.
		shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setShader(shader);
	}

	@Override
	protected void onBoundsChange(final Rect bounds) {
		super.onBoundsChange(bounds);
		// Bounds are kept with their origin at (0,0), so drawing uses local coordinates whatever
		// the bounds' left and top are.
		this.bounds.set(0, 0, bounds.width(), bounds.height());
	}

	@Override
	public void draw(final Canvas canvas) {
		canvas.drawRoundRect(bounds, radius, radius, paint);
		if (fillBottom) {
			// With radius 10 on 100x50 bounds, this fills (0,10)-(100,50) and covers both bottom
			// rounded corners with square ones.
			canvas.drawRect(0, radius, bounds.right, bounds.bottom, paint);
		}
	}

	@Override
	public int getOpacity() {
		// Reported as translucent because the cut-off corners leave pixels transparent.
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public void setAlpha(final int alpha) {
		paint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(final ColorFilter cf) {
		paint.setColorFilter(cf);
	}

}
