/*
 * Shows one how-to loaded from DatabaseHelper by the id stored in its arguments, inside a
 * HowToDetailsLayout that calls back into this fragment. A video request opens VideoViewActivity.
 * Done marks the how-to completed once and finishes the host activity with a result chosen from
 * the request code. Close finishes the activity with result 1.
 */
package com.jalteno.passport.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.jalteno.passport.activities.VideoViewActivity;
import com.jalteno.passport.activities.registration.BaseNoTabsActivity;
import com.jalteno.passport.custom.HowToDetailsLayout;
import com.jalteno.passport.helpers.DatabaseHelper;
import com.jalteno.passport.model.howto.HowTo;

import java.util.Calendar;

public class HowToDetailsFragment extends BaseFragment implements HowToDetailsLayout.DetailsOnClickListener {

    LinearLayout detailsWrapper;

    private HowTo howTo;
    private static HowToDetailsFragment lastCreated;
    private int requestCode;


    /**
     * The id and request code go into the arguments, and onCreateView reads them back, so this is
     * the only supported way to create the fragment.
     */
    public static HowToDetailsFragment newInstance(long howToId, int requestCode) {
        lastCreated = new HowToDetailsFragment();
        Bundle args = new Bundle();
        args.putLong("howTo", howToId);
        args.putInt("requestCode", requestCode);
        lastCreated.setArguments(args);
        return lastCreated;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_how_to_details, container, false);
        ButterKnife.inject(this, view);
        setupActionBar();

        // getArguments is used without a null check, so the fragment must come from newInstance.
        long howToId = getArguments().getLong("howTo");
        requestCode = getArguments().getInt("requestCode");
        howTo = DatabaseHelper.getHowTo(howToId);
        // The layout is built even when no how-to matched the id. Only the screen tracking below
        // is skipped in that case.
        HowToDetailsLayout layout = new HowToDetailsLayout(getActivity(), howTo, this);
        detailsWrapper.addView(layout);

        if (howTo != null) {
            getBaseActivity().trackScreen(getActivity().getString(R.string.screen_how_to_details) + ":" + howTo.getTitle());
        }

        return view;
    }

    @Override
    public String getFragmentName() {
        return "HowToDetailsFragment";
    }

    private void setupActionBar() {
        setActionBar(BaseNoTabsActivity.ActionBarLeftIconType.BACK, BaseNoTabsActivity.ActionBarRightIconType.NO_ICON, getString(R.string.title_how_to), R.drawable.bg_actionbar_light, R.drawable.back_button_grey);
        getActionBar().setTitleColor(ContextCompat.getColor(getContext(), R.color.title_text_grey));
        getActionBar().applyDetailsStyle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and nulls detailsWrapper.
        ButterKnife.reset(this);
    }

    @Override
    public void onVideoRequested(String videoUrl) {
        Intent videoIntent = new Intent(getActivity(), VideoViewActivity.class);
        videoIntent.putExtra("videoUrl", videoUrl);
        startActivity(videoIntent);
    }

    @Override
    public void onDetailsDone() {
        // Only the first completion records a date. A second done keeps the original date and
        // skips the save.
        if (!howTo.isCompleted()) {
            howTo.setCompleted(true);
            howTo.setDateCompleted(Calendar.getInstance());
            howTo.save();
        }
        // When the fragment is detached, the completion is still saved but no result is set and
        // nothing finishes. Request code 2 gives result 2, 1 gives result 3, and any other code
        // leaves the result unset.
        if (getActivity() != null) {
            // map the request code to the result reported back to the caller
            if (requestCode == 2) {
                getActivity().setResult(2);
            } else if (requestCode == 1) {
                getActivity().setResult(3);
            }
            getActivity().finish();
        }
    }

    @Override
    public void onDetailsClosed() {
        // Result 1 is set regardless of the request code.
        getActivity().setResult(1);
        getActivity().finish();
    }
}
