/*
 * A horizontal item that shows one related journal post as an image, a title, a date and a "read
 * more" link. The item layout is inflated once in the constructor and its views are reached
 * through a ButterKnife-injected `ViewHolder`. Callers attach the post with
 * `setRelatedJournalPost`, fill the views with `bind`, and register an `OnButtonClickListener`. A
 * tap on the link reports the post's id to that listener.
 */
package com.jalteno.passport.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.jalteno.passport.helpers.DateHelper;
import com.jalteno.passport.model.api.JournalPost;
import com.nostra13.universalimageloader.core.ImageLoader;

public class RelatedJournalView extends LinearLayout {

	private ViewHolder viewHolder;
	private OnButtonClickListener listener;
	private JournalPost post;

	public RelatedJournalView(Context context) {
		this(context, null);
	}

	public RelatedJournalView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RelatedJournalView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}

	private void initViews() {
		// The layout is inflated without attaching it, then added as this layout's single child
		// once the click listener is set.
		View view = LayoutInflater.from(getContext()).inflate(R.layout.related_journal_item_layout, this, false);
		viewHolder = new ViewHolder(view);
		viewHolder.readMore.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(final View view) {
				// A tap is ignored until both a listener and a post have been supplied.
				if (listener != null && post != null) {
					listener.onPostClick(post.getId());
				}
			}
		});
		addView(view);
	}

	public void bind(final String pathToImage, final String title, final String date) {
		ImageLoader.getInstance().displayImage(pathToImage, viewHolder.image);
		viewHolder.title.setText(title);
		// The date text is formatted from the stored post, not from the `date` argument, so
		// `setRelatedJournalPost` must be called before `bind`.
		viewHolder.date.setText(DateHelper.formatJournalPostDate(post));
	}

	public void setRelatedJournalPost(final JournalPost post) {
		this.post = post;
	}

	public class ViewHolder {
		protected ImageView image;

		protected TextView title;

		protected TextView date;

		protected TextView readMore;

		public ViewHolder(final View view) {
			ButterKnife.inject(this, view);
		}
	}

	public void setListener(final OnButtonClickListener listener) {
		this.listener = listener;
	}

	public interface OnButtonClickListener {
		public void onPostClick(final long id);
	}
}
