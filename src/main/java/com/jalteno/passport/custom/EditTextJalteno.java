/*
 * Edit text whose look is set by swapping among three drawable backgrounds (default, focused and
 * error), each loaded through ContextCompat from the view's own context and applied through
 * BackgroundHelper. Each call replaces the current background, so the last call made decides the
 * look, and clearErrorState returns the field to the focused look.
 */
package com.jalteno.passport.custom;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.jalteno.passport.R;
import com.jalteno.passport.helpers.BackgroundHelper;
import com.ivankocijan.magicviews.views.MagicEditText;

public class EditTextJalteno extends MagicEditText {

	public EditTextJalteno(Context context) {
		super(context);
	}

	public EditTextJalteno(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EditTextJalteno(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setDefaultBackground(){
		BackgroundHelper.setBackground(this, ContextCompat.getDrawable(getContext(), R.drawable.edit_text_default));
	}

	public void setFocusedBackground() {
		BackgroundHelper.setBackground(this, ContextCompat.getDrawable(getContext(), R.drawable.edit_text_focused));
	}

	/**
	 * Only this method applies the error drawable; the two state methods below do not call it.
	 */
	public void setErrorBackground() {
		BackgroundHelper.setBackground(this, ContextCompat.getDrawable(getContext(), R.drawable.edit_text_error));
	}

	/**
	 * The forms show an invalid field with the default background, as SigninFragment does.
	 */
	public void showErrorState() {
		setDefaultBackground();
	}

	public void clearErrorState() {
		setFocusedBackground();
	}
}
