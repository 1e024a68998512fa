/*
 * Maps HowToActionBlock objects to and from the HowToActionBlock SQLite table for DBFlow. It
 * supplies the creation and insert SQL, binds the five strings and the parent link to statement
 * slots or ContentValues, and reads them back from a cursor. Rows are keyed by an auto-increment
 * Id that SQLite assigns on insert and updateAutoIncrement writes back into the model. exists and
 * the primary where clauses then use that id.
 */
package com.jalteno.passport.model.howto;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class HowToActionBlock$Adapter extends ModelAdapter<HowToActionBlock> {
  @Override
  public Class<HowToActionBlock> getModelClass() {
    return HowToActionBlock.class;
  }

  @Override
  public String getTableName() {
    return "HowToActionBlock";
  }

  @Override
  protected final String getInsertStatementQuery() {
    // Id is left out so SQLite assigns it. The six placeholders follow this column order, which
    // bindToStatement fills as slots 1 to 6.
    return "INSERT INTO `HowToActionBlock` (`title`, `text`, `buttonText`, `buttonUrl`, `image`, `relatedHowTo`) VALUES (?, ?, ?, ?, ?, ?)";
  }

  @Override
  public void bindToStatement(SQLiteStatement statement, HowToActionBlock model) {
    // Each string is bound by value when set and as SQL NULL otherwise, because bindString does
    // not accept null.
    if (model.title != null) {
      statement.bindString(1, model.title);
    } else {
      statement.bindNull(1);
    }
    if (model.text != null) {
      statement.bindString(2, model.text);
    } else {
      statement.bindNull(2);
    }
    if (model.buttonText != null) {
      statement.bindString(3, model.buttonText);
    } else {
      statement.bindNull(3);
    }
    if (model.buttonUrl != null) {
      statement.bindString(4, model.buttonUrl);
    } else {
      statement.bindNull(4);
    }
    if (model.image != null) {
      statement.bindString(5, model.image);
    } else {
      statement.bindNull(5);
    }
    // relatedHowTo is a primitive long, so it is always bound, and a block never linked to a
    // how-to stores 0.
    statement.bindLong(6, model.relatedHowTo);
  }

  @Override
  public void bindToContentValues(ContentValues values, HowToActionBlock model) {
    // Unlike the insert statement, the ContentValues include Id.
    values.put("Id", model.id);
    values.put("title", model.title);
    values.put("text", model.text);
    values.put("buttonText", model.buttonText);
    values.put("buttonUrl", model.buttonUrl);
    values.put("image", model.image);
    values.put("relatedHowTo", model.relatedHowTo);
  }

  @Override
  public boolean exists(HowToActionBlock model) {
    // Rows get ids from 1, so 0 means never inserted.
    return model.id > 0;
  }

  @Override
  public void loadFromCursor(Cursor cursor, HowToActionBlock model) {
    int index_Id = cursor.getColumnIndex("Id");
    // A column index of -1 means the query did not select that column, and the field keeps its
    // current value.
    if (index_Id != -1) {
      model.id = cursor.getLong(index_Id);
    }
    int index_title = cursor.getColumnIndex("title");
    // Each string is copied only if its column is present and not NULL, so on a fresh model an
    // absent value stays null.
    if (index_title != -1 && !cursor.isNull(index_title)) {
      model.title = cursor.getString(index_title);
    }
    int index_text = cursor.getColumnIndex("text");
    if (index_text != -1 && !cursor.isNull(index_text)) {
      model.text = cursor.getString(index_text);
    }
    int index_buttonText = cursor.getColumnIndex("buttonText");
    if (index_buttonText != -1 && !cursor.isNull(index_buttonText)) {
      model.buttonText = cursor.getString(index_buttonText);
    }
    int index_buttonUrl = cursor.getColumnIndex("buttonUrl");
    if (index_buttonUrl != -1 && !cursor.isNull(index_buttonUrl)) {
      model.buttonUrl = cursor.getString(index_buttonUrl);
    }
    int index_image = cursor.getColumnIndex("image");
    if (index_image != -1 && !cursor.isNull(index_image)) {
      model.image = cursor.getString(index_image);
    }
    int index_relatedHowTo = cursor.getColumnIndex("relatedHowTo");
    // There is no NULL check for this long column, so a NULL reads as 0, the same value as an
    // unlinked block.
    if (index_relatedHowTo != -1) {
      model.relatedHowTo = cursor.getLong(index_relatedHowTo);
    }
  }

  @Override
  public void updateAutoIncrement(HowToActionBlock model, long id) {
    // Receives the id SQLite assigned on insert. Without it, exists would keep reporting false for
    // the stored row.
    model.id = id;
  }

  @Override
  public long getAutoIncrementingId(HowToActionBlock model) {
    return model.id;
  }

  @Override
  public String getAutoIncrementingColumnName() {
    return "Id";
  }

  @Override
  public ConditionQueryBuilder<HowToActionBlock> getPrimaryModelWhere(HowToActionBlock model) {
    // Matches the row by this model's Id. For an unsaved model, whose id is 0, it matches nothing.
    return new ConditionQueryBuilder<>(HowToActionBlock.class, Condition.column("Id").is(Long.valueOf(model.id)));
  }

  @Override
  public ConditionQueryBuilder<HowToActionBlock> createPrimaryModelWhere() {
    // Uses "?" where getPrimaryModelWhere puts the actual id.
    return new ConditionQueryBuilder<>(HowToActionBlock.class, Condition.column("Id").is("?"));
  }

  @Override
  public String getCreationQuery() {
    // IF NOT EXISTS makes this repeatable. AUTOINCREMENT prevents reuse of the ids of deleted
    // rows.
    return "CREATE TABLE IF NOT EXISTS `HowToActionBlock`(`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `text` TEXT, `buttonText` TEXT, `buttonUrl` TEXT, `image` TEXT, `relatedHowTo` INTEGER);";
  }

  @Override
  public final HowToActionBlock newInstance() {
    return new HowToActionBlock();
  }
}
