/*
 * Maps DateObject to the DateObjects SQLite table for DBFlow. It supplies the table and insert
 * SQL, copies fields into a statement or ContentValues when saving, and fills fields back from a
 * cursor when loading. The auto-increment Id is not bound on insert: the database assigns it,
 * updateAutoIncrement writes it back, and exists and the primary-key where clauses then use it.
 * The link to HintConditions is stored as that row's id in relatedCondition and is resolved again
 * with a separate query on load.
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

public final class DateObject$Adapter extends ModelAdapter<DateObject> {
   @Override
   public Class<DateObject> getModelClass() {
      return DateObject.class;
   }

   @Override
   protected final String getInsertStatementQuery() {
      // Id is left out so SQLite assigns it; the six placeholders must stay in the same order as
      // the indexes bound in bindToStatement.
      return "INSERT INTO `DateObjects` (`STARTDATE`, `DURATION`, `TIMEFROMPURCHASEDATE`, `TIMEFROMPURCHASEOFFSET`, `DAY`, `relatedCondition`) VALUES (?, ?, ?, ?, ?, ?)";
   }

   /**
    * Fills insert positions 1 to 6. Null strings become SQL NULL, while the int fields are always
    * bound, so an unset duration is stored as 0.
    */
   @Override
   public void bindToStatement(SQLiteStatement statement, DateObject object) {
      if(object.startDate != null) {
         statement.bindString(1, object.startDate);
      } else {
         statement.bindNull(1);
      }

      statement.bindLong(2, object.duration);
      statement.bindLong(3, object.timeFromPurchaseDate);
      statement.bindLong(4, object.timeFromPurchaseDateOffset);
      if(object.day != null) {
         statement.bindString(5, object.day);
      } else {
         statement.bindNull(5);
      }

      // Without a related condition the foreign key column is NULL; otherwise the related row's id
      // is stored.
      if(object.relatedHintCondition != null) {
         Long relatedId = Long.valueOf(object.relatedHintCondition.id);
         if(relatedId != null) {
            statement.bindLong(6, Long.valueOf(object.relatedHintCondition.id).longValue());
         } else {
            statement.bindNull(6);
         }
      } else {
         statement.bindNull(6);
      }
   }

   /**
    * Same mapping as bindToInsertValues plus the Id column, so these values identify an existing
    * row.
    */
   @Override
   public void bindToContentValues(ContentValues values, DateObject object) {
      values.put("Id", Long.valueOf(object.id));
      if(object.startDate != null) {
         values.put("startDate", object.startDate);
      } else {
         values.putNull("startDate");
      }

      values.put("duration", Integer.valueOf(object.duration));
      values.put("timeFromPurchaseDate", Integer.valueOf(object.timeFromPurchaseDate));
      // The column is timeFromPurchaseOffset although the field is timeFromPurchaseDateOffset;
      // keep this name in step with getCreationQuery and loadFromCursor.
      values.put("timeFromPurchaseOffset", Integer.valueOf(object.timeFromPurchaseDateOffset));
      if(object.day != null) {
         values.put("day", object.day);
      } else {
         values.putNull("day");
      }

      if(object.relatedHintCondition != null) {
         Long relatedId = Long.valueOf(object.relatedHintCondition.id);
         if(relatedId != null) {
            values.put("relatedCondition", Long.valueOf(object.relatedHintCondition.id));
         } else {
            values.putNull("relatedCondition");
         }
      } else {
         values.putNull("relatedCondition");
      }
   }

   /**
    * Leaves out Id so an insert through ContentValues also lets the database choose it.
    */
   public void bindToInsertValues(ContentValues values, DateObject object) {
      if(object.startDate != null) {
         values.put("startDate", object.startDate);
      } else {
         values.putNull("startDate");
      }

      values.put("duration", Integer.valueOf(object.duration));
      values.put("timeFromPurchaseDate", Integer.valueOf(object.timeFromPurchaseDate));
      values.put("timeFromPurchaseOffset", Integer.valueOf(object.timeFromPurchaseDateOffset));
      if(object.day != null) {
         values.put("day", object.day);
      } else {
         values.putNull("day");
      }

      if(object.relatedHintCondition != null) {
         Long relatedId = Long.valueOf(object.relatedHintCondition.id);
         if(relatedId != null) {
            values.put("relatedCondition", Long.valueOf(object.relatedHintCondition.id));
         } else {
            values.putNull("relatedCondition");
         }
      } else {
         values.putNull("relatedCondition");
      }
   }

   /**
    * A new object has the default id 0, so it counts as not stored; after an insert,
    * updateAutoIncrement sets a positive rowid and this turns true.
    */
   @Override
   public boolean exists(DateObject object) {
      return object.id > 0L;
   }

   /**
    * Reads only the columns the cursor actually has; a missing column leaves its field as it was,
    * so a partial projection keeps earlier values.
    */
   @Override
   public void loadFromCursor(Cursor cursor, DateObject object) {
      int index = cursor.getColumnIndex("Id");
      if(index != -1) {
         object.id = cursor.getLong(index);
      }

      index = cursor.getColumnIndex("startDate");
      if(index != -1) {
         if(cursor.isNull(index)) {
            object.startDate = null;
         } else {
            object.startDate = cursor.getString(index);
         }
      }

      index = cursor.getColumnIndex("duration");
      if(index != -1) {
         object.duration = cursor.getInt(index);
      }

      index = cursor.getColumnIndex("timeFromPurchaseDate");
      if(index != -1) {
         object.timeFromPurchaseDate = cursor.getInt(index);
      }

      index = cursor.getColumnIndex("timeFromPurchaseOffset");
      if(index != -1) {
         object.timeFromPurchaseDateOffset = cursor.getInt(index);
      }

      index = cursor.getColumnIndex("day");
      if(index != -1) {
         if(cursor.isNull(index)) {
            object.day = null;
         } else {
            object.day = cursor.getString(index);
         }
      }

      // A non-null key runs one extra select per row to load the HintConditions with that Id; a
      // NULL key leaves relatedHintCondition unchanged rather than clearing it.
      index = cursor.getColumnIndex("relatedCondition");
      if(index != -1 && !cursor.isNull(index)) {
         object.relatedHintCondition = new Select().from(HintConditions.class).where().and(Condition.column("Id").is(Long.valueOf(cursor.getLong(index)))).querySingle();
      }

   }

   /**
    * Receives the rowid after insert, so later exists checks and primary-key queries see the
    * stored row.
    */
   @Override
   public void updateAutoIncrement(DateObject object, long id) {
      object.id = id;
   }

   @Override
   public long getAutoIncrementingId(DateObject object) {
      return object.id;
   }

   @Override
   public String getAutoIncrementingColumnName() {
      return "Id";
   }

   @Override
   public ConditionQueryBuilder<DateObject> getPrimaryModelWhere(DateObject object) {
      return new ConditionQueryBuilder<>(DateObject.class, Condition.column("Id").is(Long.valueOf(object.id)));
   }

   /**
    * Builds the Id condition with a ? placeholder instead of a value, for a statement whose
    * argument is bound later.
    */
   @Override
   public ConditionQueryBuilder<DateObject> createPrimaryModelWhere() {
      return new ConditionQueryBuilder<>(DateObject.class, Condition.column("Id").is("?"));
   }

   @Override
   public final DateObject newInstance() {
      return new DateObject();
   }

   /**
    * The foreign key's target table name comes from FlowManager; with ON DELETE CASCADE, deleting
    * a referenced condition also deletes its DateObjects rows when SQLite enforces foreign keys.
    */
   @Override
   public String getCreationQuery() {
      return String.format("CREATE TABLE IF NOT EXISTS `DateObjects`(`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `startDate` TEXT, `duration` INTEGER, `timeFromPurchaseDate` INTEGER, `timeFromPurchaseOffset` INTEGER, `day` TEXT,  `relatedCondition` INTEGER, FOREIGN KEY(`relatedCondition`) REFERENCES `%1s` (`id`) ON UPDATE NO ACTION ON DELETE CASCADE );", FlowManager.getTableName(HintConditions.class));
   }

   @Override
   public String getTableName() {
      return "DateObjects";
   }
}
