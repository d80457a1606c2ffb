/*
 * Class with no members; it declares nothing and does nothing.
 */
package com.lanrabex.scantranslate;

public class DataBindingTriggerClass {}
