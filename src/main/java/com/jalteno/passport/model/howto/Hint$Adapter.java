package com.jalteno.passport.model.howto;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.Calendar;

/**
 * This is generated code. Please do not modify
 * This class adapts the {@link com.jalteno.passport.model.howto.Hint} into a Table.
 * It binds the model's values directly to a {@link android.database.sqlite.SQLiteStatement}
 * and reads them back from a {@link android.database.Cursor}.
 */
public final class Hint$Adapter extends ModelAdapter<Hint> {
  /**
   * Creates an instance of this class
   */
  public Hint$Adapter() {
  }

  /**
   * @return The name of the table that this class adapts
   */
  @Override
  public String getTableName() {
    return Hint$Table.TABLE_NAME;
  }

  /**
   * Returns the name of the main class that this adapter uses to
   * Collect data from 
   */
  @Override
  public Class<Hint> getModelClass() {
    return Hint.class;
  }

  /**
   * @return A new instance of a ModelClass
   */
  @Override
  public final Hint newInstance() {
    return new Hint();
  }

  /**
   * @return The insert query whose placeholders are filled by {@link #bindToStatement(SQLiteStatement, Hint)}
   */
  @Override
  protected final String getInsertStatementQuery() {
    // SQLite matches column names case-insensitively, so these upper-case names reach the columns
    // created in getCreationQuery. Id is left out so SQLite assigns it. The placeholder order must
    // match the indexes in bindToStatement.
    return "INSERT INTO `Hints` (`RELATEDHOWTO`, `TEXT`, `IMAGE`, `HINTORDER`, `HINTSHOWN`, `TIMESHOWN`, `ISLASTSHOWN`, `HINTVALUE`) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
  }

  /**
   * Binds values of a ModelClass into a {@link android.database.sqlite.SQLiteStatement} for quick insertion.
   *
   * @param sqLiteStatement This insert statement contains the raw and compiled sql statement
   * @param hint     This is the model class used to bind.
   */
  @Override
  public void bindToStatement(SQLiteStatement sqLiteStatement, Hint hint) {
    // relatedhowtoId and hintOrder are primitives, so they are always bound and never NULL.
    sqLiteStatement.bindLong(1, hint.relatedhowtoId);
    if (hint.hintText != null) {
      sqLiteStatement.bindString(2, hint.hintText);
    } else {
      sqLiteStatement.bindNull(2);
    }
    if (hint.image != null) {
      sqLiteStatement.bindString(3, hint.image);
    } else {
      sqLiteStatement.bindNull(3);
    }
    sqLiteStatement.bindLong(4, hint.hintOrder);
    // The object FlowManager gives for the boolean is cast to Integer and stored as a number. A
    // null result writes SQL NULL.
    Object tmpHintShown = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(hint.hintShown);
    if (tmpHintShown != null) {
      sqLiteStatement.bindLong(5, ((Integer) tmpHintShown).intValue());
    } else {
      sqLiteStatement.bindNull(5);
    }
    // A null timeShown leads to SQL NULL when the object FlowManager returns is null. Otherwise it
    // is bound as a Long.
    Object tmpTimeShown = FlowManager.getTypeConverterForClass(Calendar.class).getDBValue(hint.timeShown);
    if (tmpTimeShown != null) {
      sqLiteStatement.bindLong(6, (Long) tmpTimeShown);
    } else {
      sqLiteStatement.bindNull(6);
    }
    Object tmpIsLastShownHint = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(hint.isLastShownHint);
    if (tmpIsLastShownHint != null) {
      sqLiteStatement.bindLong(7, ((Integer) tmpIsLastShownHint).intValue());
    } else {
      sqLiteStatement.bindNull(7);
    }
    sqLiteStatement.bindLong(8, hint.hintValue);
  }

  /**
   * Binds all values of a ModelClass, including its id, into {@link android.content.ContentValues}.
   *
   * @param content The values to populate.
   * @param hint     This is the model class used to bind.
   */
  @Override
  public void bindToContentValues(ContentValues content, Hint hint) {
    // Unlike bindToInsertValues, this includes Id, so it suits an update of an existing row.
    content.put("Id", Long.valueOf(hint.id));
    content.put("relatedHowTo", Integer.valueOf(hint.relatedhowtoId));
    if (hint.hintText != null) {
      content.put("text", hint.hintText);
    } else {
      content.putNull("text");
    }
    if (hint.image != null) {
      content.put("image", hint.image);
    } else {
      content.putNull("image");
    }
    content.put("hintOrder", Integer.valueOf(hint.hintOrder));
    Object tmpHintShown = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(hint.hintShown);
    if (tmpHintShown != null) {
      content.put("hintShown", (Integer) tmpHintShown);
    } else {
      content.putNull("hintShown");
    }
    Object tmpTimeShown = FlowManager.getTypeConverterForClass(Calendar.class).getDBValue(hint.timeShown);
    if (tmpTimeShown != null) {
      content.put("timeShown", (Long) tmpTimeShown);
    } else {
      content.putNull("timeShown");
    }
    Object tmpIsLastShownHint = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(hint.isLastShownHint);
    if (tmpIsLastShownHint != null) {
      content.put("isLastShown", (Integer) tmpIsLastShownHint);
    } else {
      content.putNull("isLastShown");
    }
    content.put("hintValue", Integer.valueOf(hint.hintValue));
  }

  /**
   * Binds values of a ModelClass into {@link android.content.ContentValues} for an insert.
   *
   * @param content The {@link android.content.ContentValues} should contain all columns except for private primary keys.
   * @param hint     This is the model class used to bind.
   */
  public void bindToInsertValues(ContentValues content, Hint hint) {
    // Id is omitted so the autoincrement column is filled by the database.
    content.put("relatedHowTo", Integer.valueOf(hint.relatedhowtoId));
    if (hint.hintText != null) {
      content.put("text", hint.hintText);
    } else {
      content.putNull("text");
    }
    if (hint.image != null) {
      content.put("image", hint.image);
    } else {
      content.putNull("image");
    }
    content.put("hintOrder", Integer.valueOf(hint.hintOrder));
    Object tmpHintShown = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(hint.hintShown);
    if (tmpHintShown != null) {
      content.put("hintShown", (Integer) tmpHintShown);
    } else {
      content.putNull("hintShown");
    }
    Object tmpTimeShown = FlowManager.getTypeConverterForClass(Calendar.class).getDBValue(hint.timeShown);
    if (tmpTimeShown != null) {
      content.put("timeShown", (Long) tmpTimeShown);
    } else {
      content.putNull("timeShown");
    }
    Object tmpIsLastShownHint = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(hint.isLastShownHint);
    if (tmpIsLastShownHint != null) {
      content.put("isLastShown", (Integer) tmpIsLastShownHint);
    } else {
      content.putNull("isLastShown");
    }
    content.put("hintValue", Integer.valueOf(hint.hintValue));
  }

  /**
   * Stores the auto-incremented id in the model.
   *
   * @param hint     This is the model class used to bind.
   * @param id         The associated value of {@link Hint#id}
   */
  @Override
  public void updateAutoIncrement(Hint hint, long id) {
    // Called after an insert so the model carries its new row id. exists and getPrimaryModelWhere
    // depend on it.
    hint.id = id;
  }

  /**
   * @param hint This is the model class used to bind.
   * @return The condition to query the existence of this object in the DB.
   */
  @Override
  public ConditionQueryBuilder<Hint> getPrimaryModelWhere(Hint hint) {
    return new ConditionQueryBuilder<Hint>(Hint.class, 
    Condition.column(Hint$Table.ID).is(Long.valueOf(hint.id)));
  }

  /**
   *
   * @return true if the autoincrementing value is greater than 0.
   */
  @Override
  public boolean exists(Hint hint) {
    // A new Hint has id 0 and is inserted. Any positive id is treated as an existing row.
    return hint.id > 0L;
  }

  /**
   * @return The query used to create the table.
   */
  @Override
  public String getCreationQuery() {
    // Column names here must match Hint$Table and the keys read in loadFromCursor.
    return "CREATE TABLE IF NOT EXISTS `Hints`(`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `relatedHowTo` INTEGER, `text` TEXT, `image` TEXT, `hintOrder` INTEGER, `hintShown` INTEGER, `timeShown` INTEGER, `isLastShown` INTEGER, `hintValue` INTEGER);";
  }

  /**
   * @param hint This is the model class to read the autoincrementing id from.
   * @return the autoincrementing id of the model
   */
  @Override
  public long getAutoIncrementingId(Hint hint) {
    return hint.id;
  }

  /**
   * @return The name of the autoincrementing column of this table.
   */
  @Override
  public String getAutoIncrementingColumnName() {
    return "Id";
  }

  /**
   * @return The {@link com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder} that selects a {@link Hint} by a bound id
   */
  @Override
  public ConditionQueryBuilder<Hint> createPrimaryModelWhere() {
    // The "?" is bound with an id later, so one compiled query serves every hint.
    return new ConditionQueryBuilder<Hint>(Hint.class, 
    Condition.column(Hint$Table.ID).is("?"));
  }

  /**
   * Loads the data from a cursor directly into the modelclass.
   *
   * @param cursor The stream of data from the query.
   * @param hint   The data that we're binding to.
   */
  @Override
  public void loadFromCursor(Cursor cursor, Hint hint) {
    // A column missing from the cursor (index -1) leaves its field unchanged, so a partial
    // projection keeps the current values.
    final int indexId = cursor.getColumnIndex("Id");
    if(indexId != -1) {
      hint.id = cursor.getLong(indexId);
    }
    final int indexRelatedHowTo = cursor.getColumnIndex("relatedHowTo");
    if(indexRelatedHowTo != -1) {
      hint.relatedhowtoId = cursor.getInt(indexRelatedHowTo);
    }
    final int indexText = cursor.getColumnIndex("text");
    if(indexText != -1) {
      if(cursor.isNull(indexText)) {
        hint.hintText = null;
      } else {
        hint.hintText = cursor.getString(indexText);
      }
    }
    final int indexImage = cursor.getColumnIndex("image");
    if(indexImage != -1) {
      if(cursor.isNull(indexImage)) {
        hint.image = null;
      } else {
        hint.image = cursor.getString(indexImage);
      }
    }
    final int indexHintOrder = cursor.getColumnIndex("hintOrder");
    if(indexHintOrder != -1) {
      hint.hintOrder = cursor.getInt(indexHintOrder);
    }
    final int indexHintShown = cursor.getColumnIndex("hintShown");
    if(indexHintShown != -1) {
      hint.hintShown = (Boolean) FlowManager.getTypeConverterForClass(Boolean.class).getModelValue(cursor.getInt(indexHintShown));
    }
    final int indexTimeShown = cursor.getColumnIndex("timeShown");
    if(indexTimeShown != -1) {
      // A NULL timeShown stays a null Calendar rather than being passed to FlowManager.
      if(cursor.isNull(indexTimeShown)) {
        hint.timeShown = null;
      } else {
        hint.timeShown = (Calendar) FlowManager.getTypeConverterForClass(Calendar.class).getModelValue(cursor.getLong(indexTimeShown));
      }
    }
    final int indexIsLastShown = cursor.getColumnIndex("isLastShown");
    if(indexIsLastShown != -1) {
      hint.isLastShownHint = (Boolean) FlowManager.getTypeConverterForClass(Boolean.class).getModelValue(cursor.getInt(indexIsLastShown));
    }
    final int indexHintValue = cursor.getColumnIndex("hintValue");
    if(indexHintValue != -1) {
      hint.hintValue = cursor.getInt(indexHintValue);
    }
  }
}
