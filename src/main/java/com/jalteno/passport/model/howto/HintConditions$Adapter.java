/*
 * Maps HintConditions objects to and from rows of the HintConditions table for the DBFlow library.
 * It writes the three boolean flags and the related hint's id into insert statements or
 * ContentValues, reads them back from a cursor, and supplies the id-based where clauses and the
 * table schema. Each flag goes through the Boolean type converter registered with FlowManager, so
 * its stored form is whatever Integer that converter yields. The row id arrives after an insert
 * through updateAutoIncrement, and exists treats any positive id as already stored.
 */
package com.jalteno.passport.model.howto;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class HintConditions$Adapter extends ModelAdapter<HintConditions> {
  @Override
  public Class<HintConditions> getModelClass() {
    return HintConditions.class;
  }

  @Override
  public String getTableName() {
    return "HintConditions";
  }

  @Override
  protected final String getInsertStatementQuery() {
    // The four placeholders are bound by bindToStatement in this order: weather as 1, time as 2,
    // location as 3 and relatedHint as 4. Id is left out so SQLite assigns it.
    return "INSERT INTO `HintConditions` (`WEATHER`, `TIME`, `LOCATION`, `relatedHint`) VALUES (?, ?, ?, ?)";
  }

  @Override
  public void bindToStatement(SQLiteStatement sqLiteStatement, HintConditions model) {
    Object dbWEATHER = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.weather);
    if (dbWEATHER != null) {
      sqLiteStatement.bindLong(1, (Integer) dbWEATHER);
    } else {
      sqLiteStatement.bindNull(1);
    }
    Object dbTIME = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.time);
    if (dbTIME != null) {
      sqLiteStatement.bindLong(2, (Integer) dbTIME);
    } else {
      sqLiteStatement.bindNull(2);
    }
    Object dbLOCATION = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.location);
    if (dbLOCATION != null) {
      sqLiteStatement.bindLong(3, (Integer) dbLOCATION);
    } else {
      sqLiteStatement.bindNull(3);
    }
    if (model.relatedHint != null) {
      if (Long.valueOf(model.relatedHint.id) != null) {
        sqLiteStatement.bindLong(4, Long.valueOf(model.relatedHint.id));
      } else {
        sqLiteStatement.bindNull(4);
      }
    } else {
      sqLiteStatement.bindNull(4);
    }
  }

  @Override
  public void bindToContentValues(ContentValues contentValues, HintConditions model) {
    // Unlike bindToInsertValues, this variant also writes Id, so the values can address an
    // existing row. For a model that was never saved, that id is still 0.
    contentValues.put("Id", Long.valueOf(model.id));

    Object dbWEATHER = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.weather);
    if (dbWEATHER != null) {
      contentValues.put("weather", (Integer) dbWEATHER);
    } else {
      contentValues.putNull("weather");
    }
    Object dbTIME = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.time);
    if (dbTIME != null) {
      contentValues.put("time", (Integer) dbTIME);
    } else {
      contentValues.putNull("time");
    }
    Object dbLOCATION = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.location);
    if (dbLOCATION != null) {
      contentValues.put("location", (Integer) dbLOCATION);
    } else {
      contentValues.putNull("location");
    }
    if (model.relatedHint != null) {
      if (Long.valueOf(model.relatedHint.id) != null) {
        contentValues.put("relatedHint", Long.valueOf(model.relatedHint.id));
      } else {
        contentValues.putNull("relatedHint");
      }
    } else {
      contentValues.putNull("relatedHint");
    }
  }

  /**
   * Writes the same columns as bindToContentValues but leaves out Id, so the autoincrement column
   * is filled by SQLite on insert.
   */
  public void bindToInsertValues(ContentValues contentValues, HintConditions model) {
    Object dbWEATHER = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.weather);
    if (dbWEATHER != null) {
      contentValues.put("weather", (Integer) dbWEATHER);
    } else {
      contentValues.putNull("weather");
    }
    Object dbTIME = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.time);
    if (dbTIME != null) {
      contentValues.put("time", (Integer) dbTIME);
    } else {
      contentValues.putNull("time");
    }
    Object dbLOCATION = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.location);
    if (dbLOCATION != null) {
      contentValues.put("location", (Integer) dbLOCATION);
    } else {
      contentValues.putNull("location");
    }
    if (model.relatedHint != null) {
      if (Long.valueOf(model.relatedHint.id) != null) {
        contentValues.put("relatedHint", Long.valueOf(model.relatedHint.id));
      } else {
        contentValues.putNull("relatedHint");
      }
    } else {
      contentValues.putNull("relatedHint");
    }
  }

  @Override
  public boolean exists(HintConditions model) {
    // An id of 0 or less counts as unsaved. A new instance has id 0, so it is treated as new until
    // updateAutoIncrement stores the generated id.
    return model.id > 0;
  }

  @Override
  public void loadFromCursor(Cursor cursor, HintConditions model) {
    // Each column is looked up by name and skipped when it is absent (index -1). A cursor over
    // only some columns therefore leaves the other fields at their current values.
    int index_Id = cursor.getColumnIndex("Id");
    if (index_Id != -1) {
      model.id = cursor.getLong(index_Id);
    }

    int index_weather = cursor.getColumnIndex("weather");
    if (index_weather != -1) {
      model.weather = (Boolean) FlowManager.getTypeConverterForClass(Boolean.class)
          .getModelValue(cursor.getInt(index_weather));
    }

    int index_time = cursor.getColumnIndex("time");
    if (index_time != -1) {
      model.time = (Boolean) FlowManager.getTypeConverterForClass(Boolean.class)
          .getModelValue(cursor.getInt(index_time));
    }

    int index_location = cursor.getColumnIndex("location");
    if (index_location != -1) {
      model.location = (Boolean) FlowManager.getTypeConverterForClass(Boolean.class)
          .getModelValue(cursor.getInt(index_location));
    }

    int index_relatedHint = cursor.getColumnIndex("relatedHint");
    // When the foreign key is NULL, relatedHint is left as it was. Otherwise the referenced Hint
    // is loaded at once by a separate select on its Id, so reading each row costs one more query.
    if (index_relatedHint != -1 && !cursor.isNull(index_relatedHint)) {
      model.relatedHint = new Select()
          .from(Hint.class)
          .where()
          .and(Condition.column("Id")
              .is(Long.valueOf(cursor.getLong(index_relatedHint)))
              )
          .querySingle();
    }
  }

  @Override
  public void updateAutoIncrement(HintConditions model, long id) {
    // Receives the row id SQLite generated on insert. SQLite autoincrement ids start above 0, so
    // exists returns true from then on.
    model.id = id;
  }

  @Override
  public long getAutoIncrementingId(HintConditions model) {
    return model.id;
  }

  @Override
  public String getAutoIncrementingColumnName() {
    return "Id";
  }

  @Override
  public ConditionQueryBuilder<HintConditions> getPrimaryModelWhere(HintConditions model) {
    // Builds the where clause for the one row whose Id equals this model's id.
    return new ConditionQueryBuilder<>(HintConditions.class,
      Condition.column("Id").is(Long.valueOf(model.id)));
  }

  @Override
  public ConditionQueryBuilder<HintConditions> createPrimaryModelWhere() {
    // Same clause as getPrimaryModelWhere, but with a ? placeholder where the id goes, so the
    // caller binds the id later.
    return new ConditionQueryBuilder<>(HintConditions.class,
      Condition.column("Id").is("?"));
  }

  @Override
  public String getCreationQuery() {
    // The foreign key targets the table name FlowManager reports for Hint, inserted through the
    // format specifier. ON DELETE CASCADE declares that deleting the referenced hint row also
    // deletes these condition rows.
    return String.format("CREATE TABLE IF NOT EXISTS `HintConditions`(`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `weather` INTEGER, `time` INTEGER, `location` INTEGER,  `relatedHint` INTEGER, FOREIGN KEY(`relatedHint`) REFERENCES `%1s` (`id`) ON UPDATE NO ACTION ON DELETE CASCADE );",
        FlowManager.getTableName(Hint.class));
  }

  @Override
  public final HintConditions newInstance() {
    return new HintConditions();
  }
}
