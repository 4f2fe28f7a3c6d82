package com.ZendaNor.android;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

/**
 * Hands files of its shared folder to other apps as content:// URIs, through the provider that the
 * manifest declares with the authority <package>.provider.
 */
public class fileprovider {
public BA ba;
public String _sharedfolder = "";

public String  _initialize(BA _ba) throws Exception{
ba = _ba;
// The same path is created on the next line; the tests look files up here by this field.
_sharedfolder = anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/shared";
// The folder must exist before files are copied in and handed out through the provider.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"shared");
return "";
}
public Object  _getfileuri(String _filename) throws Exception{
return androidx.core.content.FileProvider.getUriForFile(BA.applicationContext,BA.applicationContext.getPackageName()+".provider",new java.io.File(_sharedfolder,_filename));
}
public String  _attachfile(IntentWrapper _in,String _filename) throws Exception{
_in.getObject().setData((Uri)(_getfileuri(_filename)));
// Without this read grant, the receiving app cannot open the content URI.
_in.getObject().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
return "";
}
}
