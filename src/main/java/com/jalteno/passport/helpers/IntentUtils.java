/*
 * Builds implicit intents: a view intent for any URI string, and a send intent for a support email
 * composed from JaltenoSupportData. The email intent puts the recipient, subject, a plain-text
 * body of contact details and a file attachment into the standard extras, and the system chooses
 * the app that handles it.
 */
package com.jalteno.passport.helpers;

import android.content.Intent;
import android.net.Uri;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.mvp.model.JaltenoSupportData;

/**
 * A utility class to help with creating intents for opening links and email.
 */
public class IntentUtils {

    public static Intent createViewIntent(String linkUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The scheme of the parsed URI, such as http or tel, determines which apps can handle the
        // intent.
        intent.setData(Uri.parse(linkUrl));
        return intent;
    }

    /**
     * The recipient comes from getCountryEmail(), falling back to db_customer_mail when that is
     * null or empty. The subject starts with getCategory().
     */
    public static Intent createSupportEmailIntent(JaltenoSupportData data) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/image");
        String recipient = data.getCountryEmail();

        if (recipient == null || recipient.isEmpty()) {
            recipient = JaltenoApplication.getContext().getString(R.string.db_customer_mail);
        }

        // EXTRA_EMAIL expects an array of addresses, so the single recipient is wrapped in a
        // one-element array.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] {recipient});
        intent.putExtra(Intent.EXTRA_SUBJECT, data.getCategory() + " " + JaltenoApplication.getContext().getString(R.string.db_support_subject));

        // The body starts with the name, message and extra field value. The email, phone and
        // website lines that follow are always added, even when a value is null.
        String body = data.getFirstName() + " " + data.getLastName() + "\n\n" + data.getMessage() + "\n"
                + data.getExtraFieldValue() + "\n\n" + JaltenoApplication.getContext().getString(R.string.db_support_mail);
        String email = data.getEmail();
        body += ": " + email + "\n";
        body += JaltenoApplication.getContext().getString(R.string.db_support_mobile) + ": " + data.getPhone() + "\n";
        body += JaltenoApplication.getContext().getString(R.string.db_support_site) + ": " + data.getWebsite() + "\n";
        // The address, chat and Twitter lines appear only when their value is non-null and
        // non-empty.
        if (data.getAddress() != null && !data.getAddress().isEmpty())
            body += JaltenoApplication.getContext().getString(R.string.db_support_address) + ": " + data
                    .getAddress() + "\n";
        if (data.getChat() != null && !data.getChat().isEmpty())
            body += JaltenoApplication.getContext().getString(R.string.db_support_chat) + ": " + data.getChat() + "\n";
        body += "\n" + JaltenoApplication.getContext().getString(R.string.db_social) + ":" + "\n";
        // The Facebook value is added after the social heading with no label and no emptiness
        // check.
        body += data.getFacebook();
        if (data.getTwitter() != null && !data.getTwitter().isEmpty())
            body += "\n" + JaltenoApplication.getContext().getString(R.string.db_support_twitter) + ": " + data
                    .getTwitter() + "\n";
        intent.putExtra(Intent.EXTRA_TEXT, body);
        // getImagePath() is used as a local file path for the attachment.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + data.getImagePath()));

        return intent;
    }
}
