/*
 * Maps SeatHotspot objects to and from rows of the SQLite table SeatHotSpot for the DBFlow
 * library. Inserts run the prepared statement from getInsertStatementQuery, with bindToStatement
 * filling its placeholders. bindToContentValues includes Id so the values can address an existing
 * row, while bindToInsertValues leaves it out. loadFromCursor reads a row back and rebuilds the
 * related HotSpots object with a second query. exists, updateAutoIncrement, getAutoIncrementingId
 * and the where builders all use model.id as the autoincrement key.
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

public final class SeatHotspot$Adapter extends ModelAdapter<SeatHotspot> {

  @Override
  public final Class<SeatHotspot> getModelClass() {
    return SeatHotspot.class;
  }

  @Override
  public final String getTableName() {
    return SeatHotspot$Table.TABLE_NAME;
  }


  @Override
  protected final String getInsertStatementQuery() {
  // The column order here must match the bind indices 1 to 5 in bindToStatement. Id is left out so
  // SQLite assigns it.
  return "INSERT INTO `SeatHotSpot` (`RELATEDHOWTO`, `VIEWANGLE`, `XCORDINATE`, `YCORDINATE`, `relatedHotSpot`) VALUES (?, ?, ?, ?, ?)";
  }

  @Override
  public final void bindToStatement(SQLiteStatement sqLiteStatement, SeatHotspot model) {
  // Indices 1 to 4 follow the column list above. The int fields are widened to long for binding.
  sqLiteStatement.bindLong(1, model.relatedHowTo);
  sqLiteStatement.bindLong(2, model.viewangle);
  sqLiteStatement.bindLong(3, model.xCoordinate);
  sqLiteStatement.bindLong(4, model.yCoordiante);
    // Only the HotSpots id is stored as the foreign key. Column 5 is bound to NULL when the
    // related object is null or its id is null, so a stale value is never left in the slot.
    if (model.relatedHotSpotsObject != null) {
      Long relatedHotSpotId = model.relatedHotSpotsObject.id;
      if (relatedHotSpotId != null) {
        sqLiteStatement.bindLong(5, relatedHotSpotId);
      }
      else {       sqLiteStatement.bindNull(5);
      }
            }
          else {         sqLiteStatement.bindNull(5);
              }
          }

  @Override
  public final void bindToContentValues(ContentValues contentValues, SeatHotspot model) {
        // Unlike bindToInsertValues, this puts Id as well, so the values carry the key of the row
        // they describe.
        contentValues.put(SeatHotspot$Table.ID, model.id);
        contentValues.put(SeatHotspot$Table.RELATEDHOWTO, model.relatedHowTo);
        contentValues.put(SeatHotspot$Table.VIEWANGLE, model.viewangle);
        contentValues.put(SeatHotspot$Table.XCORDINATE, model.xCoordinate);
        contentValues.put(SeatHotspot$Table.YCORDINATE, model.yCoordiante);
    if (model.relatedHotSpotsObject != null) {
      Long relatedHotSpotId = model.relatedHotSpotsObject.id;
      if (relatedHotSpotId != null) {
        contentValues.put(SeatHotspot$Table.RELATEDHOTSPOTSOBJECT_RELATEDHOTSPOT, relatedHotSpotId);
      }
      else {       contentValues.putNull(SeatHotspot$Table.RELATEDHOTSPOTSOBJECT_RELATEDHOTSPOT);
      }
            }
          else {         contentValues.putNull(SeatHotspot$Table.RELATEDHOTSPOTSOBJECT_RELATEDHOTSPOT);
              }
          }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, SeatHotspot model) {
      // Id is omitted here so the database assigns it on insert.
      contentValues.put(SeatHotspot$Table.RELATEDHOWTO, model.relatedHowTo);
      contentValues.put(SeatHotspot$Table.VIEWANGLE, model.viewangle);
      contentValues.put(SeatHotspot$Table.XCORDINATE, model.xCoordinate);
      contentValues.put(SeatHotspot$Table.YCORDINATE, model.yCoordiante);
    if (model.relatedHotSpotsObject != null) {
      Long relatedHotSpotId = model.relatedHotSpotsObject.id;
      if (relatedHotSpotId != null) {
        contentValues.put(SeatHotspot$Table.RELATEDHOTSPOTSOBJECT_RELATEDHOTSPOT, relatedHotSpotId);
      }
      else {       contentValues.putNull(SeatHotspot$Table.RELATEDHOTSPOTSOBJECT_RELATEDHOTSPOT);
      }
            }
          else {         contentValues.putNull(SeatHotspot$Table.RELATEDHOTSPOTSOBJECT_RELATEDHOTSPOT);
              }
          }

  @Override
  public final boolean exists(SeatHotspot model) {
    // A model counts as stored only when its id is positive. A fresh SeatHotspot has id 0, so it
    // reports false, while id 7 reports true.
    return model.id > 0
  ;}

  @Override
  public final void loadFromCursor(Cursor cursor, SeatHotspot model) {
    // Each field is set only if its column is in the cursor. A query that selects fewer columns
    // leaves the other fields at their current values.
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

    int index_XCordinate = cursor.getColumnIndex("XCordinate");
    if(index_XCordinate != -1) {
      model.xCoordinate = cursor.getInt(index_XCordinate);
    }

    int index_YCordinate = cursor.getColumnIndex("YCordinate");
    if(index_YCordinate != -1) {
      model.yCoordiante = cursor.getInt(index_YCordinate);
    }

    int index_relatedHotSpot = cursor.getColumnIndex("relatedHotSpot");
    // A NULL foreign key leaves relatedHotSpotsObject untouched. Otherwise a separate query loads
    // the HotSpots row whose Id matches, so loading many rows issues one extra query for each of
    // them.
    if(index_relatedHotSpot != -1 && !cursor.isNull(index_relatedHotSpot)) {
      model.relatedHotSpotsObject = new Select().from(HotSpots.class).

      where().and(Condition.column("Id").is(cursor.getLong(index_relatedHotSpot))).

      querySingle();
    }
  }

  @Override
  public final void updateAutoIncrement(SeatHotspot model, long id) {
      // After an insert, this stores the generated row id in model.id. exists() and
      // getPrimaryModelWhere then rely on that value.
      model.id = id;
          }

  @Override
  public final long getAutoIncrementingId(SeatHotspot model) {
    return model.id;
      }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "Id";
  }

  @Override
  public final ConditionQueryBuilder<SeatHotspot> getPrimaryModelWhere(SeatHotspot model) {
    // Builds the clause Id = model.id, which picks out this model's row for updates and deletes.
    return new ConditionQueryBuilder<SeatHotspot>(SeatHotspot.class, Condition.column(SeatHotspot$Table.ID).is(model.id));
  }

  @Override
  public final ConditionQueryBuilder<SeatHotspot> createPrimaryModelWhere() {
    // Same clause as getPrimaryModelWhere, with a "?" placeholder to be bound later in place of a
    // concrete id.
    return new ConditionQueryBuilder<SeatHotspot>(SeatHotspot.class, Condition.column(SeatHotspot$Table.ID).is("?"));
  }

  @Override
  public final String getCreationQuery() {
    // %1s is filled with the HotSpots table name. ON DELETE CASCADE ties these rows to the
    // referenced hotspot row. The column names must match the SeatHotspot$Table constants.
    return String.format("CREATE TABLE IF NOT EXISTS `SeatHotSpot`(`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `relatedHowTo` INTEGER, `viewangle` INTEGER, `XCordinate` INTEGER, `YCordinate` INTEGER, " +
      " `relatedHotSpot` INTEGER, FOREIGN KEY(`relatedHotSpot`) REFERENCES `%1s` (`id`) ON UPDATE NO ACTION ON DELETE CASCADE " +
      ");", FlowManager.getTableName(HotSpots.class));
  }

  @Override
  public final SeatHotspot newInstance() {
    return new SeatHotspot();
  }
}
