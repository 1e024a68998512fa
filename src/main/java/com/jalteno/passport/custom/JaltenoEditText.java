/*
 * Inflates its field layout and binds the parts through ViewHolder. It then applies the XML
 * attributes (hint, top label, background or margins, enabled state, input type) before adding the
 * inflated view as its child. The getters and setters all go through the holder, which stays null
 * in the layout editor, where initialisation is skipped.
 */
package com.jalteno.passport.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.jalteno.passport.helpers.BackgroundHelper;

/**
 * Text field with an optional top label and a wrapper, configured from JaltenoEditText XML
 * attributes.
 */
public class JaltenoEditText extends LinearLayout {

	private String topTextValue = "";
	/**
	 * Holds only the last value passed to setText, and typing does not update it: after
	 * setText("a") and a user edit, getCurrentText still gives "a" while getText gives the edited
	 * text.
	 */
	private String currentText = "";

	private ViewHolder holder;

	public JaltenoEditText(Context context) {
		this(context, null);
	}

	public JaltenoEditText(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public JaltenoEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		if (!isInEditMode()) {
			initView(attrs, defStyle);
		}
	}

	private void initView(AttributeSet attrs, int defStyle) {
		setOrientation(LinearLayout.VERTICAL);
		LayoutInflater inflater = LayoutInflater.from(getContext());
		// attachToRoot is false, so the view is added only by addView at the end, after
		// configuration.
		View view = inflater.inflate(R.layout.jalteno_edit_text_layout, this, false);
		holder = new ViewHolder(view);

		// With null attrs, as from the one-argument constructor, nothing is configured: the top
		// label stays visible and the layout's own input type stays.
		if (attrs != null) {
			TypedArray attributes = getContext().obtainStyledAttributes(attrs,
					R.styleable.JaltenoEditText);

			String editTextHint = attributes.getString(R.styleable.JaltenoEditText_je2Hint);
			holder.editText.setHint(editTextHint);

			String topText = attributes.getString(R.styleable.JaltenoEditText_je1TopText);
			topTextValue = topText;
			// A missing or empty label is set to GONE, so it takes no space.
			if (TextUtils.isEmpty(topText)) {
				holder.topText.setVisibility(View.GONE);
			} else {
				holder.topText.setText(topText);
			}

			Drawable background = attributes.getDrawable(R.styleable.JaltenoEditText_je3Background);

			boolean fullBackground = attributes.getBoolean(R.styleable.JaltenoEditText_je5FullBackground, false);
			// Only a non-null background with fullBackground false goes straight onto the wrapper.
			// Otherwise the wrapper gets margins and the background, which may be null, through
			// BackgroundHelper. getDimension returns pixels, truncated here: 8dp at density 1.5
			// gives 12.
			if (background != null && !fullBackground) {
				BackgroundHelper.setBackground(holder.wrapper, background);
			} else {

				int left = (int) attributes.getDimension(R.styleable.JaltenoEditText_je6MarginLeft, 0);
				int right = (int) attributes.getDimension(R.styleable.JaltenoEditText_je7MarginRight, 0);
				int top = (int) attributes.getDimension(R.styleable.JaltenoEditText_je8MarginTop, 0);
				int bottom = (int) attributes.getDimension(R.styleable.JaltenoEditText_je9MarginBottom, 0);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.setMargins(left, top, right, bottom);
				BackgroundHelper.setBackgroundWithLayoutParams(holder.wrapper, background, params);
			}

			boolean editable = attributes.getBoolean(R.styleable.JaltenoEditText_je4Editable, true);
			holder.editText.setEnabled(editable);

			int inputType = attributes.getInt(R.styleable.JaltenoEditText_je0InputType, 0);
			setInputType(inputType);

			attributes.recycle();
		}
		addView(view);
	}

	/**
	 * Maps the input type attribute value to the edit text's input settings.
	 */
	private void setInputType(int inputType) {
		// Values other than 0 to 3 leave the input type unchanged; case 2 keeps the current input
		// type and only masks the characters.
		switch (inputType) {
			case 0: // plain text
				holder.editText.setInputType(InputType.TYPE_CLASS_TEXT);
				break;
			case 1: // e-mail
				holder.editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
				break;
			case 2: // password
				holder.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
				break;
			case 3: // signed number
				holder.editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
				break;
		}
	}

	public EditText getEditText() {
		return this.holder.editText;
	}

	public String getText() {
		return holder.editText.getText().toString();
	}

	public void setText(String value) {
		this.currentText = value;
		holder.editText.setText(value);
	}

	public void setTopText(String value) {
		this.topTextValue = value;
		this.holder.topText.setText(value);
	}

	public void setHint(String value) {
		this.holder.editText.setHint(value);
	}

	public String getCurrentText() {
		return currentText;
	}

	public static class ViewHolder {
		TextView topText;
		EditText editText;
		LinearLayout wrapper;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
