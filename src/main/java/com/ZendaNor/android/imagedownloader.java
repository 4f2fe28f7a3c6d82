package com.ZendaNor.android;

/**
 * Declares no fields or methods, so instances hold no state.
 */
public class imagedownloader {
}
