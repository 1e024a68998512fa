/*
 * Builds a how-to's details view in code, one child at a time in a fixed order. Each part is added
 * only if present: title, thumbnail, numbered steps, video, result, action block, and the two
 * buttons. The helpers share the padding field and append to this layout. User actions go to
 * DetailsOnClickListener, except the action button, which opens its URL directly.
 */
package com.jalteno.passport.custom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalteno.passport.R;
import com.jalteno.passport.helpers.FileManager;
import com.jalteno.passport.helpers.ScreenHelper;
import com.jalteno.passport.model.howto.HowTo;
import com.jalteno.passport.model.howto.HowToActionBlock;
import com.jalteno.passport.model.howto.HowToResult;
import com.jalteno.passport.model.howto.HowtoVideo;
import com.jalteno.passport.model.howto.Step;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

/**
 * The details of one how-to: title, numbered steps, video, result and action block, then the done
 * and help buttons. A null how-to shows nothing.
 */
public class HowToDetailsLayout extends LinearLayout {

    public interface DetailsOnClickListener {
        void onVideoRequested(String videoUrl);

        void onDetailsDone();

        void onDetailsClosed();
    }

    /**
     * Set before any helper runs, because addText reads it for vertical spacing.
     */
    private int padding;

    public HowToDetailsLayout(Context context, HowTo howTo, final DetailsOnClickListener listener) {
        super(context);
        setOrientation(VERTICAL);
        padding = ScreenHelper.dpToPx(getContext(), 16);
        setPadding(padding, padding, padding, padding);
        // A null how-to still gets the outer padding but no children or buttons.
        if (howTo == null) {
            return;
        }
        addText(howTo.getTitle(), 22, true);
        addImage(howTo.getThumbnail());

        List<Step> steps = howTo.getSteps();
        if (steps != null) {
            for (int i = 0; i < steps.size(); i++) {
                // Numbering starts at 1: the third step, at index 2, is shown as "3. " plus its
                // title.
                addText((i + 1) + ". " + steps.get(i).getTitle(), 16, false);
            }
        }

        final HowtoVideo video = howTo.getHowtoVideo();
        // Video parts are added only when there is a non-empty URL; a thumbnail alone is not
        // shown.
        if (video != null && !TextUtils.isEmpty(video.getUrl())) {
            ImageView thumbnail = addImage(video.getThumbnail());
            TextView play = addText("\u25B6", 32, true);
            // One listener is shared by the play glyph and the thumbnail, so both request the same
            // URL.
            OnClickListener playListener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onVideoRequested(video.getUrl());
                }
            };
            play.setOnClickListener(playListener);
            // addImage returns null for an empty thumbnail; then only the glyph can be tapped.
            if (thumbnail != null) {
                thumbnail.setOnClickListener(playListener);
            }
        }

        HowToResult result = howTo.getHowtoResult();
        if (result != null) {
            addText(result.getTitle(), 18, true);
            addText(result.getDescription(), 16, false);
            addImage(result.getImage());
        }

        final HowToActionBlock block = howTo.getHowToActionBlock();
        if (block != null) {
            addText(block.getTitle(), 18, true);
            addText(block.getText(), 16, false);
            addImage(block.getImage());
            // The button needs a URL; its text may be empty.
            if (!TextUtils.isEmpty(block.getButtonUrl())) {
                addButton(block.getButtonText()).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(block.getButtonUrl()));
                        // Needed because getContext() may not be an activity, and starting an
                        // activity from another context requires a new task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(intent);
                    }
                });
            }
        }

        addButton(context.getString(R.string.db_ok_button)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDetailsDone();
            }
        });
        // The support-labelled button reports onDetailsClosed, not a separate support action.
        addButton(context.getString(R.string.menu_support)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDetailsClosed();
            }
        });
    }

    /**
     * Returns the view so callers can attach click listeners.
     */
    private TextView addText(String text, int size, boolean bold) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(size);
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        if (bold) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        view.setPadding(0, padding / 2, 0, padding / 2);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Images are files under the package's base directory.
     */
    private ImageView addImage(String image) {
        if (TextUtils.isEmpty(image)) {
            return null;
        }
        ImageView view = new ImageView(getContext());
        view.setAdjustViewBounds(true);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Picasso decodes off the main thread and fills the view when ready. An image name "a.png"
        // loads from the base directory plus "/a.png".
        Picasso.with(getContext())
                .load(new File(FileManager.getBaseDirectory(getContext()) + "/" + image))
                .into(view);
        return view;
    }

    private Button addButton(String text) {
        Button button = new Button(getContext());
        button.setText(text);
        addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return button;
    }
}
