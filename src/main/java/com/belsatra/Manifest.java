package com.belsatra;

public final class Manifest {
  /**
   * The permission name starts with the application id, com.belsatra.
   */
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.belsatra.permission.JPUSH_MESSAGE";
  }
}
