/*
 * Collects the Step table's name and column names as constants; HOW_TO_STEP_TITIEL is the column
 * that holds a Step's title field.
 */
package com.jalteno.passport.model.howto;

/**
 * Constants must match the names in Step$Adapter.
 */
public final class Step$Table {
  public static final String TABLE_NAME = "Step";

  public static final String ID = "Id";
  public static final String HOW_TO_STEP_TITIEL = "howToStepTitiel";
  public static final String HOW_TO_STEP_TEXT = "howToStepText";
  public static final String HOW_TO_STEP_IMAGE = "howToStepImage";
  public static final String RELATED_HOW_TO = "relatedHowTo";
}
