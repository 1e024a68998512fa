/*
 * Shows the large-file confirmation through DialogUtils.showCustomDialog and passes its two
 * buttons to a LargeFileDialogListener. The file size in megabytes is inserted into the localized
 * body text. Each button calls the listener, when one is given, and then dismisses the dialog held
 * by DialogUtils, so the callback runs while the dialog is still shown.
 */
package com.jalteno.passport.helpers;

import android.content.Context;
import android.view.View;

import com.jalteno.passport.R;

public class DialogHelper {

    public interface LargeFileDialogListener {
        void onConfirm();
        void onCancel();
    }

    public static void showLargeFileDialog(Context context, int fileSizeInMB, final LargeFileDialogListener listener) {
        // The body resource is a format pattern that takes fileSizeInMB as its only argument.
        DialogUtils.showCustomDialog(context,
                String.format(context.getResources().getString(R.string.dialog_large_file_body), fileSizeInMB),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null listener is allowed; the button then only closes the dialog.
                        if (listener != null) {
                            listener.onConfirm();
                        }
                        DialogUtils.dismissDialog();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onCancel();
                        }
                        DialogUtils.dismissDialog();
                    }
                }
        );
    }
}
