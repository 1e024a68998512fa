/*
 * Maps HowToResult objects to and from the HowToResult SQLite table for DBFlow. It supplies the
 * creation and insert SQL, binds title, description, image and the parent link, and reads rows
 * back from a cursor. The insert omits Id so SQLite assigns it, and updateAutoIncrement then
 * writes it into the model. exists and the primary where clauses depend on that id.
 */
package com.jalteno.passport.model.howto;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class HowToResult$Adapter extends ModelAdapter<HowToResult> {
  @Override
  public Class<HowToResult> getModelClass() {
    return HowToResult.class;
  }

  @Override
  public String getTableName() {
    return "HowToResult";
  }

  @Override
  protected final String getInsertStatementQuery() {
    // The four placeholders follow this column order, which bindToStatement fills as slots 1 to 4.
    // A column change must be made here, in bindToStatement, in loadFromCursor and in
    // getCreationQuery.
    return "INSERT INTO `HowToResult` (`title`, `description`, `image`, `relatedHowTo`) VALUES (?, ?, ?, ?)";
  }

  @Override
  public void bindToStatement(SQLiteStatement statement, HowToResult model) {
    // Each string is bound by value when set and as SQL NULL otherwise, because bindString does
    // not accept null.
    if (model.title != null) {
      statement.bindString(1, model.title);
    } else {
      statement.bindNull(1);
    }
    if (model.description != null) {
      statement.bindString(2, model.description);
    } else {
      statement.bindNull(2);
    }
    if (model.image != null) {
      statement.bindString(3, model.image);
    } else {
      statement.bindNull(3);
    }
    // relatedHowTo is a primitive long, so it is always bound, and a result never linked to a
    // how-to stores 0.
    statement.bindLong(4, model.relatedHowTo);
  }

  @Override
  public void bindToContentValues(ContentValues values, HowToResult model) {
    // Unlike the insert statement, the ContentValues include Id.
    values.put("Id", model.id);
    values.put("title", model.title);
    values.put("description", model.description);
    values.put("image", model.image);
    values.put("relatedHowTo", model.relatedHowTo);
  }

  @Override
  public boolean exists(HowToResult model) {
    // Rows get ids from 1, so 0 means never inserted.
    return model.id > 0;
  }

  @Override
  public void loadFromCursor(Cursor cursor, HowToResult model) {
    int index_Id = cursor.getColumnIndex("Id");
    // A column index of -1 means the query did not select that column, and the field keeps its
    // current value.
    if (index_Id != -1) {
      model.id = cursor.getLong(index_Id);
    }
    int index_title = cursor.getColumnIndex("title");
    // Each string is copied only if its column is present and not NULL, so an absent value leaves
    // the field unchanged.
    if (index_title != -1 && !cursor.isNull(index_title)) {
      model.title = cursor.getString(index_title);
    }
    int index_description = cursor.getColumnIndex("description");
    if (index_description != -1 && !cursor.isNull(index_description)) {
      model.description = cursor.getString(index_description);
    }
    int index_image = cursor.getColumnIndex("image");
    if (index_image != -1 && !cursor.isNull(index_image)) {
      model.image = cursor.getString(index_image);
    }
    int index_relatedHowTo = cursor.getColumnIndex("relatedHowTo");
    // There is no NULL check for this long column, so a NULL reads as 0.
    if (index_relatedHowTo != -1) {
      model.relatedHowTo = cursor.getLong(index_relatedHowTo);
    }
  }

  @Override
  public void updateAutoIncrement(HowToResult model, long id) {
    // Receives the id SQLite assigned on insert. Without it, exists would keep reporting false for
    // the stored row.
    model.id = id;
  }

  @Override
  public long getAutoIncrementingId(HowToResult model) {
    return model.id;
  }

  @Override
  public String getAutoIncrementingColumnName() {
    return "Id";
  }

  @Override
  public ConditionQueryBuilder<HowToResult> getPrimaryModelWhere(HowToResult model) {
    // Matches this model's row by Id. For an unsaved model, whose id is 0, it matches nothing.
    return new ConditionQueryBuilder<>(HowToResult.class, Condition.column("Id").is(Long.valueOf(model.id)));
  }

  @Override
  public ConditionQueryBuilder<HowToResult> createPrimaryModelWhere() {
    // Uses "?" where getPrimaryModelWhere puts the actual id.
    return new ConditionQueryBuilder<>(HowToResult.class, Condition.column("Id").is("?"));
  }

  @Override
  public String getCreationQuery() {
    // IF NOT EXISTS makes creation repeatable. AUTOINCREMENT prevents reuse of the ids of deleted
    // rows.
    return "CREATE TABLE IF NOT EXISTS `HowToResult`(`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `description` TEXT, `image` TEXT, `relatedHowTo` INTEGER);";
  }

  @Override
  public final HowToResult newInstance() {
    return new HowToResult();
  }
}
