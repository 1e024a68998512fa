/*
 * Maps JournalPost objects to and from rows of the Journal SQLite table for DBFlow's ModelAdapter.
 * There are three write paths: bindToStatement fills the prepared insert, and two ContentValues
 * binders differ only in whether they include Id. loadFromCursor reads a row back into a supplied
 * instance. The auto-increment Id is the primary key, and exists, the where-builders and the
 * auto-increment accessors all read or write post.id. Every column name used here must match the
 * schema in getCreationQuery.
 */
package com.jalteno.passport.model.api;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class JournalPost$Adapter extends ModelAdapter<JournalPost> {
   public Class<JournalPost> getModelClass() {
      return JournalPost.class;
   }

   public String getTableName() {
      return "Journal";
   }

   /**
    * Id is left out of the column list so SQLite assigns it through AUTOINCREMENT. The uppercase
    * names still match the lowercase columns of getCreationQuery because SQLite compares column
    * names case-insensitively.
    */
   protected final String getInsertStatementQuery() {
      return "INSERT INTO `Journal` (`TITLE`, `THUMBNAIL`, `COVERIMAGE`, `CATEGORY`, `INTRODUCTIONTEXT`, `CONTENT`, `DATE`, `POSTTYPE`, `TAGS`) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
   }

   /**
    * Binds each field to its 1-based placeholder in the column order of getInsertStatementQuery,
    * so reordering either one alone would put values into the wrong columns; a null field is bound
    * as SQL NULL.
    */
   public void bindToStatement(SQLiteStatement statement, JournalPost post) {
      if(post.title != null) {
         statement.bindString(1, post.title);
      } else {
         statement.bindNull(1);
      }

      if(post.thumbnail != null) {
         statement.bindString(2, post.thumbnail);
      } else {
         statement.bindNull(2);
      }

      if(post.coverImage != null) {
         statement.bindString(3, post.coverImage);
      } else {
         statement.bindNull(3);
      }

      if(post.postCategory != null) {
         statement.bindString(4, post.postCategory);
      } else {
         statement.bindNull(4);
      }

      if(post.introductionText != null) {
         statement.bindString(5, post.introductionText);
      } else {
         statement.bindNull(5);
      }

      if(post.detailContent != null) {
         statement.bindString(6, post.detailContent);
      } else {
         statement.bindNull(6);
      }

      if(post.date != null) {
         statement.bindString(7, post.date);
      } else {
         statement.bindNull(7);
      }

      // The enum is stored by its constant name, for example TIPS_AND_TRICKS, which loadFromCursor
      // turns back into the constant with valueOf.
      if(post.postType != null) {
         statement.bindString(8, post.postType.name());
      } else {
         statement.bindNull(8);
      }

      // Tags are stored as the single flattened string that saveToDb builds, not as the array.
      if(post.journalTags != null) {
         statement.bindString(9, post.journalTags);
      } else {
         statement.bindNull(9);
      }

   }

   /**
    * Unlike bindToInsertValues this includes Id, so the values identify an existing row; keys are
    * the lowercase column names from getCreationQuery.
    */
   public void bindToContentValues(ContentValues values, JournalPost post) {
      values.put("Id", Long.valueOf(post.id));
      if(post.title != null) {
         values.put("title", post.title);
      } else {
         values.putNull("title");
      }

      if(post.thumbnail != null) {
         values.put("thumbnail", post.thumbnail);
      } else {
         values.putNull("thumbnail");
      }

      if(post.coverImage != null) {
         values.put("coverImage", post.coverImage);
      } else {
         values.putNull("coverImage");
      }

      if(post.postCategory != null) {
         values.put("category", post.postCategory);
      } else {
         values.putNull("category");
      }

      if(post.introductionText != null) {
         values.put("introductionText", post.introductionText);
      } else {
         values.putNull("introductionText");
      }

      if(post.detailContent != null) {
         values.put("content", post.detailContent);
      } else {
         values.putNull("content");
      }

      if(post.date != null) {
         values.put("date", post.date);
      } else {
         values.putNull("date");
      }

      if(post.postType != null) {
         values.put("postType", post.postType.name());
      } else {
         values.putNull("postType");
      }

      if(post.journalTags != null) {
         values.put("tags", post.journalTags);
      } else {
         values.putNull("tags");
      }

   }

   /**
    * Same mapping as bindToContentValues minus Id, which leaves the key to AUTOINCREMENT on
    * insert.
    */
   public void bindToInsertValues(ContentValues values, JournalPost post) {
      if(post.title != null) {
         values.put("title", post.title);
      } else {
         values.putNull("title");
      }

      if(post.thumbnail != null) {
         values.put("thumbnail", post.thumbnail);
      } else {
         values.putNull("thumbnail");
      }

      if(post.coverImage != null) {
         values.put("coverImage", post.coverImage);
      } else {
         values.putNull("coverImage");
      }

      if(post.postCategory != null) {
         values.put("category", post.postCategory);
      } else {
         values.putNull("category");
      }

      if(post.introductionText != null) {
         values.put("introductionText", post.introductionText);
      } else {
         values.putNull("introductionText");
      }

      if(post.detailContent != null) {
         values.put("content", post.detailContent);
      } else {
         values.putNull("content");
      }

      if(post.date != null) {
         values.put("date", post.date);
      } else {
         values.putNull("date");
      }

      if(post.postType != null) {
         values.put("postType", post.postType.name());
      } else {
         values.putNull("postType");
      }

      if(post.journalTags != null) {
         values.put("tags", post.journalTags);
      } else {
         values.putNull("tags");
      }

   }

   /**
    * A post counts as stored only when its id is positive; a post built by either constructor
    * keeps the default 0 and reports false until an id is assigned.
    */
   public boolean exists(JournalPost post) {
      return post.id > 0L;
   }

   /**
    * Each column is looked up by name and skipped when the cursor lacks it (index -1), so a query
    * that selects only some columns leaves the other fields of post unchanged. Text columns are
    * checked with isNull first so SQL NULL becomes a Java null.
    */
   public void loadFromCursor(Cursor cursor, JournalPost post) {
      int columnIndex = cursor.getColumnIndex("Id");
      if(columnIndex != -1) {
         post.id = cursor.getLong(columnIndex);
      }

      columnIndex = cursor.getColumnIndex("title");
      if(columnIndex != -1) {
         if(cursor.isNull(columnIndex)) {
            post.title = null;
         } else {
            post.title = cursor.getString(columnIndex);
         }
      }

      columnIndex = cursor.getColumnIndex("thumbnail");
      if(columnIndex != -1) {
         if(cursor.isNull(columnIndex)) {
            post.thumbnail = null;
         } else {
            post.thumbnail = cursor.getString(columnIndex);
         }
      }

      columnIndex = cursor.getColumnIndex("coverImage");
      if(columnIndex != -1) {
         if(cursor.isNull(columnIndex)) {
            post.coverImage = null;
         } else {
            post.coverImage = cursor.getString(columnIndex);
         }
      }

      columnIndex = cursor.getColumnIndex("category");
      if(columnIndex != -1) {
         if(cursor.isNull(columnIndex)) {
            post.postCategory = null;
         } else {
            post.postCategory = cursor.getString(columnIndex);
         }
      }

      columnIndex = cursor.getColumnIndex("introductionText");
      if(columnIndex != -1) {
         if(cursor.isNull(columnIndex)) {
            post.introductionText = null;
         } else {
            post.introductionText = cursor.getString(columnIndex);
         }
      }

      columnIndex = cursor.getColumnIndex("content");
      if(columnIndex != -1) {
         if(cursor.isNull(columnIndex)) {
            post.detailContent = null;
         } else {
            post.detailContent = cursor.getString(columnIndex);
         }
      }

      columnIndex = cursor.getColumnIndex("date");
      if(columnIndex != -1) {
         if(cursor.isNull(columnIndex)) {
            post.date = null;
         } else {
            post.date = cursor.getString(columnIndex);
         }
      }

      columnIndex = cursor.getColumnIndex("postType");
      if(columnIndex != -1) {
         if(cursor.isNull(columnIndex)) {
            post.postType = null;
         } else {
            // valueOf needs the exact constant name written by the binders; any other stored text
            // throws IllegalArgumentException.
            post.postType = JournalPost.PostType.valueOf(cursor.getString(columnIndex));
         }
      }

      columnIndex = cursor.getColumnIndex("tags");
      if(columnIndex != -1) {
         if(cursor.isNull(columnIndex)) {
            post.journalTags = null;
         } else {
            post.journalTags = cursor.getString(columnIndex);
         }
      }

   }

   /**
    * Stores the given id as the post's key; getAutoIncrementingId, exists and getPrimaryModelWhere
    * all read this same field.
    */
   public void updateAutoIncrement(JournalPost post, long id) {
      post.id = id;
   }

   public long getAutoIncrementingId(JournalPost post) {
      return post.id;
   }

   public String getAutoIncrementingColumnName() {
      return "Id";
   }

   /**
    * Builds the Id = post.id condition that targets this post's row.
    */
   public ConditionQueryBuilder<JournalPost> getPrimaryModelWhere(JournalPost post) {
      return new ConditionQueryBuilder<>(JournalPost.class, Condition.column("Id").is(Long.valueOf(post.id)));
   }

   /**
    * Same condition with a literal ? in place of a value, for a statement whose id is bound later.
    */
   public ConditionQueryBuilder<JournalPost> createPrimaryModelWhere() {
      return new ConditionQueryBuilder<>(JournalPost.class, Condition.column("Id").is("?"));
   }

   /**
    * IF NOT EXISTS lets this run against a database that already has the table without failing.
    * Every value column is TEXT, including postType and tags.
    */
   public String getCreationQuery() {
      return "CREATE TABLE IF NOT EXISTS `Journal`(`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `thumbnail` TEXT, `coverImage` TEXT, `category` TEXT, `introductionText` TEXT, `content` TEXT, `date` TEXT, `postType` TEXT, `tags` TEXT);";
   }

   public final JournalPost newInstance() {
      return new JournalPost();
   }
}
