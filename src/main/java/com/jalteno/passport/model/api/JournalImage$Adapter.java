/*
 * Maps JournalImage objects to and from the JournalImage SQLite table for DBFlow. It supplies the
 * creation and insert SQL, binds fields to statement slots or ContentValues, and reads rows back
 * from a cursor. Each row is keyed by the auto-increment Id. The insert leaves Id out so SQLite
 * assigns it, and updateAutoIncrement then writes that id into the model. exists and both primary
 * where clauses rely on this id, so it must be written back before the model is treated as stored.
 */
package com.jalteno.passport.model.api;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class JournalImage$Adapter extends ModelAdapter<JournalImage> {
  @Override
  public Class<JournalImage> getModelClass() {
    return JournalImage.class;
  }

  @Override
  public String getTableName() {
    return "JournalImage";
  }

  @Override
  protected final String getInsertStatementQuery() {
    // The columns are listed as imageUrl then relatedJournalPost, which is the order
    // bindToStatement fills slots 1 and 2, so a change to one must be matched in the other.
    return "INSERT INTO `JournalImage` (`imageUrl`, `relatedJournalPost`) VALUES (?, ?)";
  }

  @Override
  public void bindToStatement(SQLiteStatement statement, JournalImage model) {
    // bindString does not accept null, so a missing URL is bound explicitly as SQL NULL.
    if (model.imageUrl != null) {
      statement.bindString(1, model.imageUrl);
    } else {
      statement.bindNull(1);
    }
    // relatedJournalPost is a primitive long, so it is always bound, and an image never linked to
    // a post stores 0.
    statement.bindLong(2, model.relatedJournalPost);
  }

  @Override
  public void bindToContentValues(ContentValues values, JournalImage model) {
    // Unlike the insert statement, the ContentValues also carry Id, so a row written through them
    // keeps the model's own id.
    values.put("Id", model.id);
    values.put("imageUrl", model.imageUrl);
    values.put("relatedJournalPost", model.relatedJournalPost);
  }

  @Override
  public boolean exists(JournalImage model) {
    // Rows get ids from 1, so 0 means never inserted.
    return model.id > 0;
  }

  @Override
  public void loadFromCursor(Cursor cursor, JournalImage model) {
    int index_Id = cursor.getColumnIndex("Id");
    // A column index of -1 means the query did not select that column, and the field keeps its
    // current value.
    if (index_Id != -1) {
      model.id = cursor.getLong(index_Id);
    }
    int index_imageUrl = cursor.getColumnIndex("imageUrl");
    // A missing column or a NULL value leaves imageUrl untouched, so on a fresh model it stays
    // null.
    if (index_imageUrl != -1 && !cursor.isNull(index_imageUrl)) {
      model.imageUrl = cursor.getString(index_imageUrl);
    }
    int index_relatedJournalPost = cursor.getColumnIndex("relatedJournalPost");
    // There is no NULL check for this long column, so a NULL reads as 0, the same value as an
    // unlinked image.
    if (index_relatedJournalPost != -1) {
      model.relatedJournalPost = cursor.getLong(index_relatedJournalPost);
    }
  }

  @Override
  public void updateAutoIncrement(JournalImage model, long id) {
    // Receives the id SQLite assigned on insert. Without this write-back, exists would still
    // report false for the stored row.
    model.id = id;
  }

  @Override
  public long getAutoIncrementingId(JournalImage model) {
    return model.id;
  }

  @Override
  public String getAutoIncrementingColumnName() {
    return "Id";
  }

  @Override
  public ConditionQueryBuilder<JournalImage> getPrimaryModelWhere(JournalImage model) {
    // Matches the row by this model's Id. For an unsaved model, whose id is 0, it matches no row.
    return new ConditionQueryBuilder<>(JournalImage.class, Condition.column("Id").is(Long.valueOf(model.id)));
  }

  @Override
  public ConditionQueryBuilder<JournalImage> createPrimaryModelWhere() {
    // Uses "?" in place of the id, as a template that does not depend on any one model;
    // getPrimaryModelWhere puts in the real value.
    return new ConditionQueryBuilder<>(JournalImage.class, Condition.column("Id").is("?"));
  }

  @Override
  public String getCreationQuery() {
    // IF NOT EXISTS lets this run again on an existing database. AUTOINCREMENT stops SQLite from
    // reusing the ids of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `JournalImage`(`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `imageUrl` TEXT, `relatedJournalPost` INTEGER);";
  }

  @Override
  public final JournalImage newInstance() {
    return new JournalImage();
  }
}
