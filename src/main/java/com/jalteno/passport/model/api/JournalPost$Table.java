/*
 * Column-name constants for the Journal table, matching the names used by JournalPost$Adapter and
 * its creation query.
 */
package com.jalteno.passport.model.api;

public final class JournalPost$Table {
   public static final String TABLE_NAME = "Journal";
   public static final String ID = "Id";
   public static final String CATEGORY = "category";
   public static final String TITLE = "title";
   public static final String THUMBNAIL = "thumbnail";
   public static final String COVERIMAGE = "coverImage";
   public static final String INTRODUCTIONTEXT = "introductionText";
   public static final String CONTENT = "content";
   public static final String DATE = "date";
   /**
    * Holds the PostType constant name as text.
    */
   public static final String POSTTYPE = "postType";
   public static final String TAGS = "tags";
}
