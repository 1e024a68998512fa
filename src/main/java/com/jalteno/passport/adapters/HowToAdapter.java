/*
 * Builds list rows for how-to items. Each row shows a thumbnail read from a file under the app's
 * base directory, the title, and either a completed icon with its short-formatted date or a
 * not-completed icon. Rows are recycled through the view tag, which holds the ViewHolder created
 * when the row is first inflated. getPositionByTitle scans the items in order for an exact title
 * match.
 */
package com.jalteno.passport.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.jalteno.passport.helpers.DateHelper;
import com.jalteno.passport.helpers.FileManager;
import com.jalteno.passport.model.howto.HowTo;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class HowToAdapter extends ArrayAdapter<HowTo> {
    public HowToAdapter(Context context, List<HowTo> howTos) {
        // Layout resource 0 is passed because getView inflates its own row layout.
        super(context, 0, howTos);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_how_to, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Example: a base directory of /files and a thumbnail of a.png give /files/a.png.
        String image = FileManager.getBaseDirectory(getContext()) + "/" + getItem(position).getThumbnail();
        Picasso.with(getContext())
                .load(new File(image))
                .into(holder.imageView);

        holder.title.setText(getItem(position).getTitle());

        // Both branches set the icon and the date visibility because a recycled row still shows
        // the previous item's state; INVISIBLE keeps the date's space in the row.
        if(getItem(position).isCompleted()) {
            Picasso.with(getContext())
                    .load(R.drawable.howto_completed)
                    .into(holder.completedImage);
            holder.completedDate.setVisibility(View.VISIBLE);
            holder.completedDate.setText(DateHelper.formatShortDate(getItem(position).getDateCompleted()));
        } else {
            Picasso.with(getContext())
                    .load(R.drawable.howto_not_completed)
                    .into(holder.completedImage);
            holder.completedDate.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    public int getPositionByTitle(String title){
        for(int i = 0; i < getCount(); i++){
            if(getItem(i).getTitle().equals(title)){
                return i;
            }
        }
        // When no title matches, 0 is returned, the first position.
        return 0;
    }

    static class ViewHolder {
        TextView title;
        ImageView imageView;
        TextView completedDate;
        ImageView completedImage;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
