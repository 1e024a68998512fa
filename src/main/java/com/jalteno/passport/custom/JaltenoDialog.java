/*
 * Full-screen, untitled dialog over a translucent black backdrop, with its content taken from one
 * layout and its views bound by ButterKnife during construction. Callers then configure it through
 * chained setters, each returning the same dialog, that fill in the title, the body, up to three
 * buttons, a link and a runner serial block.
 */
package com.jalteno.passport.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.jalteno.passport.enums.PopUpType;
import com.jalteno.passport.helpers.BackgroundHelper;
import com.jalteno.passport.helpers.StrollerHelper;
import com.ivankocijan.magicviews.views.MagicTextView;

public class JaltenoDialog extends Dialog {

	protected TextView title;
	protected TextView bodyText;
	protected TextView positiveButton;
	protected TextView negativeButton;
	protected TextView linkText;
	protected TextView neutralButton;
	protected View neutralButtonDivider;

	MagicTextView runnerSerial;
	LinearLayout runnerWrapper;
	ImageView runnerHelpImage;

	public JaltenoDialog (Context context) {
		// Theme 0 makes Dialog use the context's default dialog theme.
		this(context, 0);
	}

	public JaltenoDialog (Context context, int theme) {
		super(context, theme);
		setUpDialog(context, theme);
	}

	private void setUpDialog(Context context, int theme) {
		// The no-title feature has to be requested before setContentView, which throws otherwise.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_jalteno);
		// Binding follows setContentView because the ids are looked up in the content just set.
		ButterKnife.inject(this);

		WindowManager.LayoutParams params = getWindow().getAttributes();
		setCanceledOnTouchOutside(true);
		// Both dimensions fill the screen, so the backdrop set below covers the whole display
		// behind the layout.
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		getWindow().setAttributes(params);
		Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.bg_black_overlay);
		// Alpha runs from 0 to 255, so 150 leaves the backdrop about 59% opaque.
		drawable.setAlpha(150);

		BackgroundHelper.setBackground((getWindow().getDecorView()), drawable);
	}

	public JaltenoDialog centerTexts (PopUpType type) {
		// Only the runner pop-up gets a centred title and body; every other type keeps the
		// layout's gravity.
		if (type == PopUpType.RUNNER_POPUP) {
			title.setGravity(Gravity.CENTER);
			bodyText.setGravity(Gravity.CENTER);
		}
		return this;
	}

	public JaltenoDialog setPositiveButton(String buttonText, @DrawableRes int background, View.OnClickListener clickListener) {
		// A null listener keeps whatever listener the button already had, and background 0 keeps
		// its current background; the button is made visible on every call.
		if (clickListener != null) {
			positiveButton.setOnClickListener(clickListener);
		}
		positiveButton.setText(buttonText);
		positiveButton.setVisibility(View.VISIBLE);
		if (background != 0) {
			positiveButton.setBackgroundResource(background);
		}
		return this;
	}

	public JaltenoDialog setNegativeButton (String buttonText, @DrawableRes int background, View.OnClickListener clickListener, boolean clearPadding) {
		if (clickListener != null) {
			negativeButton.setOnClickListener(clickListener);
		}
		negativeButton.setText(buttonText);
		negativeButton.setVisibility(View.VISIBLE);
		// A custom background also switches the text to pastelBrown; with background 0 the text
		// color stays as it was.
		if (background != 0) {
			negativeButton.setBackgroundResource(background);
			negativeButton.setTextColor(getContext().getResources().getColor(R.color.pastelBrown));
		}

		if (clearPadding) {
			negativeButton.setPadding(0, 0, 0, 0);
		}

		return this;
	}

	public JaltenoDialog setLinkButton(String linkText, View.OnClickListener linkClickListener) {
		if (linkClickListener != null) {
			this.linkText.setOnClickListener(linkClickListener);
		}
		this.linkText.setText(linkText);
		this.linkText.setVisibility(View.VISIBLE);

		// Showing the link also sets the body text's bottom margin to default_spacing_small. The
		// cast needs the body's parent to give it margin layout params, or it throws
		// ClassCastException.
		ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) bodyText.getLayoutParams();
		layoutParams.bottomMargin = (int) getContext().getResources().getDimension(R.dimen.default_spacing_small);
		bodyText.setLayoutParams(layoutParams);

		return this;
	}

	public JaltenoDialog setTitleText (String title) {
		this.title.setText(title);
		return this;
	}

	public JaltenoDialog setBodyText (String bodyText) {
		this.bodyText.setText(bodyText);
		return this;
	}

	public JaltenoDialog setRunnerSerial (String runnerSerial) {
		this.runnerWrapper.setVisibility(View.VISIBLE);
		this.runnerSerial.setText(StrollerHelper.formatSerial(runnerSerial));
		return this;
	}

	public JaltenoDialog showRunnerHelp () {
		this.runnerHelpImage.setVisibility(View.VISIBLE);
		this.title.setVisibility(View.GONE);
		return this;
	}
}
