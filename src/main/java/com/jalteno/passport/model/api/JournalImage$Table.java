/*
 * Holds the JournalImage table name and its column names as constants. The values are the same
 * literals the adapter uses in its SQL and ContentValues.
 */
package com.jalteno.passport.model.api;

/**
 * Constants must match the names in JournalImage$Adapter.
 */
public final class JournalImage$Table {
  public static final String TABLE_NAME = "JournalImage";

  public static final String ID = "Id";
  public static final String IMAGE_URL = "imageUrl";
  public static final String RELATED_JOURNAL_POST = "relatedJournalPost";
}
