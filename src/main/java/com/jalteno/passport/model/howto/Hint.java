/*
 * A persisted hint with its text, image, order, display state and a ranking value, saved through
 * DBFlow's BaseModel. saveToDb derives hintValue from the attached conditions' time, weather and
 * location flags, then writes the hint and its conditions. The related HowTo and the conditions
 * are looked up lazily and cached in fields. compareTo uses hintValue and, on ties, the condition
 * dates, so hints with more weighty conditions sort first.
 */
package com.jalteno.passport.model.howto;

import com.jalteno.passport.helpers.DatabaseHelper;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Calendar;
import java.util.List;

public class Hint extends BaseModel implements Comparable<Hint> {
    long id;

    @SerializedName("hinttext")
    String hintText;

    @SerializedName("image")
    String image;

    int hintOrder;

    boolean hintShown;

    Calendar timeShown;

    boolean isLastShownHint;

    int hintValue;

    /**
     * Not a table column; it caches the HowTo looked up from relatedhowtoId.
     */
    HowTo relatedHowTo;
    @SerializedName("relatedhowto")
    int relatedhowtoId;
    
    @SerializedName("conditions")
    HintConditions conditions;

    //getters / setters
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getHintText() {
		return hintText;
	}
	public void setHintText(String hintText) {
		this.hintText = hintText;
	}
	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public int getHintOrder() {
		return hintOrder;
	}
	public void setHintOrder(int hintOrder) {
		this.hintOrder = hintOrder;
	}
	public boolean isHintShown() {
		return hintShown;
	}
	
	/**
	 * Queries only while the cache is null, so a HowTo set through setRelatedHowTo is returned
	 * unchanged.
	 */
	public HowTo getRelatedHowTo() {
		if(relatedHowTo == null){
			relatedHowTo = DatabaseHelper.getHowTo(relatedhowtoId);
		}
		return relatedHowTo;
	}
	public int getRelatedhowtoId() {
		return relatedhowtoId;
	}
	public boolean getHintShown() {
		return hintShown;
	}
	public void setHintShown(boolean hintShown) {
		this.hintShown = hintShown;
	}
	public int getHintValue() {
		return hintValue;
	}
	public void setHintValue(int hintValue) {
		this.hintValue = hintValue;
	}
	
	/**
	 * Needs conditions to be non-null. The hint is saved before the conditions are linked to it,
	 * so its auto-incremented id is already set when they are saved.
	 */
	public void saveToDb(){
		hintValue = getHintValue(conditions.getTime(), conditions.getWeather(), conditions.getLocation());
		
		save();
		conditions.setRelatedHint(this);
		conditions.saveToDb();
	}
	
	public Calendar getTimeShown() {
		return timeShown;
	}
	public void setTimeShown(Calendar timeShown) {
		this.timeShown = timeShown;
	}
	public boolean getIsLastShownHint() {
		return isLastShownHint;
	}
	public void setLastShownHint(boolean isLastShownHint) {
        this.isLastShownHint = isLastShownHint;
    }
	
	/**
	 * Weather adds 100, time 10 and location 1, so each flag outranks all lower ones together; for
	 * example, weather plus location gives 101, which beats time plus location at 11.
	 */
	private int getHintValue(boolean hasTime, boolean hasWeather, boolean hasLocation){
		int value = 0;
		
		if(hasWeather){
			value = value + 100;
		}
		if(hasTime){
			value = value + 10;
		}
		if(hasLocation){
			value = value + 1;
		}
		
		return value;
	}
    public HintConditions getConditions() {
        return conditions;
    }
    /**
     * Unlike getConditions, this queries by id when nothing is cached and keeps the first matching
     * row; with no rows it returns null and queries again on the next call.
     */
    public HintConditions getCondition() {
        if(conditions == null){
            List<HintConditions> conditionRows = new Select().from(HintConditions.class).where("relatedHint = ?", getId()).queryList();
            if(conditionRows != null&&conditionRows.size()>0){
                conditions = conditionRows.get(0);
            }
        }
        return conditions;
    }
    @Override
	public int compareTo(Hint other) {
	    int compareResult = 0;
	    if(hintValue>other.getHintValue()){
	        compareResult = -1;
        }else if(hintValue<other.getHintValue()){
	        compareResult = 1;
        }else{
	        //value is equal
            boolean hasTime1 = getCondition() != null && getCondition().getTime();
            boolean hasTime2 = other.getCondition() != null && other.getCondition().getTime();

            if(hasTime1&&hasTime2){
                compareResult = getCondition().getDateObject().compareTo(other.getCondition().getDateObject());
            }
        }
		return compareResult;
	}

    public boolean isLastShownHint() {
        return isLastShownHint;
    }

    public void setRelatedhowtoId(int relatedhowtoId) {
        this.relatedhowtoId = relatedhowtoId;
    }

    public void setIsLastShownHint(boolean isLastShownHint) {
        this.isLastShownHint = isLastShownHint;
    }

    public void setConditions(HintConditions conditions) {
        this.conditions = conditions;
    }

    public void setRelatedHowTo(HowTo relatedHowTo) {
        this.relatedHowTo = relatedHowTo;
    }
}
