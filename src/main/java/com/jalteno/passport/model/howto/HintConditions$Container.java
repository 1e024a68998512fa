/*
 * Performs the same table mapping as the HintConditions adapter, but through a ModelContainer
 * instead of a HintConditions object. A ModelContainer is a holder of values keyed by column name:
 * values are read with getValue and stored with put. The related hint is handled as a nested
 * container obtained through getInstance, and that container's own id becomes the foreign key.
 * toModel turns a filled container into a HintConditions object. loadFromCursor fills a container
 * from a row, storing the related hint only as nested data holding its id, without querying the
 * Hint table.
 */
package com.jalteno.passport.model.howto;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.structure.container.ModelContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;

import java.util.HashMap;
import java.util.Map;

public final class HintConditions$Container extends ModelContainerAdapter<HintConditions> {
  /**
   * Holds the declared Java type of each column name and is filled once in the constructor.
   * getClassForColumn returns null for any name not listed here.
   */
  private final Map<String, Class<?>> columnMap = new HashMap<>();

  public HintConditions$Container() {
    columnMap.put("Id", long.class);
    columnMap.put("weather", boolean.class);
    columnMap.put("time", boolean.class);
    columnMap.put("location", boolean.class);
    // relatedHint is typed as the Hint model rather than a long, because the container holds the
    // related hint as nested data, not as a bare id.
    columnMap.put("relatedHint", Hint.class);
  }

  @Override
  public final Class<?> getClassForColumn(String column) {
    return columnMap.get(column);
  }

  @Override
  public Class<HintConditions> getModelClass() {
    return HintConditions.class;
  }

  @Override
  public String getTableName() {
    return "HintConditions";
  }

  @Override
  public void bindToStatement(SQLiteStatement sqLiteStatement,
      ModelContainer<HintConditions, ?> modelContainer) {
    // Parameters are bound in the column order of the adapter's insert statement: weather, time,
    // location, then the related hint's id. A flag whose converted value is null binds NULL.
    Object dbWEATHER = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(modelContainer.getValue("weather"));
    if (dbWEATHER != null) {
      sqLiteStatement.bindLong(1, (Integer) dbWEATHER);
    } else {
      sqLiteStatement.bindNull(1);
    }
    Object dbTIME = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(modelContainer.getValue("time"));
    if (dbTIME != null) {
      sqLiteStatement.bindLong(2, (Integer) dbTIME);
    } else {
      sqLiteStatement.bindNull(2);
    }
    Object dbLOCATION = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(modelContainer.getValue("location"));
    if (dbLOCATION != null) {
      sqLiteStatement.bindLong(3, (Integer) dbLOCATION);
    } else {
      sqLiteStatement.bindNull(3);
    }
    // The raw relatedHint value is wrapped as a Hint container so its id can be read by key. The
    // key is lowercase id, which matches the column the creation query's foreign key references. A
    // null id binds NULL.
    ModelContainer _relatedHint = modelContainer.getInstance(modelContainer.getValue("relatedHint"), Hint.class);
    if (_relatedHint.getValue("id") != null) {
      sqLiteStatement.bindLong(4, (Long) _relatedHint.getValue("id"));
    } else {
      sqLiteStatement.bindNull(4);
    }
  }

  @Override
  public void bindToContentValues(ContentValues contentValues,
      ModelContainer<HintConditions, ?> modelContainer) {
    // Id is written here, as NULL when the container has none. bindToInsertValues omits this
    // column.
    Long ref_Id = (Long) modelContainer.getValue("Id");
    if (ref_Id != null) {
      contentValues.put("Id", ref_Id);
    } else {
      contentValues.putNull("Id");
    }

    Object dbWEATHER = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(modelContainer.getValue("weather"));
    if (dbWEATHER != null) {
      contentValues.put("weather", (Integer) dbWEATHER);
    } else {
      contentValues.putNull("weather");
    }
    Object dbTIME = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(modelContainer.getValue("time"));
    if (dbTIME != null) {
      contentValues.put("time", (Integer) dbTIME);
    } else {
      contentValues.putNull("time");
    }
    Object dbLOCATION = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(modelContainer.getValue("location"));
    if (dbLOCATION != null) {
      contentValues.put("location", (Integer) dbLOCATION);
    } else {
      contentValues.putNull("location");
    }
    ModelContainer _relatedHint = modelContainer.getInstance(modelContainer.getValue("relatedHint"), Hint.class);
    if (_relatedHint.getValue("id") != null) {
      contentValues.put("relatedHint", (Long) _relatedHint.getValue("id"));
    } else {
      contentValues.putNull("relatedHint");
    }
  }

  /**
   * Omits Id so SQLite assigns it on insert. The other columns are written as in
   * bindToContentValues.
   */
  public void bindToInsertValues(ContentValues contentValues,
      ModelContainer<HintConditions, ?> modelContainer) {
    Object dbWEATHER = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(modelContainer.getValue("weather"));
    if (dbWEATHER != null) {
      contentValues.put("weather", (Integer) dbWEATHER);
    } else {
      contentValues.putNull("weather");
    }
    Object dbTIME = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(modelContainer.getValue("time"));
    if (dbTIME != null) {
      contentValues.put("time", (Integer) dbTIME);
    } else {
      contentValues.putNull("time");
    }
    Object dbLOCATION = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(modelContainer.getValue("location"));
    if (dbLOCATION != null) {
      contentValues.put("location", (Integer) dbLOCATION);
    } else {
      contentValues.putNull("location");
    }
    ModelContainer _relatedHint = modelContainer.getInstance(modelContainer.getValue("relatedHint"), Hint.class);
    if (_relatedHint.getValue("id") != null) {
      contentValues.put("relatedHint", (Long) _relatedHint.getValue("id"));
    } else {
      contentValues.putNull("relatedHint");
    }
  }

  @Override
  public boolean exists(ModelContainer<HintConditions, ?> modelContainer) {
    Long ref_Id = (Long) modelContainer.getValue("Id");
    // Requires an Id entry, because the Long is unboxed for the comparison. A positive value means
    // the row already exists.
    return ref_Id > 0;
  }

  @Override
  public ConditionQueryBuilder<HintConditions> getPrimaryModelWhere(
      ModelContainer<HintConditions, ?> modelContainer) {
    // Passes the container's raw Id value into the clause without converting it.
    return new ConditionQueryBuilder<>(HintConditions.class,
      Condition.column("Id").is(modelContainer.getValue("Id")));
  }

  @Override
  public HintConditions toModel(ModelContainer<HintConditions, ?> modelContainer) {
    // Any field whose container value is null keeps the default of a new HintConditions: id 0 and
    // every flag false.
    HintConditions model = new HintConditions();
    Long ref_Id = (Long) modelContainer.getValue("Id");
    if (ref_Id != null) {
      model.id = ref_Id;
    }
    Boolean ref_weather = (Boolean) modelContainer.getValue("weather");
    if (ref_weather != null) {
      model.weather = ref_weather;
    }
    Boolean ref_time = (Boolean) modelContainer.getValue("time");
    if (ref_time != null) {
      model.time = ref_time;
    }
    Boolean ref_location = (Boolean) modelContainer.getValue("location");
    if (ref_location != null) {
      model.location = ref_location;
    }
    ModelContainer _relatedHint = modelContainer.getInstance(modelContainer.getValue("relatedHint"), Hint.class);
    // Unlike the other fields, relatedHint is assigned without a null check, straight from the
    // nested container's toModel.
    model.relatedHint = (Hint) _relatedHint.toModel();
    return model;
  }

  @Override
  public void loadFromCursor(Cursor cursor,
      ModelContainer<HintConditions, ?> modelContainer) {
    int index_Id = cursor.getColumnIndex("Id");
    if (index_Id != -1) {
      // As in the adapter, columns missing from the cursor are skipped, so those keys keep any
      // earlier values in the container.
      modelContainer.put("Id", Long.valueOf(cursor.getLong(index_Id)));
    }

    int index_weather = cursor.getColumnIndex("weather");
    if (index_weather != -1) {
      modelContainer.put("weather", (Boolean) FlowManager.getTypeConverterForClass(Boolean.class)
          .getModelValue(Integer.valueOf(cursor.getInt(index_weather))));
    }

    int index_time = cursor.getColumnIndex("time");
    if (index_time != -1) {
      modelContainer.put("time", (Boolean) FlowManager.getTypeConverterForClass(Boolean.class)
          .getModelValue(Integer.valueOf(cursor.getInt(index_time))));
    }

    int index_location = cursor.getColumnIndex("location");
    if (index_location != -1) {
      modelContainer.put("location", (Boolean) FlowManager.getTypeConverterForClass(Boolean.class)
          .getModelValue(Integer.valueOf(cursor.getInt(index_location))));
    }

    int index_relatedHint = cursor.getColumnIndex("relatedHint");
    if (index_relatedHint != -1 && !cursor.isNull(index_relatedHint)) {
      // Builds a fresh nested data object that holds only the hint's id, with no query of the Hint
      // table. The data object is stored under relatedHint, not the container that wraps it.
      ModelContainer _relatedHint = modelContainer.getInstance(modelContainer.newDataInstance(), Hint.class);
      _relatedHint.put("id", Long.valueOf(cursor.getLong(index_relatedHint)));
      modelContainer.put("relatedHint", _relatedHint.getData());
    } else {
      // A missing or NULL foreign key sets relatedHint to null, whereas a missing flag column
      // leaves the earlier value in place.
      modelContainer.put("relatedHint", null);
    }
  }

  @Override
  public void updateAutoIncrement(ModelContainer<HintConditions, ?> modelContainer,
      long id) {
    // Stores the generated row id as a Long, the type that exists and getAutoIncrementingId unbox.
    modelContainer.put("Id", Long.valueOf(id));
  }

  @Override
  public long getAutoIncrementingId(ModelContainer<HintConditions, ?> modelContainer) {
    // Follows the same rule as exists: an Id entry must be present before it is unboxed.
    return (Long) modelContainer.getValue("Id");
  }
}
