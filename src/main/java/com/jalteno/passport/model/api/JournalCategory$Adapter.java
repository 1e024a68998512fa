/*
 * Maps JournalCategory to a DBFlow table with an autoincrement Id and two text columns, key and
 * label. Inserts leave Id out and updateAutoIncrement stores the new row id in the model; exists
 * and the where clauses then go by that id.
 */
package com.jalteno.passport.model.api;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class JournalCategory$Adapter extends ModelAdapter<JournalCategory> {
  @Override
  public Class<JournalCategory> getModelClass() {
    return JournalCategory.class;
  }

  @Override
  public String getTableName() {
    return "JournalCategory";
  }

  @Override
  protected final String getInsertStatementQuery() {
    // key is in backticks because KEY is an SQL keyword; the backticks keep it a valid column
    // name.
    return "INSERT INTO `JournalCategory` (`key`, `label`) VALUES (?, ?)";
  }

  @Override
  public void bindToStatement(SQLiteStatement statement, JournalCategory model) {
    if (model.key != null) {
      statement.bindString(1, model.key);
    } else {
      statement.bindNull(1);
    }
    if (model.label != null) {
      statement.bindString(2, model.label);
    } else {
      statement.bindNull(2);
    }
  }

  @Override
  public void bindToContentValues(ContentValues values, JournalCategory model) {
    // ContentValues also carries Id, which the insert statement leaves to SQLite.
    values.put("Id", model.id);
    values.put("key", model.key);
    values.put("label", model.label);
  }

  @Override
  public boolean exists(JournalCategory model) {
    // Rows get ids from 1, so 0 means never inserted.
    return model.id > 0;
  }

  @Override
  public void loadFromCursor(Cursor cursor, JournalCategory model) {
    // Missing columns and null text leave the fields as they were.
    int index_Id = cursor.getColumnIndex("Id");
    if (index_Id != -1) {
      model.id = cursor.getLong(index_Id);
    }
    int index_key = cursor.getColumnIndex("key");
    if (index_key != -1 && !cursor.isNull(index_key)) {
      model.key = cursor.getString(index_key);
    }
    int index_label = cursor.getColumnIndex("label");
    if (index_label != -1 && !cursor.isNull(index_label)) {
      model.label = cursor.getString(index_label);
    }
  }

  @Override
  public void updateAutoIncrement(JournalCategory model, long id) {
    model.id = id;
  }

  @Override
  public long getAutoIncrementingId(JournalCategory model) {
    return model.id;
  }

  @Override
  public String getAutoIncrementingColumnName() {
    return "Id";
  }

  @Override
  public ConditionQueryBuilder<JournalCategory> getPrimaryModelWhere(JournalCategory model) {
    // Matches the single row with this model's id; a model never inserted has id 0, and no row
    // matches it.
    return new ConditionQueryBuilder<>(JournalCategory.class, Condition.column("Id").is(Long.valueOf(model.id)));
  }

  @Override
  public ConditionQueryBuilder<JournalCategory> createPrimaryModelWhere() {
    return new ConditionQueryBuilder<>(JournalCategory.class, Condition.column("Id").is("?"));
  }

  @Override
  public String getCreationQuery() {
    // Neither key nor label is unique, so saving two new models with the same key gives two rows
    // with different Ids, for example 4 and 5.
    return "CREATE TABLE IF NOT EXISTS `JournalCategory`(`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `label` TEXT);";
  }

  @Override
  public final JournalCategory newInstance() {
    return new JournalCategory();
  }
}
