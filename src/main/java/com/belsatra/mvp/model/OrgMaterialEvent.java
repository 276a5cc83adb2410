/*
 * Holds one message string, assigned only by its constructor.
 */
package com.belsatra.mvp.model;

public class OrgMaterialEvent {
    private String message;

    public OrgMaterialEvent(String message) {
        this.message = message;
    }
}
