/*
 * Defines binding-variable ids; here only _all, with the value 0.
 */
package com.example.testnavigationcopy;

public class BR {
  public static final int _all = 0;
}
