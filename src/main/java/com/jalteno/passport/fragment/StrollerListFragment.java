/*
 * Lists strollers for a registered or unregistered user and leads from a chosen stroller to either
 * a download screen or an information screen. newInstance stores the UserType in the arguments,
 * and initViews hands it to a StrollerListPresenter. The StrollerListView methods are how the list
 * gets filled and how a selection is handled. The adapter wraps the strollers list itself, so
 * showStrollers refills that same list in place. For a known stroller, a DownloadPackagePresenter
 * fetches the package size, and confirming the size dialog opens the download introduction for
 * selectedStroller.
 */
package com.jalteno.passport.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.jalteno.passport.activities.registration.BaseNoTabsActivity;
import com.jalteno.passport.adapters.StrollerAdapter;
import com.jalteno.passport.helpers.DialogHelper;
import com.jalteno.passport.helpers.DialogUtils;
import com.jalteno.passport.helpers.StrollerHelper;
import com.jalteno.passport.logging.Logger;
import com.jalteno.passport.model.Stroller;
import com.jalteno.passport.mvp.presenter.DownloadPackagePresenter;
import com.jalteno.passport.mvp.presenter.StrollerListPresenter;
import com.jalteno.passport.mvp.presenter.impl.DownloadPackagePresenterImpl;
import com.jalteno.passport.mvp.presenter.impl.StrollerListPresenterImpl;
import com.jalteno.passport.mvp.view.BasePackageSizeView;
import com.jalteno.passport.mvp.view.StrollerListView;

import java.util.ArrayList;
import java.util.List;

public class StrollerListFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, BasePackageSizeView, StrollerListView {
    protected ListView listView;

    View footerView;
    protected TextView footerText;

    private ProgressDialog progressDialog;
    private StrollerAdapter adapter;
    private StrollerListPresenter presenter;
    private DownloadPackagePresenter downloadPresenter;
    private UserType listType;
    /**
     * Shared with the adapter by reference, so it is changed in place and then announced with
     * notifyDataSetChanged, never replaced.
     */
    private List<Stroller> strollers = new ArrayList<>();
    private Stroller selectedStroller;

    /**
     * The type is stored under the key "listType", which initViews reads back; a fragment built
     * without newInstance has no arguments, and initViews then throws NullPointerException.
     */
    public static StrollerListFragment newInstance(UserType userType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("listType", userType);
        StrollerListFragment fragment = new StrollerListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_stroller_list, container, false);
        ButterKnife.inject(this, rootView);
        initViews();
        return rootView;
    }

    private void initViews() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // With cancelable off, the back key cannot dismiss the spinner; only hideLoading, directly
        // or through showStrollers or showError, closes it.
        progressDialog.setCancelable(false);
        presenter = new StrollerListPresenterImpl(this);
        // The adapter is only created here; showRegisteredMode attaches it, after any footer has
        // been added.
        adapter = new StrollerAdapter(getActivity(), R.layout.list_item_stroller, strollers);
        presenter.setUserType((UserType) getArguments().getSerializable("listType"));
        listView.setOnItemClickListener(this);
        getActionBar().setup();
        // Reads the same value as the getSerializable call above; showAddStroller passes it on to
        // RegisterStrollerFragment.
        listType = (UserType) getArguments().get("listType");
        getBaseActivity().trackScreen(this.getContext().getString(R.string.screen_stroller_list));
    }

    @Override
    public void showRegisteredMode(boolean userRegistered) {
        String headerTitle;
        if (userRegistered) {
            // Only registered users get the footer, and taps on its title reach the presenter
            // through onClick.
            footerView = View.inflate(getContext(), R.layout.stroller_list_footer, null);
            footerText = (TextView) footerView.findViewById(R.id.stroller_list_footer_title_tv);
            footerText.setOnClickListener(this);
            // Not selectable, so a tap on the row outside its text reaches no onItemClick.
            listView.addFooterView(footerView, null, false);
            headerTitle = getString(R.string.title_your_strollers);
        } else {
            headerTitle = getString(R.string.title_select_stroller);
        }
        // Set in both branches, after the footer, so the list shows the footer from the first
        // layout pass.
        listView.setAdapter(adapter);
        setActionBar(BaseNoTabsActivity.ActionBarLeftIconType.BACK, BaseNoTabsActivity.ActionBarRightIconType.NO_ICON, headerTitle, R.drawable.bg_actionbar_registration, R.drawable.back_button);
    }

    @Override
    public void showStrollers(List<Stroller> strollers) {
        // Copies into the adapter's list; if the caller passed this.strollers itself, clear would
        // empty it first, and addAll would then add nothing.
        this.strollers.clear();
        this.strollers.addAll(strollers);
        this.adapter.notifyDataSetChanged();
        hideLoading();
    }

    @Override
    public void onClick(View v) {
        presenter.onClick(v);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list has no header, so positions map directly to adapter items; the footer is not
        // selectable, so its position never arrives here.
        presenter.selectStroller(adapter.getItem(position));
    }

    @Override
    public void showAddStroller() {
        getBaseActivity().showFragment(null, RegisterStrollerFragment.newInstance(listType));
    }

    @Override
    public void showStroller(final Stroller stroller) {
        // Kept so the size dialog's confirm callback, which runs later, knows which stroller to
        // download.
        selectedStroller = stroller;
        if (StrollerHelper.isKnownStroller(stroller)) {
            // A new download presenter is made for each selection of a known stroller.
            downloadPresenter = new DownloadPackagePresenterImpl(this);
            downloadPresenter.loadPackageSize(stroller);
        } else {
            // Unknown strollers skip the size lookup and go straight to an information screen
            // built for that stroller.
            getBaseActivity().showFragment(null, InformationFragment.newInstance(InformationFragment.InformationType.EXISTING_UNSUPPORTED_STROLLER, stroller, null));
        }
    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        progressDialog.cancel();
    }

    @Override
    public void showError(String error) {
        // Closes the non-cancelable spinner first, since the user could not close it alongside the
        // error dialog.
        hideLoading();
        DialogUtils.showErrorDialog(getActivity(), error);
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public String getFragmentName() {
        return "StrollerListFragment";
    }

    @Override
    public void showPackageSize(final int packageSize) {
        // packageSize is final so the listener can pass it on: confirming opens the DOWNLOADING
        // introduction for selectedStroller with that size, and cancelling only logs.
        DialogHelper.showLargeFileDialog(getContext(), packageSize, new DialogHelper.LargeFileDialogListener() {
            @Override
            public void onConfirm() {
                IntroductionFragment fragment = IntroductionFragment.newInstance(IntroductionFragment.IntroductionType.DOWNLOADING, selectedStroller, null, packageSize);
                getBaseActivity().showFragment(null, fragment);
            }

            @Override
            public void onCancel() {
                Logger.logInfo("cancel");
            }

        });
    }

    /**
     * Enums are Serializable, so a value can travel in the arguments; sign-in opens the list as
     * REGISTERED_USER, and the new-account path passes UNREGISTERED_USER to
     * RegisterStrollerFragment.
     */
    public enum UserType {
        REGISTERED_USER, UNREGISTERED_USER
    }
}
