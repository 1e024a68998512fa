/*
 * Takes a stroller tag number, typed or scanned, lets a RegisterStrollerPresenter check it, and on
 * success opens the purchase details screen. The fragment serves as the presenter's view: text
 * changes, editor actions and clicks go to the presenter, and showTagMessage, showTagRejected,
 * showSerialNumberError, showRunnerDialog and showStroller are there for its answers. A second
 * instance, built by newInstanceForRunner with the first stroller, starts the presenter's runner
 * mode at once. showRunnerMode then relabels the screen for a serial number, and that first
 * stroller is passed on as the runner.
 */
package com.jalteno.passport.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.jalteno.passport.activities.registration.BaseNoTabsActivity;
import com.jalteno.passport.activities.registration.ScanTagActivity;
import com.jalteno.passport.custom.EditTextJalteno;
import com.jalteno.passport.custom.FloatLabelLayout;
import com.jalteno.passport.enums.ValidationError;
import com.jalteno.passport.helpers.DialogUtils;
import com.jalteno.passport.helpers.ScreenHelper;
import com.jalteno.passport.model.Stroller;
import com.jalteno.passport.mvp.presenter.BackgroundPatternPresenter;
import com.jalteno.passport.mvp.presenter.RegisterStrollerPresenter;
import com.jalteno.passport.mvp.presenter.impl.BackgroundPatternPresenterImpl;
import com.jalteno.passport.mvp.presenter.impl.RegisterStrollerPresenterImpl;
import com.jalteno.passport.mvp.view.RegisterStrollerView;
import com.squareup.picasso.Picasso;

public class RegisterStrollerFragment extends BaseFragment implements View.OnClickListener,
        RegisterStrollerView {
    /**
     * Protected or package-visible so the generated injector can assign them; they are null
     * outside the view's lifetime.
     */
    protected EditTextJalteno tagNumber;
    protected TextView scanText;
    protected TextView description;
    protected LinearLayout scanTagButton;
    protected ImageView checkTag;
    protected FloatLabelLayout tagNumberWrapper;
    protected TextView whereIsTagNumberTv;
    protected RelativeLayout imageBackground;
    ImageView registerStrollerImage;
    ImageView registerStrollerSeatImage;
    TextView inputHint;
    private ProgressDialog progressDialog;
    private RegisterStrollerPresenter presenter;
    private BackgroundPatternPresenter backgroundPresenter;
    private StrollerListFragment.UserType userType;
    /**
     * Null for a first registration and set only through newInstanceForRunner; a non-null value
     * selects runner mode in setupPresenters, showStroller and onStart.
     */
    private Stroller runnerStroller;
    /**
     * Kept so onResume can detach the watcher it attached last time before taking a new one.
     */
    private TextWatcher tagWatcher;

    /**
     * Builds register stroller fragment
     * @param userType the user type of the current user
     * @return the newly created fragment
     */
    public static BaseFragment newInstance(StrollerListFragment.UserType userType) {
        RegisterStrollerFragment registerStrollerFragment = new RegisterStrollerFragment();
        Bundle args = new Bundle();
        args.putSerializable("userType", userType);
        registerStrollerFragment.setArguments(args);
        return registerStrollerFragment;
    }

    /**
     * Builds register stroller fragment for a runner
     * @param userType the user type of the current user
     * @param runnerStroller the runner stroller
     * @return the newly created fragment
     */
    public static BaseFragment newInstanceForRunner(StrollerListFragment.UserType userType, Stroller runnerStroller) {
        // Same arguments as newInstance plus the stroller under jaltenoRunner. onCreateView reads
        // it back, and a non-null value switches on runner mode.
        RegisterStrollerFragment registerStrollerFragment = new RegisterStrollerFragment();
        Bundle args = new Bundle();
        args.putSerializable("userType", userType);
        args.putSerializable("jaltenoRunner", runnerStroller);
        registerStrollerFragment.setArguments(args);
        return registerStrollerFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_stroller, container, false);
        ButterKnife.inject(this, view);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.loading_info_retrieving));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);

        // AllCaps turns every letter that enters the field into upper case before the presenter
        // reads the text.
        tagNumber.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        userType = (StrollerListFragment.UserType) getArguments().get("userType");
        runnerStroller = (Stroller) getArguments().getParcelable("jaltenoRunner");
        setupPresenters();

        getBaseActivity().trackScreen(getContext().getString(R.string.screen_stroller_purchase));
        return view;
    }

    /**
     * Sets the presenters (register stroller and background pattern)
     */
    private void setupPresenters() {
        presenter = new RegisterStrollerPresenterImpl(this);
        scanTagButton.setOnClickListener(this);
        whereIsTagNumberTv.setOnClickListener(this);

        getActionBar().init();

        // Without a runner the background is tiled. With a runner, runner mode starts at once and
        // backgroundPresenter stays null until showRunnerMode creates it.
        if (null == runnerStroller) {
            backgroundPresenter = new BackgroundPatternPresenterImpl(this);
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.img_penpuller_pattern);
            backgroundPresenter.setTiledPattern(imageBackground, bmp);
        } else {
            presenter.startRunnerMode(runnerStroller);
        }
    }

    @Override
    public void showRunnerMode() {
        // Hides the scan and help controls, swaps the tag image for the seat image, and relabels
        // the field and hint for a serial number.
        scanTagButton.setVisibility(View.GONE);
        description.setText(getString(R.string.add_runner_instructions));
        tagNumberWrapper.setHint(getString(R.string.serial_number_hint));
        registerStrollerImage.setVisibility(View.GONE);
        registerStrollerSeatImage.setVisibility(View.VISIBLE);
        whereIsTagNumberTv.setVisibility(View.GONE);
        inputHint.setText(R.string.edittext_serial_number_hint);
        // Runner mode uses setPattern on a fresh presenter rather than the tiled pattern of a
        // first registration, then gives the background equal top and bottom margins from one
        // dimension resource. getDimension returns pixels as a float, and the cast drops the
        // fraction.
        backgroundPresenter = new BackgroundPatternPresenterImpl(this);
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.img_penpuller_pattern);
        backgroundPresenter.setPattern(imageBackground, bmp);
        ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) imageBackground.getLayoutParams();
        params.topMargin = (int)
                getContext().getResources().getDimension(R.dimen.register_stroller_dimens_140dp);
        params.bottomMargin = (int)
                getContext().getResources().getDimension(R.dimen.register_stroller_dimens_140dp);

        // Setting the params again makes the view lay out with the new margins.
        imageBackground.setLayoutParams(params);
    }

    @Override
    public void onClick(View v) {
        presenter.onClick(v);
    }

    @Override
    public void showStroller(Stroller stroller) {
        showTagAccepted();

        // Only a stroller from a first registration is flagged as the current one. In runner mode
        // the flag is left as it is, and the stroller this fragment was created with goes along as
        // runnerStroller.
        if (null == runnerStroller) {
            stroller.setCurrentStroller(true);
        }

        getBaseActivity().showFragment(null,
                    PurchaseDetailsFragment.newInstance(userType, stroller, runnerStroller));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the title text depends on the mode; the icons stay the same.
        if (null == runnerStroller) {
            setActionBar(BaseNoTabsActivity.ActionBarLeftIconType.BACK,
                    BaseNoTabsActivity.ActionBarRightIconType.NO_ICON, getString(R.string.text_register_jalteno),
                    R.drawable.ic_close, R.drawable.ic_go_to_info);
        } else {
            setActionBar(BaseNoTabsActivity.ActionBarLeftIconType.BACK,
                    BaseNoTabsActivity.ActionBarRightIconType.NO_ICON, getString(R.string.btn_another_jalteno_connected),
                    R.drawable.ic_close, R.drawable.ic_go_to_info);
        }

        getActionBar().onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        getActionBar().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing first keeps repeated resumes from stacking watchers on the field, since the
        // presenter is asked for a watcher on every resume.
        tagNumber.removeTextChangedListener(tagWatcher);
        tagWatcher = presenter.getTextWatcher();
        tagNumber.addTextChangedListener(tagWatcher);
        tagNumber.setOnEditorActionListener(presenter.getEditorActionListener());

        // Gives the presenter the text already in the field, for example a tag typed before a
        // pause or one set from a scan, so its state matches the screen.
        presenter.setSerial((null != tagNumber.getText().toString()) ? tagNumber.getText().toString() : "");
    }

    /**
     * Puts the tag number returned by the ScanTagActivity into the input field
     * @param requestCode code of the request
     * @param resultCode code of the result
     * @param data the intent that was passed from the activity
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 99 with non-null data fills the field; the request code is not checked.
        if (resultCode == 99) {
            if (null != data) {
                tagNumber.setText(data.getStringExtra("TagNumber"));
            }
        }
    }

    /**
     * Performs validation
     */
    protected void checkTagNumber() {
        // Runs when the check mark is tapped and sends the current text to the presenter for
        // validation.
        presenter.validateSerial(tagNumber.getText().toString());
    }

    @Override
    public void showScanner() {
        Intent intent = new Intent(getActivity(), ScanTagActivity.class);
        // The scanner's answer comes back through onActivityResult.
        startActivityForResult(intent, 0);
    }

    @Override
    public String getFragmentName() {
        return "RegisterStrollerFragment";
    }

    public void showValidationError(ValidationError error) {
        // The activity check skips the update while the fragment is detached, since getContext
        // returns the activity. Both cases show the mark, set an error text and reset the field
        // background; any other ValidationError changes nothing.
        if (null != getActivity()) {
            switch (error) {
                case TAG_NUMBER:
                    checkTag.setVisibility(View.VISIBLE);
                    tagNumberWrapper.setError(getContext().getString(R.string.error_alphanum));
                    tagNumber.setDefaultBackground();
                    break;
                case SERIAL_NUMBER:
                    checkTag.setVisibility(View.VISIBLE);
                    tagNumberWrapper.setError(getContext().getString(R.string.error_serial_number));
                    tagNumber.setDefaultBackground();
                    break;
            }
        }
    }

    @Override
    public void showTagMessage(String message) {
        if (null != getActivity()) {
            // A message from the presenter replaces the error state: the mark is hidden and the
            // field takes its focused background.
            tagNumberWrapper.setMessage(message);
            checkTag.setVisibility(View.GONE);
            tagNumber.setFocusedBackground();
        }
    }

    @Override
    public void showTagHelp() {
        DialogUtils.showAlertDialog(getActivity());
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
    public void showError(String message) {}

    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Long-click handler of the tag number container
     * @return whether the long click was consumed
     */
    protected boolean showTestTagNumbers() {
        // Returns false, so the long press is not consumed; the method is protected, so a subclass
        // can override it.
        return false;
    }

    @Override
    public void showRunnerDialog(final Stroller stroller) {
        if (null != getActivity()) {
            // Marks the tag as accepted before asking about a runner. The first button opens a
            // runner fragment carrying this stroller, the second goes straight on to purchase
            // details, and the third runs nothing.
            showTagAccepted();
            DialogUtils.showRunnerDialog(getActivity(), stroller.getTagNumber(), new DialogUtils.DialogListener() {
                @Override
                public void onFirstAction() {
                    ((BaseNoTabsActivity) getActivity())
                            .showFragment(null, RegisterStrollerFragment.newInstanceForRunner(userType, stroller));
                }

                @Override
                public void onSecondAction() {
                    RegisterStrollerFragment.this.showStroller(stroller);
                }

                @Override
                public void onThirdAction() {
                }
            });
        }
    }

    public void showTagRejected() {
        // Loads the red mark first, then sets the tag number error text; the mark stays visible in
        // both steps.
        showTagRejectedImage();
        showValidationError(ValidationError.TAG_NUMBER);
    }

    @Override
    public void showSerialNumberError() {
        showTagRejectedImage();
        showValidationError(ValidationError.SERIAL_NUMBER);
    }

    @Override
    public void hideKeyboard() {
        ScreenHelper.hideKeyboard(getActivity());
    }

    /**
     * Shows the checkmark for an accepted tag
     */
    public void showTagAccepted() {
        // Picasso loads the green icon into checkTag, and the view is made visible at once rather
        // than when loading ends.
        Picasso.with(getActivity())
                .load(R.drawable.ic_green_tick)
                .into(checkTag);
        checkTag.setVisibility(View.VISIBLE);
        tagNumber.setErrorBackground();
    }

    /**
     * Shows the mark for a rejected tag
     */
    public void showTagRejectedImage() {
        Picasso.with(getActivity())
                .load(R.drawable.ic_red_tick)
                .into(checkTag);
        checkTag.setVisibility(View.VISIBLE);
    }
}
