/*
 * Wraps the platform fingerprint service. _initialize looks the service up and keeps the event
 * name in lower case; the two getters report hardware and enrolment. _startscan must follow
 * _initialize, because it calls the stored manager. Each of the scan's three outcomes goes through
 * _complete, which raises <eventname>_complete with a success flag and a message: an empty message
 * on success, a fixed text on a failed match, and the system's error text on an error.
 */
package com.ZendaNor.android;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import anywheresoftware.b4a.BA;

/**
 * The device's fingerprint sensor. A scan raises <eventName>_complete(success, message) in the
 * module that initialized it.
 */
@SuppressWarnings("deprecation")
public class fingerprintmanager {
public BA ba;
public String _eventname = "";
public FingerprintManager _manager = null;

public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
ba = _ba;
this._eventname = _eventname.toLowerCase(BA.cul);
_manager = (FingerprintManager)(BA.applicationContext.getSystemService(Context.FINGERPRINT_SERVICE));
return "";
}
public boolean  _gethassensor() throws Exception{
// Yields false rather than failing when getSystemService returned null, so callers can ask before
// relying on the sensor.
return _manager != null && _manager.isHardwareDetected();
}
public boolean  _gethasenrolled() throws Exception{
return _manager != null && _manager.hasEnrolledFingerprints();
}
public String  _startscan() throws Exception{
_manager.authenticate(null,new CancellationSignal(),0,new FingerprintManager.AuthenticationCallback() {
	@Override
	public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
		_complete(true,"");
	}
	@Override
	public void onAuthenticationFailed() {
		_complete(false,"Fingerprint not recognized.");
	}
	@Override
	public void onAuthenticationError(int errorCode,CharSequence errString) {
		_complete(false,String.valueOf(errString));
	}
},null);
return "";
}
private void  _complete(boolean _success,String _message) {
ba.raiseEventFromUI(this,_eventname+"_complete",_success,_message);
}
}
