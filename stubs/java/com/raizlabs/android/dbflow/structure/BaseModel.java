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

    @Override
    public void save() {
        adapter().save(this);
    }

    @Override
    public void delete() {
        adapter().delete(this);
    }

    @Override
    public void update() {
        adapter().update(this);
    }

    @Override
    public void insert() {
        adapter().insert(this);
    }

    @Override
    public boolean exists() {
        return adapter().exists(this);
    }
}
