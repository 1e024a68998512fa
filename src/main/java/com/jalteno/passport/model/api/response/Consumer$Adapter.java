/*
 * Maps Consumer objects to and from the Consumer SQLite table for DBFlow. It supplies the table
 * and insert SQL, binds the eleven string fields to statement slots or ContentValues, and reads
 * them back from a cursor. Each row is keyed by an auto-increment Id. The insert omits Id so
 * SQLite picks it, and updateAutoIncrement then writes that id into the model. exists and the
 * primary where clauses depend on that id. The two credential strings are stored in the same row
 * as the profile, so they are saved and loaded together with it.
 */
package com.jalteno.passport.model.api.response;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class Consumer$Adapter extends ModelAdapter<Consumer> {
  @Override
  public Class<Consumer> getModelClass() {
    return Consumer.class;
  }

  @Override
  public String getTableName() {
    return "Consumer";
  }

  @Override
  protected final String getInsertStatementQuery() {
    // The eleven placeholders follow the column order. bindToStatement fills slots 1 to 11 in the
    // same order, so adding a column means updating this list, bindToStatement, getCreationQuery
    // and loadFromCursor together.
    return "INSERT INTO `Consumer` (`consumerId`, `login`, `email`, `firstName`, `lastName`, `gender`, `birthday`, `newsletter`, `research`, `authenticationToken`, `basicAuthentication`) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
  }

  @Override
  public void bindToStatement(SQLiteStatement statement, Consumer model) {
    // Each string is bound by value when it is set and as SQL NULL otherwise, because bindString
    // does not accept null. The same pattern repeats for every slot.
    if (model.consumerId != null) {
      statement.bindString(1, model.consumerId);
    } else {
      statement.bindNull(1);
    }
    if (model.login != null) {
      statement.bindString(2, model.login);
    } else {
      statement.bindNull(2);
    }
    if (model.email != null) {
      statement.bindString(3, model.email);
    } else {
      statement.bindNull(3);
    }
    if (model.firstName != null) {
      statement.bindString(4, model.firstName);
    } else {
      statement.bindNull(4);
    }
    if (model.lastName != null) {
      statement.bindString(5, model.lastName);
    } else {
      statement.bindNull(5);
    }
    if (model.gender != null) {
      statement.bindString(6, model.gender);
    } else {
      statement.bindNull(6);
    }
    if (model.birthday != null) {
      statement.bindString(7, model.birthday);
    } else {
      statement.bindNull(7);
    }
    if (model.newsletter != null) {
      statement.bindString(8, model.newsletter);
    } else {
      statement.bindNull(8);
    }
    if (model.research != null) {
      statement.bindString(9, model.research);
    } else {
      statement.bindNull(9);
    }
    // The token and basicAuthentication are stored like any other column, so whatever the model
    // holds at save time is what persists.
    if (model.authenticationToken != null) {
      statement.bindString(10, model.authenticationToken);
    } else {
      statement.bindNull(10);
    }
    if (model.basicAuthentication != null) {
      statement.bindString(11, model.basicAuthentication);
    } else {
      statement.bindNull(11);
    }
  }

  @Override
  public void bindToContentValues(ContentValues values, Consumer model) {
    // Unlike the insert statement, the ContentValues include Id, so a row written through them
    // keeps the model's own id.
    values.put("Id", model.id);
    values.put("consumerId", model.consumerId);
    values.put("login", model.login);
    values.put("email", model.email);
    values.put("firstName", model.firstName);
    values.put("lastName", model.lastName);
    values.put("gender", model.gender);
    values.put("birthday", model.birthday);
    values.put("newsletter", model.newsletter);
    values.put("research", model.research);
    values.put("authenticationToken", model.authenticationToken);
    values.put("basicAuthentication", model.basicAuthentication);
  }

  @Override
  public boolean exists(Consumer model) {
    // Rows get ids from 1, so 0 means never inserted.
    return model.id > 0;
  }

  @Override
  public void loadFromCursor(Cursor cursor, Consumer model) {
    int index_Id = cursor.getColumnIndex("Id");
    // Id has no NULL check. It is the INTEGER PRIMARY KEY, so a stored row always has one.
    if (index_Id != -1) {
      model.id = cursor.getLong(index_Id);
    }
    int index_consumerId = cursor.getColumnIndex("consumerId");
    // Each string column is copied only if the query selected it and its value is not NULL. A
    // query over a subset of columns therefore leaves the other fields as they were.
    if (index_consumerId != -1 && !cursor.isNull(index_consumerId)) {
      model.consumerId = cursor.getString(index_consumerId);
    }
    int index_login = cursor.getColumnIndex("login");
    if (index_login != -1 && !cursor.isNull(index_login)) {
      model.login = cursor.getString(index_login);
    }
    int index_email = cursor.getColumnIndex("email");
    if (index_email != -1 && !cursor.isNull(index_email)) {
      model.email = cursor.getString(index_email);
    }
    int index_firstName = cursor.getColumnIndex("firstName");
    if (index_firstName != -1 && !cursor.isNull(index_firstName)) {
      model.firstName = cursor.getString(index_firstName);
    }
    int index_lastName = cursor.getColumnIndex("lastName");
    if (index_lastName != -1 && !cursor.isNull(index_lastName)) {
      model.lastName = cursor.getString(index_lastName);
    }
    int index_gender = cursor.getColumnIndex("gender");
    if (index_gender != -1 && !cursor.isNull(index_gender)) {
      model.gender = cursor.getString(index_gender);
    }
    int index_birthday = cursor.getColumnIndex("birthday");
    if (index_birthday != -1 && !cursor.isNull(index_birthday)) {
      model.birthday = cursor.getString(index_birthday);
    }
    int index_newsletter = cursor.getColumnIndex("newsletter");
    if (index_newsletter != -1 && !cursor.isNull(index_newsletter)) {
      model.newsletter = cursor.getString(index_newsletter);
    }
    int index_research = cursor.getColumnIndex("research");
    if (index_research != -1 && !cursor.isNull(index_research)) {
      model.research = cursor.getString(index_research);
    }
    int index_authenticationToken = cursor.getColumnIndex("authenticationToken");
    // A NULL token column leaves the field unchanged, so on a fresh model the getter returns null.
    if (index_authenticationToken != -1 && !cursor.isNull(index_authenticationToken)) {
      model.authenticationToken = cursor.getString(index_authenticationToken);
    }
    int index_basicAuthentication = cursor.getColumnIndex("basicAuthentication");
    if (index_basicAuthentication != -1 && !cursor.isNull(index_basicAuthentication)) {
      model.basicAuthentication = cursor.getString(index_basicAuthentication);
    }
  }

  @Override
  public void updateAutoIncrement(Consumer model, long id) {
    // Receives the id SQLite assigned on insert. Without this write-back, exists would keep
    // reporting false for the stored row.
    model.id = id;
  }

  @Override
  public long getAutoIncrementingId(Consumer model) {
    return model.id;
  }

  @Override
  public String getAutoIncrementingColumnName() {
    return "Id";
  }

  @Override
  public ConditionQueryBuilder<Consumer> getPrimaryModelWhere(Consumer model) {
    // Matches this model's row by Id. For an unsaved model, whose id is 0, it matches no row.
    return new ConditionQueryBuilder<>(Consumer.class, Condition.column("Id").is(Long.valueOf(model.id)));
  }

  @Override
  public ConditionQueryBuilder<Consumer> createPrimaryModelWhere() {
    // Uses "?" where getPrimaryModelWhere puts the model's actual id, giving a clause that does
    // not depend on any one model.
    return new ConditionQueryBuilder<>(Consumer.class, Condition.column("Id").is("?"));
  }

  @Override
  public String getCreationQuery() {
    // IF NOT EXISTS makes creation repeatable on an existing database. AUTOINCREMENT stops SQLite
    // from reusing the ids of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `Consumer`(`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `consumerId` TEXT, `login` TEXT, `email` TEXT, `firstName` TEXT, `lastName` TEXT, `gender` TEXT, `birthday` TEXT, `newsletter` TEXT, `research` TEXT, `authenticationToken` TEXT, `basicAuthentication` TEXT);";
  }

  @Override
  public final Consumer newInstance() {
    return new Consumer();
  }
}
