/*
 * Holds the JournalCategory table name and its column names as string constants, so queries can
 * use them instead of literals.
 */
package com.jalteno.passport.model.api;

/**
 * Constants must match the names in JournalCategory$Adapter.
 */
public final class JournalCategory$Table {
  public static final String TABLE_NAME = "JournalCategory";

  public static final String ID = "Id";
  public static final String KEY = "key";
  public static final String LABEL = "label";
}
