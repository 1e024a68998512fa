/*
 * Maps WeatherObject instances to and from rows of the WeatherObjects table for DBFlow. It
 * supplies the table schema, binds model fields into the prepared insert statement or into
 * ContentValues, and fills a model from a Cursor row. The Id column is an autoincrement key, so
 * inserts leave it out, updateAutoIncrement writes the generated value back, and exists treats a
 * positive id as a stored row. relatedCondition is stored only as the referenced HintConditions id
 * and is fetched again with its own query when a row is read.
 */
package com.jalteno.passport.model.howto;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class WeatherObject$Adapter extends ModelAdapter<WeatherObject> {
  @Override
  public Class<WeatherObject> getModelClass() {
    return WeatherObject.class;
  }
 @Override
  protected final String getInsertStatementQuery(){
   // Id is left out of the column list so SQLite assigns it; bindToStatement fills the four
   // placeholders in this same order.
   return "INSERT INTO `WeatherObjects` (`MINTEMP`, `WEATHERCODES`, `MAXTEMP`, `relatedCondition`) VALUES (?, ?, ?, ?)";
  }
  @Override
  public String getTableName() {
    return "WeatherObjects";
  }
  @Override
  public void bindToStatement(SQLiteStatement statement,WeatherObject model){
   // Positions 1 to 4 must follow the column order of the insert query above. A null weatherCodes
   // or a missing relatedCondition binds SQL NULL instead of being skipped, so every placeholder
   // is bound.
   statement.bindLong(1, model.minTemp);
   if (model.weatherCodes != null) {
            statement.bindString(2, model.weatherCodes);
          } else {
            statement.bindNull(2);
          }
   statement.bindLong(3, model.maxTemp);
   if(model.relatedCondition != null){
   if(Long.valueOf(model.relatedCondition.id) != null){
   statement.bindLong(4, Long.valueOf(model.relatedCondition.id));
   } else {
       statement.bindNull(4);
   }
   } else {
       statement.bindNull(4);
   }
  }
  @Override
  public void bindToContentValues(ContentValues contentValues,WeatherObject model){
   // Unlike bindToInsertValues, this writes Id as well; the rest of the mapping is identical.
   contentValues.put("Id", model.id);
   contentValues.put("minTemp",model.minTemp);
   if (model.weatherCodes != null) {
            contentValues.put("weatherCodes",model.weatherCodes);
          } else {
            contentValues.putNull("weatherCodes");
          }
   contentValues.put("maxTemp",model.maxTemp);
   if(model.relatedCondition != null){
   if(Long.valueOf(model.relatedCondition.id) != null){
   contentValues.put("relatedCondition",Long.valueOf(model.relatedCondition.id));
   } else {
       contentValues.putNull("relatedCondition");
   }
   } else {
       contentValues.putNull("relatedCondition");
   }
  }
  public void bindToInsertValues( ContentValues values,WeatherObject model) {
   // Id is omitted so the database generates it on insert.
   values.put("minTemp",model.minTemp);
   if (model.weatherCodes != null) {
            values.put("weatherCodes",model.weatherCodes);
          } else {
            values.putNull("weatherCodes");
          }
   values.put("maxTemp",model.maxTemp);
   if(model.relatedCondition != null){
   if(Long.valueOf(model.relatedCondition.id) != null){
   values.put("relatedCondition",Long.valueOf(model.relatedCondition.id));
   } else {
       values.putNull("relatedCondition");
   }
   } else {
       values.putNull("relatedCondition");
   }
  }
  @Override
  public boolean exists(WeatherObject model) {
            // A model whose id was never set, or is 0 or negative, counts as not yet stored.
            return model.id > 0;
          }
  @Override
  public void loadFromCursor(Cursor cursor,WeatherObject model){
   // Each column is looked up by name and copied only if the cursor contains it (index not -1), so
   // a cursor over a partial projection leaves the other fields as they were.
   int index_ID = cursor.getColumnIndex("Id");
   if(index_ID != -1){
     model.id = cursor.getLong(index_ID);
   }
   int index_MINTEMP = cursor.getColumnIndex("minTemp");
   if(index_MINTEMP != -1){
     model.minTemp = cursor.getInt(index_MINTEMP);
   }
   int index_WEATHERCODES = cursor.getColumnIndex("weatherCodes");
   if(index_WEATHERCODES != -1){
     if (cursor.isNull(index_WEATHERCODES)) {
              model.weatherCodes = null;
            } else {
              model.weatherCodes = cursor.getString(index_WEATHERCODES);
            }
   }
   int index_MAXTEMP = cursor.getColumnIndex("maxTemp");
   if(index_MAXTEMP != -1){
     model.maxTemp = cursor.getInt(index_MAXTEMP);
   }
   int index_RELATEDCONDITION = cursor.getColumnIndex("relatedCondition");
   // When the column is absent or NULL, relatedCondition keeps its current value; otherwise each
   // loaded row costs one extra single-row query for the HintConditions whose Id matches the
   // stored value.
   if(index_RELATEDCONDITION != -1 && !cursor.isNull(index_RELATEDCONDITION)){
     // load the related condition by its id
     model.relatedCondition = new Select().from(HintConditions.class).where().and(Condition.column("Id").is(Long.valueOf(cursor.getLong(index_RELATEDCONDITION)))).querySingle();
   }
  }
  @Override
  public void updateAutoIncrement(WeatherObject model, long id) {
 model.id = id; 
 }
  @Override
  public long getAutoIncrementingId(WeatherObject model) {
 return model.id; 
 }
  @Override
  public String getAutoIncrementingColumnName() {
 return "Id"; 
 }
  @Override
  public ConditionQueryBuilder<WeatherObject> getPrimaryModelWhere(WeatherObject model) {
                  return new ConditionQueryBuilder<WeatherObject>(
                    WeatherObject.class,
                    Condition.column("Id").is( Long.valueOf(model.id) ));
                }
  @Override
  public ConditionQueryBuilder<WeatherObject> createPrimaryModelWhere() {
                  return new ConditionQueryBuilder<WeatherObject>(
                    WeatherObject.class,
                    Condition.column("Id").is( "?" ));
                }
  @Override
  public final WeatherObject newInstance() {
    return new WeatherObject();
  }
  @Override
  public String getCreationQuery() {
    // The %1s slot receives the table name that FlowManager reports for HintConditions; when
    // SQLite enforces foreign keys, ON DELETE CASCADE removes weather rows whose referenced
    // condition row is deleted.
    return String.format("CREATE TABLE IF NOT EXISTS `WeatherObjects`(`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `minTemp` INTEGER, `weatherCodes` TEXT, `maxTemp` INTEGER,  `relatedCondition` INTEGER, FOREIGN KEY(`relatedCondition`) REFERENCES `%1s` (`id`) ON UPDATE NO ACTION ON DELETE CASCADE );",FlowManager.getTableName(com.jalteno.passport.model.howto.HintConditions.class));}
}
