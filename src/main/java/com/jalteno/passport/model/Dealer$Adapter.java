/*
 * Maps Dealer to the DBFlow table of the same name. It binds fields into the insert statement or
 * ContentValues, fills a model back from a cursor and builds the where clause on Id. Id is an
 * autoincrement key, so inserts leave it out and updateAutoIncrement writes the new row id back
 * into the model. After that, exists and getPrimaryModelWhere rely on it.
 */
package com.jalteno.passport.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class Dealer$Adapter extends ModelAdapter<Dealer> {
  @Override
  public Class<Dealer> getModelClass() {
    return Dealer.class;
  }

  @Override
  public String getTableName() {
    return "Dealer";
  }

  @Override
  protected final String getInsertStatementQuery() {
    // Id is not listed, so SQLite chooses it. bindToStatement binds the five placeholders by
    // position, in this exact column order.
    return "INSERT INTO `Dealer` (`accountDescription`, `addressLine1`, `city`, `latitude`, `longitude`) VALUES (?, ?, ?, ?, ?)";
  }

  @Override
  public void bindToStatement(SQLiteStatement statement, Dealer model) {
    if (model.accountDescription != null) {
      statement.bindString(1, model.accountDescription);
    } else {
      statement.bindNull(1);
    }
    if (model.addressLine1 != null) {
      statement.bindString(2, model.addressLine1);
    } else {
      statement.bindNull(2);
    }
    if (model.city != null) {
      statement.bindString(3, model.city);
    } else {
      statement.bindNull(3);
    }
    // Coordinates are primitives, so they are always bound as numbers, never null.
    statement.bindDouble(4, model.latitude);
    statement.bindDouble(5, model.longitude);
  }

  @Override
  public void bindToContentValues(ContentValues values, Dealer model) {
    // ContentValues carries Id too, unlike the insert statement.
    values.put("Id", model.id);
    values.put("accountDescription", model.accountDescription);
    values.put("addressLine1", model.addressLine1);
    values.put("city", model.city);
    values.put("latitude", model.latitude);
    values.put("longitude", model.longitude);
  }

  @Override
  public boolean exists(Dealer model) {
    // Rows get ids from 1, so 0 means never inserted.
    return model.id > 0;
  }

  @Override
  public void loadFromCursor(Cursor cursor, Dealer model) {
    // Columns absent from the cursor, and null text columns, leave the field as it was, so a query
    // selecting only some columns fills only those.
    int index_Id = cursor.getColumnIndex("Id");
    if (index_Id != -1) {
      model.id = cursor.getLong(index_Id);
    }
    int index_accountDescription = cursor.getColumnIndex("accountDescription");
    if (index_accountDescription != -1 && !cursor.isNull(index_accountDescription)) {
      model.accountDescription = cursor.getString(index_accountDescription);
    }
    int index_addressLine1 = cursor.getColumnIndex("addressLine1");
    if (index_addressLine1 != -1 && !cursor.isNull(index_addressLine1)) {
      model.addressLine1 = cursor.getString(index_addressLine1);
    }
    int index_city = cursor.getColumnIndex("city");
    if (index_city != -1 && !cursor.isNull(index_city)) {
      model.city = cursor.getString(index_city);
    }
    int index_latitude = cursor.getColumnIndex("latitude");
    if (index_latitude != -1) {
      model.latitude = cursor.getDouble(index_latitude);
    }
    int index_longitude = cursor.getColumnIndex("longitude");
    if (index_longitude != -1) {
      model.longitude = cursor.getDouble(index_longitude);
    }
  }

  @Override
  public void updateAutoIncrement(Dealer model, long id) {
    model.id = id;
  }

  @Override
  public long getAutoIncrementingId(Dealer model) {
    return model.id;
  }

  @Override
  public String getAutoIncrementingColumnName() {
    return "Id";
  }

  @Override
  public ConditionQueryBuilder<Dealer> getPrimaryModelWhere(Dealer model) {
    return new ConditionQueryBuilder<>(Dealer.class, Condition.column("Id").is(Long.valueOf(model.id)));
  }

  @Override
  public ConditionQueryBuilder<Dealer> createPrimaryModelWhere() {
    // Id is left as a ? placeholder, to be bound later instead of a value taken from a model.
    return new ConditionQueryBuilder<>(Dealer.class, Condition.column("Id").is("?"));
  }

  @Override
  public String getCreationQuery() {
    // addressLine1 is UNIQUE ON CONFLICT REPLACE: inserting a dealer whose addressLine1 is already
    // stored deletes the old row and adds a new one with a fresh Id, so a row with Id 3 gives way
    // to, say, Id 8. SQLite treats nulls as distinct here, so dealers without an address never
    // replace each other.
    return "CREATE TABLE IF NOT EXISTS `Dealer`(`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `accountDescription` TEXT, `addressLine1` TEXT UNIQUE ON CONFLICT REPLACE, `city` TEXT, `latitude` REAL, `longitude` REAL);";
  }

  @Override
  public final Dealer newInstance() {
    return new Dealer();
  }
}
