package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Stand-in for DBFlow: a model stored through the ModelAdapter registered for its class.
 */
@SuppressWarnings("unchecked")
public abstract class BaseModel implements Model {

    private ModelAdapter<BaseModel> adapter() {
        return (ModelAdapter<BaseModel>) FlowManager.getModelAdapter((Class<BaseModel>) getClass());
    }

    public void save() {
        adapter().save(this);
    }

    public void delete() {
        adapter().delete(this);
    }
}
