/*
 * Declares s1 as an empty public class with no fields or methods.
 */
package com.ZendaNor.android;

public class s1 {
}
