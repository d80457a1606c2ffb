package com.google.mlkit.common.model;

/**
 * Stand-in (see com.google.mlkit.common.MlKitException): a model that is downloaded before use.
 */
public abstract class RemoteModel {
    private final String modelName;

    protected RemoteModel(String modelName) {
        this.modelName = modelName;
    }

    public String getModelName() {
        return modelName;
    }
}
