package com.androidmapsextensions;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.Projection;

/**
 * Stand-in for android-maps-extensions, internal part: the map's view, a plain background with a
 * dot per marker and a numbered dot per cluster; a tap goes to the map.
 */
class MapCanvas extends View {
    private final MapModel map;
    private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);

    MapCanvas(Context context, MapModel map) {
        super(context);
        this.map = map;
        map.setCanvas(this);
        setBackgroundColor(Color.rgb(230, 228, 224));
        dot.setColor(Color.rgb(200, 40, 40));
        label.setColor(Color.WHITE);
        label.setTextAlign(Paint.Align.CENTER);
        label.setTextSize(12 * map.density());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        map.refresh();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Projection projection = map.getProjection();
        float radius = 8 * map.density();
        for (Marker marker : map.getDisplayedMarkers()) {
            Point p = projection.toScreenLocation(marker.getPosition());
            if (marker.isCluster()) {
                canvas.drawCircle(p.x, p.y, radius * 2, dot);
                canvas.drawText(String.valueOf(marker.getMarkers().size()), p.x, p.y + radius / 2, label);
            } else {
                canvas.drawCircle(p.x, p.y, radius, dot);
            }
        }
    }

    /**
     * Every touch is consumed, and only the lift counts as a tap, so drags and pinches neither pan
     * nor zoom this map, unlike Google Maps.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            map.tap((int) event.getX(), (int) event.getY());
            performClick();
        }
        return true;
    }
}
