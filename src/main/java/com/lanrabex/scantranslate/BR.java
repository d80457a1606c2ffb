/*
 * Integer ids for the data-binding properties _all (0) and listener (1).
 */
package com.lanrabex.scantranslate;

public class BR {
  public static final int _all = 0;

  public static final int listener = 1;
}
