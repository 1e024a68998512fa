/*
 * Shows one journal post looked up by its database id. onCreateView asks the presenter to load the
 * post; the presenter is built with this fragment, whose showPost fills in the cover, HTML body,
 * date, title, intro and image slider, then requests related posts. showRelatedPosts puts those
 * rows in the container. A click on a row opens another instance of this fragment for that post.
 * The two arrow buttons step the slider one page at a time.
 */
package com.jalteno.passport.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.jalteno.passport.activities.registration.BaseNoTabsActivity;
import com.jalteno.passport.adapters.JournalImagePagerAdapter;
import com.jalteno.passport.custom.RelatedJournalView;
import com.jalteno.passport.helpers.DateHelper;
import com.jalteno.passport.helpers.HTMLHelper;
import com.jalteno.passport.helpers.ValidationHelper;
import com.jalteno.passport.model.api.JournalImage;
import com.jalteno.passport.model.api.JournalPost;
import com.jalteno.passport.mvp.presenter.JournalPostDetailsPresenter;
import com.jalteno.passport.mvp.presenter.impl.JournalPostDetailsPresenterImpl;
import com.jalteno.passport.mvp.view.JournalPostView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

public class JournalPostDetailsFragment extends BaseFragment implements RelatedJournalView.OnButtonClickListener, JournalPostView {

    protected ImageView coverImage;
    protected WebView contentWebView;
    protected TextView dateText;
    protected TextView titleText;
    protected TextView introductionText;
    protected ViewPager imageSlider;
    protected CirclePageIndicator pagerIndicator;
    protected LinearLayout relatedPostsContainer;
    protected LinearLayout pagerWrapper;
    protected TextView relatedPostsTitle;
    /**
     * Built only when the post has at least one image.
     */
    private JournalImagePagerAdapter imagePagerAdapter;
    private JournalPostDetailsPresenter presenter;

    /**
     * Creates a new fragment for the given post.
     */
    public static JournalPostDetailsFragment newInstance(long postDbId) {
        JournalPostDetailsFragment fragment = new JournalPostDetailsFragment();
        Bundle arguments = new Bundle();
        arguments.putLong("postDbId", postDbId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_journal_list_details, container, false);
        ButterKnife.inject(this, view);

        // getArguments is used without a null check, so the fragment must be created through
        // newInstance.
        long postDbId = getArguments().getLong("postDbId");
        presenter = new JournalPostDetailsPresenterImpl(this);
        presenter.loadPost(postDbId);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to this screen restores the back icon, the journal
        // title and the grey styling on the action bar.
        setActionBar(BaseNoTabsActivity.ActionBarLeftIconType.BACK, BaseNoTabsActivity.ActionBarRightIconType.NO_ICON,
                getString(R.string.passport_journal), R.drawable.seperator_grey,
                R.drawable.back_button_grey);
        getActionBar().show();

        getActionBar().setTitleColor(getResources().getColor(R.color.gray_text_color));
    }

    @Override
    public void showPost(JournalPost post) {
        // A null post leaves the views as inflated and skips both the related-posts request and
        // tracking.
        if (post != null) {
            // Show the image
            if (post.getCoverImage() != null) {
                ImageLoader.getInstance().displayImage(post.getCoverImage(), coverImage);
            }

            String htmlContent;

            // Content with no word characters becomes an empty page instead of being wrapped into
            // a body by HTMLHelper.
            if (ValidationHelper.hasWordCharacters(post.getDetailContent())) {
                htmlContent = HTMLHelper.getInstance().injectIntoBody(post.getDetailContent());
            } else {
                htmlContent = "";
            }

            // JavaScript is turned on so scripts inside the post body can run in the WebView.
            contentWebView.getSettings().setJavaScriptEnabled(true);
            contentWebView.getSettings().setAppCacheEnabled(true);


            // Set the web client
            contentWebView.setWebChromeClient(new WebChromeClient());
            // Loaded with a base URL, so the HTML is taken as it is and a '#' or '%' in it does
            // not cut the page short.
            contentWebView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);

            dateText.setText(DateHelper.formatJournalPostDate(post));
            titleText.setText(post.getTitle());
            introductionText.setText(post.getIntroductionText());


            List<JournalImage> photoList = post.getImages();
            // For the images
            if (photoList != null && photoList.size() > 0) {
                imagePagerAdapter = new JournalImagePagerAdapter(getChildFragmentManager(), photoList);
                imageSlider.setAdapter(imagePagerAdapter);
                pagerIndicator.setViewPager(imageSlider);
            } else {
                imageSlider.setVisibility(View.GONE);
                pagerWrapper.setVisibility(View.GONE);
            }

            // For the related
            presenter.loadRelatedPosts(post, post.getTags(), this);
            // The post title is appended to the screen name, so each article is tracked under its
            // own name.
            getBaseActivity().trackScreen(getString(R.string.passport_journal_list_article_screen) + ": " + post.getTitle());
        }
    }

    @Override
    public void showRelatedPosts(List<RelatedJournalView> relatedPosts) {
        // Old rows are removed first, so a second call replaces the list instead of adding to it.
        if (relatedPostsContainer.getChildCount() > 0) {
            relatedPostsContainer.removeAllViews();
        }

        // if there is none hide the title and wrapper
        if (relatedPosts.size() == 0) {
            relatedPostsContainer.setVisibility(View.GONE);
            relatedPostsTitle.setVisibility(View.GONE);
        } else {
            // Each row view is added as given, in list order.
            for (RelatedJournalView view : relatedPosts) {
                relatedPostsContainer.addView(view);
            }
        }
    }

    /**
     * Opens a new details fragment for the clicked post on top of this one. The cast requires the
     * host activity to be a BaseNoTabsActivity.
     */
    @Override
    public void onPostClick(long postDbId) {
        ((BaseNoTabsActivity) getActivity()).showFragment(null, JournalPostDetailsFragment.newInstance(postDbId));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMessage) {

    }

    @Override
    public String getFragmentName() {
        return "JournalPostDetailsFragment";
    }

    protected void showNextPhoto() {
        // ViewPager keeps the index within the adapter's range, so on the last photo this stays
        // put; showPreviousPhoto likewise stops at the first photo.
        imageSlider.setCurrentItem(imageSlider.getCurrentItem() + 1, true);
    }

    protected void showPreviousPhoto() {
        imageSlider.setCurrentItem(imageSlider.getCurrentItem() - 1, true);
    }
}
