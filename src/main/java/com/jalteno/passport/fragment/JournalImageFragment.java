/*
 * Shows one journal image loaded from a URL. newInstance stores the URL in the arguments, and
 * onCreateView binds the image view and hands the URL and the view to the shared ImageLoader.
 */
package com.jalteno.passport.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.nostra13.universalimageloader.core.ImageLoader;

public class JournalImageFragment extends BaseFragment {

    protected ImageView journalImage;

    /**
     * Holds the fragment most recently built by newInstance; each call replaces it.
     */
    private static JournalImageFragment lastInstance;

    /**
     * Creates a new fragment showing the given image URL.
     */
    public static Fragment newInstance(String imageUrl) {
        lastInstance = new JournalImageFragment();
        Bundle arguments = new Bundle();
        arguments.putString("imageUrl", imageUrl);
        lastInstance.setArguments(arguments);
        return lastInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_journal_photo, container, false);
        ButterKnife.inject(this, view);

        // Without arguments, nothing is requested and the image view stays as inflated.
        if (getArguments() != null) {
            ImageLoader.getInstance().displayImage(getArguments().getString("imageUrl"), journalImage);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public String getFragmentName() {
        return "JournalImageFragment";
    }
}
