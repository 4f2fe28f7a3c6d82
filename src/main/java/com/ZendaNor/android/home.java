package com.ZendaNor.android;

import android.app.Activity;

/**
 * The screen that unlocking opens. It holds the process string that notes and PDFs store as their
 * Alias.
 */
public class home extends Activity {
public static String _processstring = "";

/**
 * main runs this once per process, so the alias starts empty until unlocking sets it.
 */
public static String  _process_globals() throws Exception{
_processstring = "";
return "";
}
}
