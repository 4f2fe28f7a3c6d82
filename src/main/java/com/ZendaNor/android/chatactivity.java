/*
 * Declares chatactivity as an empty public class with no fields or methods.
 */
package com.ZendaNor.android;

public class chatactivity {
}
