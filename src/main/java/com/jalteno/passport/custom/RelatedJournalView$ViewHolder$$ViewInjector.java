/*
 * Binds the four views of one related-journal item to the holder's fields by resource id, and
 * `reset` clears those fields again so the holder no longer points at the views.
 */
package com.jalteno.passport.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.jalteno.passport.R;

public class RelatedJournalView$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, RelatedJournalView.ViewHolder target, Object source) {
    View view;
    // The string names the target field, so the error that ButterKnife raises when the id is
    // missing from the inflated layout says which field failed.
    view = finder.findRequiredView(source, R.id.related_journal_image, "field 'image'");
    target.image = (ImageView) view;
    view = finder.findRequiredView(source, R.id.related_journal_title, "field 'title'");
    target.title = (TextView) view;
    view = finder.findRequiredView(source, R.id.related_journal_date, "field 'date'");
    target.date = (TextView) view;
    view = finder.findRequiredView(source, R.id.related_journal_read_more, "field 'readMore'");
    target.readMore = (TextView) view;
  }

  public static void reset(RelatedJournalView.ViewHolder target) {
    target.image = null;
    target.title = null;
    target.date = null;
    target.readMore = null;
  }
}
