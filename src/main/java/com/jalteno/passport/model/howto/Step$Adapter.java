/*
 * Maps Step objects to and from rows of the Step SQLite table for DBFlow. The Java fields title,
 * text and image are stored in the columns howToStepTitiel, howToStepText and howToStepImage.
 * relatedHowTo holds the parent how-to's id, and Id is the auto-increment key that inserts assign
 * and the where-builders match on. The insert query, bindToStatement, loadFromCursor,
 * getCreationQuery and Step$Table must all use the same column names.
 */
package com.jalteno.passport.model.howto;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class Step$Adapter extends ModelAdapter<Step> {
  @Override
  public Class<Step> getModelClass() {
    return Step.class;
  }

  @Override
  public String getTableName() {
    return "Step";
  }

  @Override
  protected final String getInsertStatementQuery() {
    return "INSERT INTO `Step` (`howToStepTitiel`, `howToStepText`, `howToStepImage`, `relatedHowTo`) VALUES (?, ?, ?, ?)";
  }

  /**
   * Positions 1 to 4 follow the column list of getInsertStatementQuery, and null strings are bound
   * as SQL NULL. relatedHowTo is a primitive, so it is always bound as a number, 0 when never set.
   */
  @Override
  public void bindToStatement(SQLiteStatement statement, Step model) {
    if (model.title != null) {
      statement.bindString(1, model.title);
    } else {
      statement.bindNull(1);
    }
    if (model.text != null) {
      statement.bindString(2, model.text);
    } else {
      statement.bindNull(2);
    }
    if (model.image != null) {
      statement.bindString(3, model.image);
    } else {
      statement.bindNull(3);
    }
    statement.bindLong(4, model.relatedHowTo);
  }

  @Override
  public void bindToContentValues(ContentValues values, Step model) {
    // Only these values include Id; the insert statement leaves it to SQLite.
    values.put("Id", model.id);
    values.put("howToStepTitiel", model.title);
    values.put("howToStepText", model.text);
    values.put("howToStepImage", model.image);
    values.put("relatedHowTo", model.relatedHowTo);
  }

  @Override
  public boolean exists(Step model) {
    // Rows get ids from 1, so 0 means never inserted.
    return model.id > 0;
  }

  /**
   * A column absent from the cursor, or a NULL text column, leaves that field as it was. For
   * example, a row with a NULL howToStepImage keeps the model's earlier image string.
   */
  @Override
  public void loadFromCursor(Cursor cursor, Step model) {
    int index_Id = cursor.getColumnIndex("Id");
    if (index_Id != -1) {
      model.id = cursor.getLong(index_Id);
    }
    int index_howToStepTitiel = cursor.getColumnIndex("howToStepTitiel");
    if (index_howToStepTitiel != -1 && !cursor.isNull(index_howToStepTitiel)) {
      model.title = cursor.getString(index_howToStepTitiel);
    }
    int index_howToStepText = cursor.getColumnIndex("howToStepText");
    if (index_howToStepText != -1 && !cursor.isNull(index_howToStepText)) {
      model.text = cursor.getString(index_howToStepText);
    }
    int index_howToStepImage = cursor.getColumnIndex("howToStepImage");
    if (index_howToStepImage != -1 && !cursor.isNull(index_howToStepImage)) {
      model.image = cursor.getString(index_howToStepImage);
    }
    int index_relatedHowTo = cursor.getColumnIndex("relatedHowTo");
    if (index_relatedHowTo != -1) {
      model.relatedHowTo = cursor.getLong(index_relatedHowTo);
    }
  }

  /**
   * Receives the key SQLite assigned, so getAutoIncrementingId and exists then see the model as
   * stored.
   */
  @Override
  public void updateAutoIncrement(Step model, long id) {
    model.id = id;
  }

  @Override
  public long getAutoIncrementingId(Step model) {
    return model.id;
  }

  @Override
  public String getAutoIncrementingColumnName() {
    return "Id";
  }

  @Override
  public ConditionQueryBuilder<Step> getPrimaryModelWhere(Step model) {
    // Looks the row up by Id alone, boxed as a Long for the condition.
    return new ConditionQueryBuilder<>(Step.class, Condition.column("Id").is(Long.valueOf(model.id)));
  }

  @Override
  public ConditionQueryBuilder<Step> createPrimaryModelWhere() {
    return new ConditionQueryBuilder<>(Step.class, Condition.column("Id").is("?"));
  }

  @Override
  public String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Step`(`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `howToStepTitiel` TEXT, `howToStepText` TEXT, `howToStepImage` TEXT, `relatedHowTo` INTEGER);";
  }

  @Override
  public final Step newInstance() {
    return new Step();
  }
}
