package com.welvavik.pressure.bp;

/** The data-binding variable ids of the app's layouts, as the data-binding build generates them. */
public class BR {
  public static final int item = 1;
}
