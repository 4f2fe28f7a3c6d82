/*
 * Runs the process-global setup of starter, home, note, pdfhome and profile once per process, in
 * that order. The flag turns later calls into no-ops, and checked exceptions are rethrown
 * unchecked.
 */
package com.ZendaNor.android;

public class main {
    private static boolean processGlobalsRun = false;

public static void initializeProcessGlobals() {
    if (processGlobalsRun)
        return;
    processGlobalsRun = true;
    try {
        starter._process_globals();
        home._process_globals();
        note._process_globals();
        pdfhome._process_globals();
        profile._process_globals();
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
}
