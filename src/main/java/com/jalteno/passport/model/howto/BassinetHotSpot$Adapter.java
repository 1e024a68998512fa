/*
 * Lets DBFlow persist and read BassinetHotSpot rows. Inserts bind the five non-id columns to a
 * prepared statement by position, while the ContentValues methods fill the same columns by name.
 * Reading a row back goes through loadFromCursor, which resolves the relatedHotSpot foreign key
 * with a separate query for the HotSpots row. The Id column auto-increments: updateAutoIncrement
 * writes the generated key into the model, and exists treats any positive id as already stored.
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

/** Maps BassinetHotSpot objects to and from rows of its database table. */
public final class BassinetHotSpot$Adapter extends ModelAdapter<BassinetHotSpot> {
  @Override
  public Class<BassinetHotSpot> getModelClass() {
    return BassinetHotSpot.class;
  }

  @Override
  public String getTableName() {
    return BassinetHotSpot$Table.TABLE_NAME;
  }

  @Override
  protected final String getInsertStatementQuery() {
    // Id is left out so SQLite assigns it, and the order of the five placeholders fixes the
    // positions used in bindToStatement.
    return "INSERT INTO `BassinetHotSpot` (`RELATEDHOWTO`, `VIEWANGLE`, `XCORDINATE`, `YCORDINATE`, `relatedHotSpot`) VALUES (?, ?, ?, ?, ?)";
  }

  @Override
  public final void bindToStatement(SQLiteStatement sqLiteStatement, BassinetHotSpot model) {
    // Positions follow the column list of the insert query, so swapping two binds would silently
    // store, say, the x value in the viewangle column.
    sqLiteStatement.bindLong(1, model.relatedHowTo);
    sqLiteStatement.bindLong(2, model.viewangle);
    sqLiteStatement.bindLong(3, model.xCoordinate);
    sqLiteStatement.bindLong(4, model.yCoordiante);
    if (model.relatedHotSpotsObject != null) {
      // Only the related hot spot's id is written, never the HotSpots object itself.
      if (Long.valueOf(model.relatedHotSpotsObject.id) != null) {
        sqLiteStatement.bindLong(5, Long.valueOf(model.relatedHotSpotsObject.id));
      }
      else {
        sqLiteStatement.bindNull(5);
      }
    }
    else {
      // With no related hot spot attached, the foreign-key column is stored as NULL.
      sqLiteStatement.bindNull(5);
    }
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, BassinetHotSpot model) {
    // Unlike bindToInsertValues, this also puts Id, so the written values keep the model's own id.
    contentValues.put(BassinetHotSpot$Table.ID, model.id);
    contentValues.put("relatedHowTo", model.relatedHowTo);
    contentValues.put("viewangle", model.viewangle);
    contentValues.put("XCordinate", model.xCoordinate);
    contentValues.put("YCordinate", model.yCoordiante);
    if (model.relatedHotSpotsObject != null) {
      if (Long.valueOf(model.relatedHotSpotsObject.id) != null) {
        contentValues.put(BassinetHotSpot$Table.RELATEDHOTSPOTSOBJECT_RELATEDHOTSPOT, Long.valueOf(model.relatedHotSpotsObject.id));
      }
      else {
        contentValues.putNull(BassinetHotSpot$Table.RELATEDHOTSPOTSOBJECT_RELATEDHOTSPOT);
      }
    }
    else {
      contentValues.putNull(BassinetHotSpot$Table.RELATEDHOTSPOTSOBJECT_RELATEDHOTSPOT);
    }
  }

  /**
   * Same columns as bindToContentValues minus Id, leaving the auto-increment key to SQLite.
   */
  public final void bindToInsertValues(ContentValues contentValues, BassinetHotSpot model) {
    contentValues.put("relatedHowTo", model.relatedHowTo);
    contentValues.put("viewangle", model.viewangle);
    contentValues.put("XCordinate", model.xCoordinate);
    contentValues.put("YCordinate", model.yCoordiante);
    if (model.relatedHotSpotsObject != null) {
      if (Long.valueOf(model.relatedHotSpotsObject.id) != null) {
        contentValues.put(BassinetHotSpot$Table.RELATEDHOTSPOTSOBJECT_RELATEDHOTSPOT, Long.valueOf(model.relatedHotSpotsObject.id));
      }
      else {
        contentValues.putNull(BassinetHotSpot$Table.RELATEDHOTSPOTSOBJECT_RELATEDHOTSPOT);
      }
    }
    else {
      contentValues.putNull(BassinetHotSpot$Table.RELATEDHOTSPOTSOBJECT_RELATEDHOTSPOT);
    }
  }

  @Override
  public final boolean exists(BassinetHotSpot model) {
    // A model that was never saved keeps Java's default id of 0, so any id above 0 counts as
    // stored, including one set by hand through setId.
    return model.id > 0;
  }

  @Override
  public final void loadFromCursor(Cursor cursor, BassinetHotSpot model) {
    // A column missing from the cursor gives index -1 and leaves that field unchanged, so a query
    // selecting only some columns keeps the model's other values.
    int index_id = cursor.getColumnIndex("Id");
    if(index_id != -1) {
      model.id = cursor.getLong(index_id);
    }
    int index_relatedHowTo = cursor.getColumnIndex("relatedHowTo");
    if(index_relatedHowTo != -1) {
      model.relatedHowTo = cursor.getInt(index_relatedHowTo);
    }
    int index_viewangle = cursor.getColumnIndex("viewangle");
    if(index_viewangle != -1) {
      model.viewangle = cursor.getInt(index_viewangle);
    }
    int index_xCoordinate = cursor.getColumnIndex("XCordinate");
    if(index_xCoordinate != -1) {
      model.xCoordinate = cursor.getInt(index_xCoordinate);
    }
    int index_yCoordiante = cursor.getColumnIndex("YCordinate");
    if(index_yCoordiante != -1) {
      model.yCoordiante = cursor.getInt(index_yCoordiante);
    }
    int index_relatedHotSpotsObject = cursor.getColumnIndex("relatedHotSpot");
    // A NULL foreign key leaves relatedHotSpotsObject as it was instead of clearing it.
    if(index_relatedHotSpotsObject != -1 && !cursor.isNull(index_relatedHotSpotsObject)) {
      // Each loaded row with a related hot spot costs one extra query, selecting HotSpots by that
      // Id.
      model.relatedHotSpotsObject = new Select().from(HotSpots.class).where()
          .and(Condition.column("Id").is(cursor.getLong(index_relatedHotSpotsObject))).querySingle();
    }
  }

  @Override
  public final void updateAutoIncrement(BassinetHotSpot model, long id) {
    // Receives the key SQLite generated on insert, after which exists returns true for this model.
    model.id = id;
  }

  @Override
  public final long getAutoIncrementingId(BassinetHotSpot model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return BassinetHotSpot$Table.ID;
  }

  @Override
  public final ConditionQueryBuilder<BassinetHotSpot> getPrimaryModelWhere(BassinetHotSpot model) {
    return new ConditionQueryBuilder<BassinetHotSpot>(BassinetHotSpot.class, Condition.column("Id").is(model.id));
  }

  @Override
  public final ConditionQueryBuilder<BassinetHotSpot> createPrimaryModelWhere() {
    // The "?" is a placeholder for an id bound later, unlike getPrimaryModelWhere, which uses the
    // model's own id.
    return new ConditionQueryBuilder<BassinetHotSpot>(BassinetHotSpot.class, Condition.column("Id").is("?"));
  }

  @Override
  public String getCreationQuery() {
    // %1s is replaced by the HotSpots table name, and ON DELETE CASCADE removes these rows when
    // their referenced hot spot row is deleted, provided SQLite enforces foreign keys.
    return String.format("CREATE TABLE IF NOT EXISTS `BassinetHotSpot`(`Id` INTEGER PRIMARY KEY AUTOINCREMENT,"
        + " `relatedHowTo` INTEGER, `viewangle` INTEGER, `XCordinate` INTEGER, `YCordinate` INTEGER,  `relatedHotSpot` INTEGER, FOREIGN KEY(`relatedHotSpot`) REFERENCES `"
        + "%1s` (`id`) ON UPDATE NO ACTION ON DELETE CASCADE );", FlowManager.getTableName(HotSpots.class));
  }

  @Override
  public final BassinetHotSpot newInstance() {
    return new BassinetHotSpot();
  }
}
