/*
 * Column-name constants for the DateObjects table, matching the names used in the adapter's
 * creation query and cursor reads.
 */
package com.jalteno.passport.model.howto;

public final class DateObject$Table {
   public static final String STARTDATE = "startDate";
   public static final String TABLE_NAME = "DateObjects";
   /**
    * Named after both the model field and the column it maps to.
    */
   public static final String RELATEDHINTCONDITION_RELATEDCONDITION = "relatedCondition";
   public static final String DURATION = "duration";
   public static final String DAY = "day";
   public static final String TIMEFROMPURCHASEDATE = "timeFromPurchaseDate";
   public static final String ID = "Id";
   public static final String TIMEFROMPURCHASEOFFSET = "timeFromPurchaseOffset";
}
