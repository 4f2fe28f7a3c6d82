/*
 * Declares passwordhome as an empty public class with no fields or methods.
 */
package com.ZendaNor.android;

public class passwordhome {
}
