/*
 * Maps HowtoVideo objects to and from rows of the HowtoVideo SQLite table for DBFlow. The insert
 * query and bindToStatement fill the three value columns in the same order, and loadFromCursor
 * reads a row back into a model. Id is the auto-increment key: updateAutoIncrement writes it back
 * after an insert, and the where-builders match on it. Column names here must stay in step with
 * getCreationQuery and HowtoVideo$Table.
 */
package com.jalteno.passport.model.howto;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class HowtoVideo$Adapter extends ModelAdapter<HowtoVideo> {
  @Override
  public Class<HowtoVideo> getModelClass() {
    return HowtoVideo.class;
  }

  @Override
  public String getTableName() {
    return "HowtoVideo";
  }

  @Override
  protected final String getInsertStatementQuery() {
    return "INSERT INTO `HowtoVideo` (`url`, `thumbnail`, `relatedHowTo`) VALUES (?, ?, ?)";
  }

  /**
   * Binds by position, so indices 1 to 3 must follow the column order of getInsertStatementQuery.
   * Id is left out so SQLite assigns it, and a null url or thumbnail is bound as SQL NULL.
   */
  @Override
  public void bindToStatement(SQLiteStatement statement, HowtoVideo model) {
    if (model.url != null) {
      statement.bindString(1, model.url);
    } else {
      statement.bindNull(1);
    }
    if (model.thumbnail != null) {
      statement.bindString(2, model.thumbnail);
    } else {
      statement.bindNull(2);
    }
    statement.bindLong(3, model.relatedHowTo);
  }

  @Override
  public void bindToContentValues(ContentValues values, HowtoVideo model) {
    // Unlike the insert statement, these values carry Id as well as the three value columns.
    values.put("Id", model.id);
    values.put("url", model.url);
    values.put("thumbnail", model.thumbnail);
    values.put("relatedHowTo", model.relatedHowTo);
  }

  @Override
  public boolean exists(HowtoVideo model) {
    // Rows get ids from 1, so 0 means never inserted.
    return model.id > 0;
  }

  /**
   * Fills only the columns the cursor has. A missing column, or a NULL url or thumbnail, leaves
   * the model's current value in place instead of setting it to null.
   */
  @Override
  public void loadFromCursor(Cursor cursor, HowtoVideo model) {
    int index_Id = cursor.getColumnIndex("Id");
    if (index_Id != -1) {
      model.id = cursor.getLong(index_Id);
    }
    int index_url = cursor.getColumnIndex("url");
    if (index_url != -1 && !cursor.isNull(index_url)) {
      model.url = cursor.getString(index_url);
    }
    int index_thumbnail = cursor.getColumnIndex("thumbnail");
    if (index_thumbnail != -1 && !cursor.isNull(index_thumbnail)) {
      model.thumbnail = cursor.getString(index_thumbnail);
    }
    int index_relatedHowTo = cursor.getColumnIndex("relatedHowTo");
    if (index_relatedHowTo != -1) {
      model.relatedHowTo = cursor.getLong(index_relatedHowTo);
    }
  }

  @Override
  public void updateAutoIncrement(HowtoVideo model, long id) {
    model.id = id;
  }

  @Override
  public long getAutoIncrementingId(HowtoVideo model) {
    return model.id;
  }

  @Override
  public String getAutoIncrementingColumnName() {
    return "Id";
  }

  @Override
  public ConditionQueryBuilder<HowtoVideo> getPrimaryModelWhere(HowtoVideo model) {
    // Matches the one row whose Id equals the model's id; relatedHowTo plays no part in identity.
    return new ConditionQueryBuilder<>(HowtoVideo.class, Condition.column("Id").is(Long.valueOf(model.id)));
  }

  @Override
  public ConditionQueryBuilder<HowtoVideo> createPrimaryModelWhere() {
    // The Id condition holds the ? placeholder instead of a value, to be bound later.
    return new ConditionQueryBuilder<>(HowtoVideo.class, Condition.column("Id").is("?"));
  }

  @Override
  public String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `HowtoVideo`(`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `url` TEXT, `thumbnail` TEXT, `relatedHowTo` INTEGER);";
  }

  @Override
  public final HowtoVideo newInstance() {
    return new HowtoVideo();
  }
}
