/*
 * Event type with no fields; the class itself is the whole signal.
 */
package com.belsatra.mvp.model;

public class ActivityAssEvent {
}
