package com.jalteno.passport.model.howto;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.structure.container.ModelContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * This is generated code. Please do not modify.
 * <br/><br/>
 * This class handles parsing and other database operations for a
 * {@link com.raizlabs.android.dbflow.structure.container.ModelContainer} of class {@link Hint}
 */
public final class Hint$Container extends ModelContainerAdapter<Hint> {
  /**
   * A mapping between the column name for this query and its datatype
   */
  private final Map<String, Class<?>> columnMap = new HashMap<String, Class<?>>();

  /**
   * Keys are the column names used throughout this class. Each maps to the field's Java type.
   */
  public Hint$Container() {
    columnMap.put("Id", long.class);
    columnMap.put("relatedHowTo", int.class);
    columnMap.put("text", String.class);
    columnMap.put("image", String.class);
    columnMap.put("hintOrder", int.class);
    columnMap.put("hintShown", boolean.class);
    columnMap.put("timeShown", Calendar.class);
    columnMap.put("isLastShown", boolean.class);
    columnMap.put("hintValue", int.class);
  }

  /**
   * Returns the datatype stored in the given column
   */
  @Override
  public final Class<?> getClassForColumn(String columnName) {
    // Returns null for a column name that is not listed.
    return columnMap.get(columnName);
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
   * Binds values of an associated {@link ModelContainer} into a {@link SQLiteStatement} for quick insertion.
   *
   * @param sqLiteStatement This insert statement contains the raw and compiled sql statement
   * @param model           This is the model class used to bind.
   */
  @Override
  public void bindToStatement(SQLiteStatement sqLiteStatement,
      ModelContainer<Hint, ?> model) {
    // Every value comes from the container as a boxed object and may be absent. A missing key
    // binds SQL NULL, even for columns that are primitives in Hint. The bind indexes follow the
    // Adapter's insert query.
    Integer tempRelatedHowTo = (Integer) model.getValue("relatedHowTo");
    if (tempRelatedHowTo != null) {
      sqLiteStatement.bindLong(1, tempRelatedHowTo);
    } else {
      sqLiteStatement.bindNull(1);
    }
    String tempText = (String) model.getValue("text");
    if (tempText != null) {
      sqLiteStatement.bindString(2, tempText);
    } else {
      sqLiteStatement.bindNull(2);
    }
    String tempImage = (String) model.getValue("image");
    if (tempImage != null) {
      sqLiteStatement.bindString(3, tempImage);
    } else {
      sqLiteStatement.bindNull(3);
    }
    Integer tempHintOrder = (Integer) model.getValue("hintOrder");
    if (tempHintOrder != null) {
      sqLiteStatement.bindLong(4, tempHintOrder);
    } else {
      sqLiteStatement.bindNull(4);
    }
    Object tmpHintShown = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.getValue("hintShown"));
    if (tmpHintShown != null) {
      sqLiteStatement.bindLong(5, ((Integer) tmpHintShown).intValue());
    } else {
      sqLiteStatement.bindNull(5);
    }
    Object tmpTimeShown = FlowManager.getTypeConverterForClass(Calendar.class).getDBValue(model.getValue("timeShown"));
    if (tmpTimeShown != null) {
      sqLiteStatement.bindLong(6, (Long) tmpTimeShown);
    } else {
      sqLiteStatement.bindNull(6);
    }
    Object tmpIsLastShown = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.getValue("isLastShown"));
    if (tmpIsLastShown != null) {
      sqLiteStatement.bindLong(7, ((Integer) tmpIsLastShown).intValue());
    } else {
      sqLiteStatement.bindNull(7);
    }
    Integer tempHintValue = (Integer) model.getValue("hintValue");
    if (tempHintValue != null) {
      sqLiteStatement.bindLong(8, tempHintValue);
    } else {
      sqLiteStatement.bindNull(8);
    }
  }

  /**
   * Binds values of a ModelClass into a {@link ContentValues} for a database insert/update.
   *
   * @param contentValues  This is the content values used to bind.
   * @param model This is the model container used to bind.
   */
  @Override
  public void bindToContentValues(ContentValues contentValues,
      ModelContainer<Hint, ?> model) {
    // Id is included here but left out of bindToInsertValues, which lets the database assign it.
    Long tempId = (Long) model.getValue("Id");
    if (tempId != null) {
      contentValues.put("Id", tempId);
    } else {
      contentValues.putNull("Id");
    }
    Integer tempRelatedHowTo = (Integer) model.getValue("relatedHowTo");
    if (tempRelatedHowTo != null) {
      contentValues.put("relatedHowTo", tempRelatedHowTo);
    } else {
      contentValues.putNull("relatedHowTo");
    }
    String tempText = (String) model.getValue("text");
    if (tempText != null) {
      contentValues.put("text", tempText);
    } else {
      contentValues.putNull("text");
    }
    String tempImage = (String) model.getValue("image");
    if (tempImage != null) {
      contentValues.put("image", tempImage);
    } else {
      contentValues.putNull("image");
    }
    Integer tempHintOrder = (Integer) model.getValue("hintOrder");
    if (tempHintOrder != null) {
      contentValues.put("hintOrder", tempHintOrder);
    } else {
      contentValues.putNull("hintOrder");
    }
    Object tmpHintShown = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.getValue("hintShown"));
    if (tmpHintShown != null) {
      contentValues.put("hintShown", (Integer) tmpHintShown);
    } else {
      contentValues.putNull("hintShown");
    }
    Object tmpTimeShown = FlowManager.getTypeConverterForClass(Calendar.class).getDBValue(model.getValue("timeShown"));
    if (tmpTimeShown != null) {
      contentValues.put("timeShown", (Long) tmpTimeShown);
    } else {
      contentValues.putNull("timeShown");
    }
    Object tmpIsLastShown = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.getValue("isLastShown"));
    if (tmpIsLastShown != null) {
      contentValues.put("isLastShown", (Integer) tmpIsLastShown);
    } else {
      contentValues.putNull("isLastShown");
    }
    Integer tempHintValue = (Integer) model.getValue("hintValue");
    if (tempHintValue != null) {
      contentValues.put("hintValue", tempHintValue);
    } else {
      contentValues.putNull("hintValue");
    }
  }

  /**
   * Binds values of an associated {@link ModelContainer} into a {@link ContentValues} for inserting
   *
   * @param contentValues  This is the content values used to bind.
   * @param model This is the model container used to bind.
   */
  public void bindToInsertValues(ContentValues contentValues,
      ModelContainer<Hint, ?> model) {
    Integer tempRelatedHowTo = (Integer) model.getValue("relatedHowTo");
    if (tempRelatedHowTo != null) {
      contentValues.put("relatedHowTo", tempRelatedHowTo);
    } else {
      contentValues.putNull("relatedHowTo");
    }
    String tempText = (String) model.getValue("text");
    if (tempText != null) {
      contentValues.put("text", tempText);
    } else {
      contentValues.putNull("text");
    }
    String tempImage = (String) model.getValue("image");
    if (tempImage != null) {
      contentValues.put("image", tempImage);
    } else {
      contentValues.putNull("image");
    }
    Integer tempHintOrder = (Integer) model.getValue("hintOrder");
    if (tempHintOrder != null) {
      contentValues.put("hintOrder", tempHintOrder);
    } else {
      contentValues.putNull("hintOrder");
    }
    Object tmpHintShown = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.getValue("hintShown"));
    if (tmpHintShown != null) {
      contentValues.put("hintShown", (Integer) tmpHintShown);
    } else {
      contentValues.putNull("hintShown");
    }
    Object tmpTimeShown = FlowManager.getTypeConverterForClass(Calendar.class).getDBValue(model.getValue("timeShown"));
    if (tmpTimeShown != null) {
      contentValues.put("timeShown", (Long) tmpTimeShown);
    } else {
      contentValues.putNull("timeShown");
    }
    Object tmpIsLastShown = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.getValue("isLastShown"));
    if (tmpIsLastShown != null) {
      contentValues.put("isLastShown", (Integer) tmpIsLastShown);
    } else {
      contentValues.putNull("isLastShown");
    }
    Integer tempHintValue = (Integer) model.getValue("hintValue");
    if (tempHintValue != null) {
      contentValues.put("hintValue", tempHintValue);
    } else {
      contentValues.putNull("hintValue");
    }
  }

  /**
   * Method returns true if this {@link ModelContainer}'s primary key has a value. Otherwise it will just insert rather than update.
   *
   * @param model The model to check for existence.
   * @return true when this ModelContainer has primary key set.
   */
  @Override
  public boolean exists(ModelContainer<Hint, ?> model) {
    // An Id above zero is treated as an existing row to update; otherwise, or with no Id, the
    // container is inserted.
    Long autoId = (Long) model.getValue("Id");
    return autoId != null && autoId > 0;
  }

  /**
   * Used to create where query {@link Condition} from the {@link ModelContainer}.
   *
   * @param modelContainer The model to create a {@link ConditionQueryBuilder} from.
   * @return A new instance of {@link ConditionQueryBuilder}
   */
  @Override
  public ConditionQueryBuilder<Hint> getPrimaryModelWhere(
      ModelContainer<Hint, ?> modelContainer) {
    return new ConditionQueryBuilder<Hint>(Hint.class, 
    Condition.column(Hint$Table.ID).is(modelContainer.getValue("Id")));
  }

  /**
   * Converts this {@link ModelContainer} into a new instance of the {@link Hint}
   *
   * @param model the container that contains all of the values necessary to parse
   * @return a new instance of the {@link Hint} class.
   */
  @Override
  public Hint toModel(ModelContainer<Hint, ?> model) {
    // A key missing from the container leaves the Hint default: 0, false or null. The casts expect
    // the boxed types stored by loadFromCursor and updateAutoIncrement, for example Long for Id.
    Hint hint = new Hint();
    Object tempId = model.getValue("Id");
    if (tempId != null) {
      hint.id = (long) tempId;
    }
    Object tempRelatedHowTo = model.getValue("relatedHowTo");
    if (tempRelatedHowTo != null) {
      hint.relatedhowtoId = (int) tempRelatedHowTo;
    }
    Object tempText = model.getValue("text");
    if (tempText != null) {
      hint.hintText = (String) tempText;
    }
    Object tempImage = model.getValue("image");
    if (tempImage != null) {
      hint.image = (String) tempImage;
    }
    Object tempHintOrder = model.getValue("hintOrder");
    if (tempHintOrder != null) {
      hint.hintOrder = (int) tempHintOrder;
    }
    Object tempHintShown = model.getValue("hintShown");
    if (tempHintShown != null) {
      hint.hintShown = (boolean) tempHintShown;
    }
    Object tempTimeShown = model.getValue("timeShown");
    if (tempTimeShown != null) {
      hint.timeShown = (Calendar) FlowManager.getTypeConverterForClass(Calendar.class).getModelValue(tempTimeShown);
    }
    Object tempIsLastShown = model.getValue("isLastShown");
    if (tempIsLastShown != null) {
      hint.isLastShownHint = (boolean) tempIsLastShown;
    }
    Object tempHintValue = model.getValue("hintValue");
    if (tempHintValue != null) {
      hint.hintValue = (int) tempHintValue;
    }
    return hint;
  }

  /**
   * Reads data from a cursor directly into the model container.
   *
   * @param cursor         The stream of data from the query.
   * @param modelContainer The data that we're binding to.
   */
  @Override
  public void loadFromCursor(Cursor cursor, ModelContainer<Hint, ?> modelContainer) {
    // Values are stored boxed under their column names. hintShown and isLastShown are stored as
    // Boolean, timeShown as Calendar.
    final int indexId = cursor.getColumnIndex("Id");
    if(indexId != -1) {
      modelContainer.put("Id", cursor.getLong(indexId));
    }
    final int indexRelatedHowTo = cursor.getColumnIndex("relatedHowTo");
    if(indexRelatedHowTo != -1) {
      modelContainer.put("relatedHowTo", cursor.getInt(indexRelatedHowTo));
    }
    final int indexText = cursor.getColumnIndex("text");
    if(indexText != -1) {
      if(cursor.isNull(indexText)) {
        modelContainer.put("text", null);
      } else {
        modelContainer.put("text", cursor.getString(indexText));
      }
    }
    final int indexImage = cursor.getColumnIndex("image");
    if(indexImage != -1) {
      if(cursor.isNull(indexImage)) {
        modelContainer.put("image", null);
      } else {
        modelContainer.put("image", cursor.getString(indexImage));
      }
    }
    final int indexHintOrder = cursor.getColumnIndex("hintOrder");
    if(indexHintOrder != -1) {
      modelContainer.put("hintOrder", cursor.getInt(indexHintOrder));
    }
    final int indexHintShown = cursor.getColumnIndex("hintShown");
    if(indexHintShown != -1) {
      modelContainer.put("hintShown", (Boolean) FlowManager.getTypeConverterForClass(Boolean.class).getModelValue(Integer.valueOf(cursor.getInt(indexHintShown))));
    }
    final int indexTimeShown = cursor.getColumnIndex("timeShown");
    if(indexTimeShown != -1) {
      if(cursor.isNull(indexTimeShown)) {
        modelContainer.put("timeShown", null);
      } else {
        modelContainer.put("timeShown", (Calendar) FlowManager.getTypeConverterForClass(Calendar.class).getModelValue(Long.valueOf(cursor.getLong(indexTimeShown))));
      }
    }
    final int indexIsLastShown = cursor.getColumnIndex("isLastShown");
    if(indexIsLastShown != -1) {
      modelContainer.put("isLastShown", (Boolean) FlowManager.getTypeConverterForClass(Boolean.class).getModelValue(Integer.valueOf(cursor.getInt(indexIsLastShown))));
    }
    final int indexHintValue = cursor.getColumnIndex("hintValue");
    if(indexHintValue != -1) {
      modelContainer.put("hintValue", cursor.getInt(indexHintValue));
    }
  }

  /**
   * When {@link ModelContainer} is set to insert and it has an auto-incrementing field, this updates the incrementing field.
   *
   * @param modelContainer The model to update.
   * @param id             The auto-incrementing id
   */
  @Override
  public void updateAutoIncrement(ModelContainer<Hint, ?> modelContainer,
      long id) {
    // Stored as Long so the Long casts in exists and getAutoIncrementingId succeed.
    modelContainer.put("Id", Long.valueOf(id));
  }

  /**
   * When {@link ModelContainer} is set to insert and it has an auto-incrementing field, this returns the current value
   * of that field.
   *
   * @param modelContainer The model to retrieve the latest incremental id from
   * @return The incremental long identifier.
   */
  @Override
  public long getAutoIncrementingId(ModelContainer<Hint, ?> modelContainer) {
    // Requires Id to be present in the container.
    return (long) modelContainer.getValue("Id");
  }
}
