package com.jalteno.passport.mvp.presenter.impl;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.model.Stroller;
import com.jalteno.passport.mvp.interactor.RegisterConsumerStrollerInteractor;
import com.jalteno.passport.mvp.interactor.RegisterStrollerInteractor;
import com.jalteno.passport.mvp.interactor.impl.RegisterConsumerStrollerInteractorImpl;
import com.jalteno.passport.mvp.interactor.impl.RegisterStrollerInteractorImpl;
import com.jalteno.passport.mvp.listener.StrollerInfoListener;
import com.jalteno.passport.mvp.presenter.RegisterStrollerPresenter;
import com.jalteno.passport.mvp.view.RegisterStrollerView;

/**
 * Presenter for entering a stroller tag number. A full-length entry is checked automatically after
 * about a second, and Enter or Done checks immediately.
 */
public class RegisterStrollerPresenterImpl implements RegisterStrollerPresenter {

    private RegisterStrollerView view;

    private RegisterStrollerInteractor strollerInteractor;

    private RegisterConsumerStrollerInteractor consumerInteractor;

    private String serial;

    private CheckTagNumberTimer timer;

    /**
     * True while a check is pending. The text watcher uses it to start at most one timer and to
     * cancel that timer on the next edit.
     */
    private boolean timerStarted = false;

    /**
     * Set only by startRunnerMode with a non-null stroller. It changes the message and the branch
     * chosen in validateSerial.
     */
    private boolean runnerMode = false;


    public RegisterStrollerPresenterImpl(RegisterStrollerView view) {
        this.view = view;
        strollerInteractor = new RegisterStrollerInteractorImpl();
        consumerInteractor = new RegisterConsumerStrollerInteractorImpl();
    }


    @Override
    public void startRunnerMode(Stroller runnerStroller) {
        if (runnerStroller != null) {
            view.showRunnerMode();
            runnerMode = true;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnRemoveSerial:
                view.showTagHelp();
                break;
            case R.id.btnHideSerial:
                view.showScanner();
                break;
        }
    }


    @Override
    public void setSerial(String serial) {
        this.serial = serial;
    }


    @Override
    public void validateSerial(final String serial) {

        // A null or empty serial skips the request and shows the serial number error at once.
        if (serial != null && !serial.equals("")) {
            strollerInteractor.loadStrollerInfo(serial, new StrollerInfoListener() {
                @Override
                public void onStrollerInfoLoaded(Stroller stroller) {
                    view.hideLoading();
                    String message;
                    // The tag message carries both outcomes: the failed text in runner mode, the
                    // success text otherwise.
                    if (runnerMode) {
                        message = JaltenoApplication.getContext().getString(R.string.jalteno_register_failed);
                    } else {
                        message = JaltenoApplication.getContext().getString(R.string.jalteno_register_success);
                    }
                    view.showTagMessage(message);
                    // Names match case-insensitively and exactly, and getName() must be non-null.
                    // Outside runner mode: "seat frame runner" shows the serial number error,
                    // "runner" and "chassis runner" show the runner dialog, and anything else shows
                    // the stroller. In runner mode: "seat frame runner" shows the stroller, and
                    // everything else hides the keyboard.
                    if (stroller.getName().equalsIgnoreCase("seat frame runner") && !runnerMode) {
                        view.showSerialNumberError();
                    } else if ((stroller.getName().equalsIgnoreCase("runner")
                            || stroller.getName().equalsIgnoreCase("chassis runner")) && !runnerMode) {
                        view.showRunnerDialog(stroller);
                    } else if (stroller.getName().equalsIgnoreCase("seat frame runner") || (!runnerMode)) {
                        view.showStroller(stroller);
                    } else {
                        view.hideKeyboard();
                    }
                }

                @Override
                public void onEmpty() {
                    // not used
                }

                @Override
                public void onError(String message) {
                    view.hideLoading();
                    view.showSerialNumberError();
                }
            });
        } else {
            view.hideLoading();
            view.showSerialNumberError();
        }

    }


    @Override
    public TextWatcher getTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // not used
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updated on every keystroke, so Enter/Done and the timer always validate the
                // latest text.
                serial = s.toString();
                // A complete tag number (15 characters, or 12 starting with "X") is checked after a short delay
                if (serial.length() == 15 && !timerStarted) {
                    timerStarted = true;
                    // A 1000 ms total with a 1000 ms interval, so onFinish runs once after about a
                    // second and onTick carries no progress.
                    timer = new CheckTagNumberTimer(1000, 1000);
                    timer.start();
                } else if (s.length() == 12 && !timerStarted &&
                        (s.toString().startsWith("X") || (s.toString().startsWith("x")))) {
                    timerStarted = true;
                    timer = new CheckTagNumberTimer(1000, 1000);
                    timer.start();
                } else if (timerStarted) {
                    timerStarted = false;
                    // The flag is set before cancel() so that onFinish does nothing even if it
                    // still runs. Each check creates a new timer, so the flag never carries over
                    // to the next one.
                    timer.markCancelled();
                    timer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // not used
            }
        };
    }

    @Override
    public TextView.OnEditorActionListener getEditorActionListener() {
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter from a key-down event, or the Done editor action, starts a check. Returning
                // false leaves the event to the default editor handling.
                if ((event != null && event.getAction() == KeyEvent.ACTION_DOWN && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    // A pending timer is cancelled first, so one typed tag gets one check.
                    if (timerStarted) {
                        timerStarted = false;
                        timer.markCancelled();
                        timer.cancel();
                    }
                    view.hideKeyboard();
                    view.showLoading();
                    validateSerial(serial);
                }
                return false;
            }
        };
    }


    class CheckTagNumberTimer extends CountDownTimer {

        private boolean cancelled = false;

        private CheckTagNumberTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //Do nothing
        }

        @Override
        public void onFinish() {

            if (!cancelled) {
                view.hideKeyboard();
                view.showLoading();
                validateSerial(serial);
                // Reset only after an uncancelled check. On the cancel path, the text watcher has
                // already cleared it.
                timerStarted = false;
            }
        }

        public void markCancelled() {
            cancelled = true;
        }
    }


}
