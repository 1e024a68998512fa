/*
 * Maps HotSpots objects to the Hotspot table, whose only column is an autoincrement Id; the seat
 * and bassinet lists have no columns here. An insert therefore uses DEFAULT VALUES and binds
 * nothing, and the row id is the only value read or written.
 */
package com.jalteno.passport.model.howto;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class HotSpots$Adapter extends ModelAdapter<HotSpots> {
  @Override
  public Class<HotSpots> getModelClass() {
    return HotSpots.class;
  }

  @Override
  public String getTableName() {
    return "Hotspot";
  }

  @Override
  protected final String getInsertStatementQuery() {
    // With no data columns to fill, SQLite assigns Id by itself, which is why bindToStatement and
    // bindToInsertValues add nothing.
    return "INSERT INTO `Hotspot` DEFAULT VALUES";
  }

  @Override
  public void bindToStatement(SQLiteStatement sqLiteStatement, HotSpots model) {
  }

  @Override
  public void bindToContentValues(ContentValues contentValues, HotSpots model) {
    contentValues.put("Id", Long.valueOf(model.id));

  }

  public void bindToInsertValues(ContentValues contentValues, HotSpots model) {
  }

  @Override
  public boolean exists(HotSpots model) {
    // An id of 0, which is the default for a new instance, marks an unsaved object.
    return model.id > 0;
  }

  @Override
  public void loadFromCursor(Cursor cursor, HotSpots model) {
    int index_Id = cursor.getColumnIndex("Id");
    if (index_Id != -1) {
      model.id = cursor.getLong(index_Id);
    }

  }

  @Override
  public void updateAutoIncrement(HotSpots model, long id) {
    model.id = id;
  }

  @Override
  public long getAutoIncrementingId(HotSpots model) {
    return model.id;
  }

  @Override
  public String getAutoIncrementingColumnName() {
    return "Id";
  }

  @Override
  public ConditionQueryBuilder<HotSpots> getPrimaryModelWhere(HotSpots model) {
    return new ConditionQueryBuilder<>(HotSpots.class,
      Condition.column("Id").is(Long.valueOf(model.id)));
  }

  @Override
  public ConditionQueryBuilder<HotSpots> createPrimaryModelWhere() {
    return new ConditionQueryBuilder<>(HotSpots.class,
      Condition.column("Id").is("?"));
  }

  @Override
  public String getCreationQuery() {
    // The table is named Hotspot, not after the class, so any query written by hand has to use the
    // name held in HotSpots$Table.
    return "CREATE TABLE IF NOT EXISTS `Hotspot`(`Id` INTEGER PRIMARY KEY AUTOINCREMENT);";
  }

  @Override
  public final HotSpots newInstance() {
    return new HotSpots();
  }
}
