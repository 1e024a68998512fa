/*
 * Static builders for JaltenoDialog pop-ups. Each show method creates a new dialog, stores it in
 * the shared static field, chains title, body and button setters, and shows it. Button handlers
 * call the matching DialogListener method when a listener is given, then call dismissDialog, which
 * dismisses whatever instance the field holds at that moment. Every show call overwrites the
 * field, so dismissDialog always acts on the most recently created dialog, not necessarily the one
 * whose button was pressed.
 */
package com.jalteno.passport.helpers;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.jalteno.passport.R;
import com.jalteno.passport.custom.JaltenoDialog;
import com.jalteno.passport.enums.PopUpType;

public class DialogUtils {

    /**
     * Holds the dialog from the latest show call. It is public and static, so all callers read and
     * replace the same instance.
     */
    public static JaltenoDialog dialog;

    /**
     * Callbacks for up to three buttons: onFirstAction for the positive button, onSecondAction for
     * the negative one and onThirdAction for the link button. Dialogs with fewer buttons never
     * call the remaining methods.
     */
    public interface DialogListener {
        void onFirstAction();
        void onSecondAction();
        void onThirdAction();
    }

    /**
     * Acts on the instance stored by the last show call, so at least one show method must have run
     * before this.
     */
    public static void dismissDialog() {
        dialog.dismiss();
    }

    /**
     * The title comes from db_info_title and the body text from the caller. The single OK button
     * only dismisses and notifies no one.
     */
    public static void showInfoDialog(Context context, String text) {
        dialog = new JaltenoDialog(context);
        dialog.setTitleText(context.getString(R.string.db_info_title))
                .setBodyText(text)
                .setPositiveButton(context.getString(R.string.db_ok_button),
                        R.drawable.passport_probleem, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog();
                    }
                })
                .show();
    }

    /**
     * The same as showInfoDialog except for the db_error_title title.
     */
    public static void showErrorDialog(Context context, String text) {
        dialog = new JaltenoDialog(context);
        dialog.setTitleText(context.getString(R.string.db_error_title))
                .setBodyText(text)
                .setPositiveButton(context.getString(R.string.db_ok_button),
                        R.drawable.passport_probleem, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog();
                    }
                })
                .show();
    }

    /**
     * Has no title. Its only button is added through setNegativeButton with true as the last
     * argument, and showRunnerHelp is chained before show. Clicking the button just dismisses.
     */
    public static void showAlertDialog(Context context) {
        dialog = new JaltenoDialog(context);
        dialog.setBodyText(context.getString(R.string.db_call_not_possible_text))
                .setNegativeButton(context.getString(R.string.db_button_call),
                        R.drawable.passport_probleem, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog();
                    }
                }, true)
                .showRunnerHelp()
                .show();

    }

    /**
     * centerTexts with RUNNER_POPUP and setRunnerSerial put the given serial number into the
     * dialog. The positive button leads to onFirstAction and the negative button to
     * onSecondAction, each followed by a dismiss.
     */
    public static void showRunnerDialog(Context context, String serialNumber, final DialogListener listener) {
        dialog = new JaltenoDialog(context);
        dialog.centerTexts(PopUpType.RUNNER_POPUP)
                .setTitleText(context.getString(R.string.db_refund_runner_dialog_title))
                .setBodyText(context.getString(R.string.db_refund_runner_dialog_body))
                .setRunnerSerial(serialNumber)
                .setPositiveButton(context.getString(R.string.db_refund_runner_dialog_positive_button), 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onFirstAction();
                        }
                        dismissDialog();
                    }
                })
                .setNegativeButton(context.getString(R.string.db_refund_runner_dialog_negative_button), R.drawable.passport_losse_info, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onSecondAction();
                        }
                        dismissDialog();
                    }
                }, false)
                .show();
    }

    /**
     * A dialog under the error title whose single OK button reports onFirstAction before
     * dismissing. onSecondAction and onThirdAction are never called from here.
     */
    public static void showCallbackDialog(Context context, String text, final DialogListener listener) {
        dialog = new JaltenoDialog(context);
        dialog.setTitleText(context.getString(R.string.db_error_title))
                .setBodyText(text)
                .setPositiveButton(context.getString(R.string.db_ok_button),
                        R.drawable.passport_probleem, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onFirstAction();
                        }
                        dismissDialog();
                    }
                }).show();
    }

    /**
     * Uses the same body text and call button label as showAlertDialog, but adds a title and sets
     * the button as the positive one. Clicking still only dismisses.
     */
    public static void showSimpleDialog(Context context) {
        dialog = new JaltenoDialog(context);
        dialog.setTitleText(context.getString(R.string.db_info_complex_title))
                .setBodyText(context.getString(R.string.db_call_not_possible_text))
                .setPositiveButton(context.getString(R.string.db_button_call),
                        R.drawable.passport_probleem, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog();
                    }
                }).showRunnerHelp().show();
    }

    /**
     * The only dialog here with a link button next to the positive and negative buttons, so it is
     * the only one that uses all three DialogListener methods.
     */
    public static void showThreeButtonDialog(Context context, final DialogListener listener) {
        dialog = new JaltenoDialog(context);
        dialog.setTitleText(context.getString(R.string.db_refund_dialog_title))
                .setBodyText(context.getString(R.string.db_refund_dialog_body))
                .setLinkButton(context.getString(R.string.db_refund_dialog_link_button), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // dismissDialog is not called after onThirdAction, so the dialog stays
                        // open once the link action has run.
                        if (listener != null) {
                            listener.onThirdAction();
                        }
                    }
                })
                .setPositiveButton(context.getString(R.string.db_refund_dialog_positive_button), 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // onFirstAction runs before the dismiss. The listener can therefore still
                        // read dialog, but a show call made inside the listener replaces the
                        // field, and the dismiss that follows then closes the new dialog.
                        if (listener != null) {
                            listener.onFirstAction();
                        }
                        dismissDialog();
                    }
                })
                .setNegativeButton(context.getString(R.string.db_refund_dialog_negative_button), 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onSecondAction();
                        }
                        dismissDialog();
                    }
                }, false)
                .show();
    }

    /**
     * A yes/no question under the error title. The caller supplies the question text, and "yes"
     * maps to onFirstAction and "no" to onSecondAction.
     */
    public static void showTwoButtonDialog(Context context, String text, final DialogListener listener) {
        dialog = new JaltenoDialog(context);
        dialog.setTitleText(context.getString(R.string.db_error_title))
                .setBodyText(text)
                .setPositiveButton(context.getString(R.string.db_button_yes),0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onFirstAction();
                        }
                        dismissDialog();
                    }
                })
                .setNegativeButton(context.getString(R.string.db_button_no), 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onSecondAction();
                        }
                        dismissDialog();
                    }
                }, false)
                .show();
    }

    /**
     * Fixed title and hint text with revert and cancel buttons. Revert maps to onFirstAction and
     * cancel to onSecondAction.
     */
    public static void showChoiceDialog(Context context, final DialogListener listener) {
        dialog = new JaltenoDialog(context);
        dialog.setTitleText(context.getString(R.string.db_select_an_option))
                .setBodyText(context.getString(R.string.db_cancel_hint))
                .setPositiveButton(context.getString(R.string.db_button_revert), 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onFirstAction();
                        }
                        dismissDialog();
                    }
                })
                .setNegativeButton(context.getString(R.string.db_button_cancel), 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onSecondAction();
                        }
                        dismissDialog();
                    }
                }, false)
                .show();
    }

    /**
     * The Activity is used only as a Context, for construction and string lookups. Otherwise this
     * matches showAlertDialog's text with an OK button and the runner help.
     */
    public static void showScanHelpDialog(Activity activity) {
        dialog = new JaltenoDialog(activity);
        dialog.setTitleText(activity.getString(R.string.db_info_title))
                .setBodyText(activity.getString(R.string.db_call_not_possible_text))
                .setPositiveButton(activity.getString(R.string.db_ok_button), 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog();
                    }
                })
                .showRunnerHelp()
                .show();
    }

    /**
     * Both handlers call the listener without checking it, so callers must pass a non-null
     * listener.
     */
    public static void showConfirmationDialog(Context context, String text, final DialogListener listener) {
        dialog = new JaltenoDialog(context);
        dialog.setTitleText(context.getString(R.string.db_info_title))
                .setBodyText(text)
                .setPositiveButton(context.getString(R.string.db_button_yes), 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onFirstAction();
                        dismissDialog();
                    }
                })
                .setNegativeButton(context.getString(R.string.db_button_no), 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onSecondAction();
                        dismissDialog();
                    }
                }, false)
                .show();
    }

    /**
     * The caller's click listeners are attached as given, with no dismiss added, so each listener
     * must close the dialog itself. DialogHelper does this by calling dismissDialog.
     */
    public static void showCustomDialog(Context context, String text,
                                        View.OnClickListener positiveButtonClickListener,
                                        View.OnClickListener negativeButtonClickListener) {
        dialog = new JaltenoDialog(context);
        dialog.setTitleText(context.getString(R.string.db_darn_title))
                .setBodyText(text)
                .setPositiveButton(context.getString(R.string.db_button_revert), 0, positiveButtonClickListener)
                .setNegativeButton(context.getString(R.string.db_button_cancel), 0, negativeButtonClickListener, false)
                .show();
    }
}
