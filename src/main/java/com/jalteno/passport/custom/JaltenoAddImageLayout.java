/*
 * Holds a preview of one picked photo and a single +/− button. The host sets the button's listener
 * and passes each picker result to setImageFromIntent, which stores a file path and marks the
 * image loaded. clearImage restores the empty state and runs in the constructor. imageLoaded and
 * imagePath are kept in step by these two methods.
 */
package com.jalteno.passport.custom;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalteno.passport.R;
import com.jalteno.passport.helpers.ScreenHelper;

/**
 * A photo preview beside one button; the button adds an image or removes the one shown.
 */
public class JaltenoAddImageLayout extends LinearLayout {

    /**
     * Public and writable, but it is set only by setImageFromIntent and clearImage, next to
     * imagePath.
     */
    public boolean imageLoaded = false;

    private ImageView preview;
    private TextView button;
    private String imagePath;

    public JaltenoAddImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = ScreenHelper.dpToPx(getContext(), 64);
        preview = new ImageView(context);
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(preview, new LayoutParams(size, size));
        button = new TextView(context);
        // Given a shared id resource so the host can find the button by id.
        button.setId(R.id.btnRemoveInformationBanner);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(24);
        addView(button, new LayoutParams(size, size));
        // Starts with no image: preview hidden and "+" on the button.
        clearImage();
    }

    public void setButtonOnClickListener(View.OnClickListener listener) {
        button.setOnClickListener(listener);
    }

    /**
     * A gallery result carries its uri in data; a camera result has none and the photo is at
     * photoUri.
     */
    public void setImageFromIntent(Intent data, Uri photoUri) {
        // Gallery data wins over photoUri. With null data and null photoUri, nothing changes.
        Uri uri = data != null && data.getData() != null ? data.getData() : photoUri;
        if (uri == null) {
            return;
        }
        imagePath = getPath(uri);
        preview.setImageURI(uri);
        preview.setVisibility(VISIBLE);
        button.setText("\u2212");
        imageLoaded = true;
    }

    /**
     * File URIs give their path directly. Other URIs are looked up in MediaStore's DATA column,
     * and uri.getPath() is kept when the query returns no row or a null value.
     */
    private String getPath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = getContext().getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        String path = uri.getPath();
        if (cursor != null) {
            if (cursor.moveToFirst() && cursor.getString(0) != null) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void clearImage() {
        imagePath = null;
        imageLoaded = false;
        preview.setImageDrawable(null);
        preview.setVisibility(GONE);
        button.setText("+");
    }

    /**
     * Clears only when an image is shown; the listener argument is not read.
     */
    public void clearIfLoaded(View.OnClickListener owner) {
        if (imageLoaded) {
            clearImage();
        }
    }
}
