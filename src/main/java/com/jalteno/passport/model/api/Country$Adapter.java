/*
 * Maps Country to its DBFlow table, keyed by the isoCode text column rather than a generated id.
 * Fields go into an insert statement or ContentValues by column and come back from a cursor.
 * exists asks the database whether a row with the model's isoCode is stored.
 */
package com.jalteno.passport.model.api;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class Country$Adapter extends ModelAdapter<Country> {
  @Override
  public Class<Country> getModelClass() {
    return Country.class;
  }

  @Override
  public String getTableName() {
    return "Country";
  }

  @Override
  protected final String getInsertStatementQuery() {
    // isoCode is part of the insert, so it must be set through setIsoCode before a save; the
    // database never supplies it.
    return "INSERT INTO `Country` (`isoCode`, `countryName`, `email`, `countryPhone`) VALUES (?, ?, ?, ?)";
  }

  @Override
  public void bindToStatement(SQLiteStatement statement, Country model) {
    if (model.isoCode != null) {
      statement.bindString(1, model.isoCode);
    } else {
      statement.bindNull(1);
    }
    // The name field is stored in the countryName column.
    if (model.name != null) {
      statement.bindString(2, model.name);
    } else {
      statement.bindNull(2);
    }
    if (model.email != null) {
      statement.bindString(3, model.email);
    } else {
      statement.bindNull(3);
    }
    if (model.countryPhone != null) {
      statement.bindString(4, model.countryPhone);
    } else {
      statement.bindNull(4);
    }
  }

  @Override
  public void bindToContentValues(ContentValues values, Country model) {
    // There is no separate id column, so isoCode is both data and key here.
    values.put("isoCode", model.isoCode);
    values.put("countryName", model.name);
    values.put("email", model.email);
    values.put("countryPhone", model.countryPhone);
  }

  @Override
  public boolean exists(Country model) {
    // Runs a real SELECT on every call, unlike adapters that only test an id field; it matches on
    // isoCode through getPrimaryModelWhere.
    return new Select().from(Country.class).where(getPrimaryModelWhere(model)).hasData();
  }

  @Override
  public void loadFromCursor(Cursor cursor, Country model) {
    int index_isoCode = cursor.getColumnIndex("isoCode");
    // Absent columns and null values leave the field unchanged.
    if (index_isoCode != -1 && !cursor.isNull(index_isoCode)) {
      model.isoCode = cursor.getString(index_isoCode);
    }
    int index_countryName = cursor.getColumnIndex("countryName");
    if (index_countryName != -1 && !cursor.isNull(index_countryName)) {
      model.name = cursor.getString(index_countryName);
    }
    int index_email = cursor.getColumnIndex("email");
    if (index_email != -1 && !cursor.isNull(index_email)) {
      model.email = cursor.getString(index_email);
    }
    int index_countryPhone = cursor.getColumnIndex("countryPhone");
    if (index_countryPhone != -1 && !cursor.isNull(index_countryPhone)) {
      model.countryPhone = cursor.getString(index_countryPhone);
    }
  }

  @Override
  public ConditionQueryBuilder<Country> getPrimaryModelWhere(Country model) {
    return new ConditionQueryBuilder<>(Country.class, Condition.column("isoCode").is(model.isoCode));
  }

  @Override
  public ConditionQueryBuilder<Country> createPrimaryModelWhere() {
    return new ConditionQueryBuilder<>(Country.class, Condition.column("isoCode").is("?"));
  }

  @Override
  public String getCreationQuery() {
    // isoCode is a plain TEXT PRIMARY KEY with no ON CONFLICT clause, so the constraint rejects a
    // second row with the same code instead of replacing the first.
    return "CREATE TABLE IF NOT EXISTS `Country`(`isoCode` TEXT PRIMARY KEY, `countryName` TEXT, `email` TEXT, `countryPhone` TEXT);";
  }

  @Override
  public final Country newInstance() {
    return new Country();
  }
}
