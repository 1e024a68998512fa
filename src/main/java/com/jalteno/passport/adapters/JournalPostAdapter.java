/*
 * Builds list rows for journal posts, each showing the post's thumbnail loaded by Picasso and its
 * title. A row's ViewHolder is made once on inflation and stored in the view tag, so recycled rows
 * skip the view lookups.
 */
package com.jalteno.passport.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.jalteno.passport.model.api.JournalPost;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Adapter with JournalPost items
 */
public class JournalPostAdapter extends ArrayAdapter<JournalPost> {

    private int thumbnailSize = 0;
    private boolean compact = false;

    public JournalPostAdapter(Context context, List<JournalPost> journalPosts, boolean compact) {
        // Resource and text view id 0 are passed because getView inflates and fills its own
        // layout.
        super(context, 0, 0, journalPosts);
        // getDimension returns pixels as a float; the cast drops the fraction.
        thumbnailSize = (int) getContext().getResources().getDimension(R.dimen.journal_thumbnail_size);
        this.compact = compact;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_journal_post, parent, false);

            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        }

        // The thumbnail is loaded into the reused image view on every bind, replacing the previous
        // row's image.
        Picasso.with(getContext())
                .load(getItem(position).getThumbnail())
                .into(holder.image);

        holder.title.setText(getItem(position).getTitle());

        return convertView;
    }


    /**
     * The fields are package-visible so the injector class in this package can assign them.
     */
    public static class ViewHolder {
        protected TextView title;
        protected ImageView image;
        protected RelativeLayout wrapper;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
