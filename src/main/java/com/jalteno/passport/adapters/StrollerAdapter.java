/*
 * Builds list rows for registered strollers: the name, an optional tag number and an image loaded
 * by StrollerHelper. Titles containing a marker string are shown unchanged, others pass through
 * the helper's formatter. Unlike the other adapters here, the ViewHolder stores itself in the
 * row's tag.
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

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.helpers.StrollerHelper;
import com.jalteno.passport.model.Stroller;

import java.util.List;

public class StrollerAdapter extends ArrayAdapter<Stroller> {

    public StrollerAdapter(Context context, int resource, List<Stroller> registeredStrollers) {
        // The resource is handed to ArrayAdapter, but getView always inflates list_item_stroller.
        super(context, resource, registeredStrollers);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        ViewHolder holder;

        if(convertView == null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_stroller, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Example: if the marker text occurs anywhere in the title, the raw title is shown;
        // otherwise formatTitle is called with true.
        if(getItem(position).getTitle().contains(JaltenoApplication.getContext().getString(R.string.stroller_title_keep_marker))) {
            holder.name.setText(getItem(position).getTitle());
        } else {
            holder.name.setText(StrollerHelper.formatTitle(getItem(position).getTitle(), true));
        }


        // A null tag number hides the view with GONE, removing its space; the VISIBLE branch
        // undoes that on recycled rows.
        if(getItem(position).getTagNumber() != null){
            holder.tagNumber.setVisibility(View.VISIBLE);
            holder.tagNumber.setText(getItem(position).getTagNumber());
        } else {
            holder.tagNumber.setVisibility(View.GONE);
        }

        StrollerHelper.loadStrollerImage(holder.image, getItem(position));

        return convertView;
    }

    static class ViewHolder{
        ImageView image;
        TextView name;
        TextView tagNumber;

        ViewHolder(View view){
            ButterKnife.inject(this, view);
            // Setting the tag here is what lets getView's recycle path read the holder back.
            view.setTag(this);
        }
    }


}
