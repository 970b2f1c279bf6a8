package com.teldezo.business_steering;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.teldezo.business_steering.permission.C2D_MESSAGE";

    public static final String JPUSH_MESSAGE = "com.teldezo.business_steering.permission.JPUSH_MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.teldezo.business_steering.permission.MIPUSH_RECEIVE";
  }
}
