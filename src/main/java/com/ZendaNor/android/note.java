/*
 * An activity that keeps notes in the Note table of a SQLite file (dbn.db) and shows them in a
 * list, where the user can add, open and edit, share or delete notes. onCreate builds the layout
 * and the process-wide processBA. WaitForLayout polls until the layout is measured, then
 * afterFirstLayout creates activityBA and raises the globals, activity_create and activity_resume
 * events, which the runtime dispatches to the static methods with matching underscore names. Those
 * static handlers share state through the static mostCurrent instance, the process-wide _database
 * and static selection fields. An item click sets _selectednoteid for editing; a long click sets
 * _longpressedid and the selected texts that share and delete then use.
 */
package com.ZendaNor.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * One screen of the app; implementing B4AActivity lets the runtime add menu items to it and treat
 * it as an event source.
 */
public class note extends Activity implements B4AActivity{
	/**
	 * The instance now in the foreground, or null once onPause has run; set in onCreate and
	 * onResume. Every static event method below dereferences it, so those methods may only run
	 * while an instance is current.
	 */
	public static note mostCurrent;
	/**
	 * Set to true once WaitForLayout has measured the layout; onCreate resets it to false so each
	 * new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; afterFirstLayout
	 * passes it on as the firsttime argument and then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object created by the first onCreate and reused by every later
	 * instance, so it outlives any single activity.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime tied to this activity and its layout; it stays null until
	 * afterFirstLayout runs, which onResume relies on to tell creation from a plain resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; while it is null no items exist and onCreateOptionsMenu
     * returns false.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so a later onCreate can finish
     * it without keeping it alive.
     */
    public static WeakReference<Activity> previousOne;
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
		mostCurrent = this; 
        // Only the first creation in the process builds processBA; later creations reuse it and
        // may instead have an older instance to close.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.ZendaNor.android", "com.ZendaNor.android.note");
            // Hands this class to processBA so that events can later be looked up on it by name.
            processBA.loadHtSubs(this.getClass());
            // Density is dots per inch divided by 160; for example a 320 dpi screen gives 2.0, so
            // one dip becomes two pixels in later layout work.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (note).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Android only accepts requestFeature before setContentView, which is why this call
        	// comes before the layout is set.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
		// Clears the shared pointer to the old activity runtime; afterFirstLayout installs the new
		// one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is posted here only when startFromActivity returns true; a false result means this
        // call does not schedule it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the layout reports a non-zero width, then pins its size and
	 * runs afterFirstLayout exactly once per instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Guards against a second run when the runnable was queued more than once.
			if (afterFirstLayout)
				return;
            // Stops polling when no instance is current, for example after onPause has set
            // mostCurrent to null.
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured height and width into the layout params fixes the size, so
			// later layout passes keep these values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second half of creation, run only after the layout has a size, so that loaded views can use
	 * real dimensions.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; then this one
        // does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.ZendaNor.android", "com.ZendaNor.android.note");
        // A weak reference, so the process-wide object does not keep a finished activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the counter that ViewWrapper uses for view ids, so views loaded by this
        // instance are numbered afresh.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.ZendaNor.android.note", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: process globals, then globals, then activity_create, because
        // _activity_create uses fields that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (note) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start or finish activities, which may run onPause and null
		// mostCurrent; the resume steps are then skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (note) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 and is called by reflection, so the menu is
        // rebuilt with any items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when the code handles
            // activity_actionbarhomeclick; reflection keeps the ActionBar calls off older APIs.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over menu creation completely, so the items below are not
		// added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // SHOW_AS_ACTION_IF_ROOM puts the item on the action bar only when there
				        // is space, otherwise in the overflow menu.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so an item whose event is "Save" raises
			// "save_click" when tapped.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the id the action-bar home button reports.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true so the menu is shown, whatever the hook does.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
 @Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Listener for one menu item; the item's title is passed as the event sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return note.class;
	}
	/**
	 * Three-state cache: null until the first key press, then whether activity_keypress exists, so
	 * the lookup happens only once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is consumed at once and handled on a later handler
			// pass, whose result decides whether to finish; other keys are handled synchronously.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from the handler consumes the key. A false result with the back
		 * key finishes the activity; for example KEYCODE_BACK (4) with a false result calls
		 * finish() and still returns true. Any other key with false returns false, so the default
		 * handling runs.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
			
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule for key release, without the back-key case: null or true consumes the
			// event, false falls through to the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the newest intent rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means creation never reached afterFirstLayout, so there is nothing to
        // pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (note) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // With mostCurrent null, WaitForLayout and ResumeMessage see no current instance and do
        // nothing.
        mostCurrent = null;
        // An instance paused but not finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is raised on a later handler pass rather than inline, through a
        	// message that checks the instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds only a weak reference, so a queued message does not keep a replaced activity alive.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
			// Skips the resume when the activity paused, or another instance became current,
			// before the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (note) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	   @Override
		protected void onActivityResult(int requestCode, int resultCode,
		      android.content.Intent data) {
           // The result, including the data intent, goes to processBA first; the hook then
           // receives only the request and result codes.
           processBA.onActivityResult(requestCode, resultCode, data);
           processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
           
		}
/**
 * Raising "globals" runs _globals, which re-creates this instance's fields before activity_create
 * uses them.
 */
private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
@Override
public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
    // One activity_permissionresult event is raised per permission, true only for granted ones.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}
/**
 * Delegates by reflection to the static initializeProcessGlobals of the package's main class. Any
 * failure is rethrown unchecked, which stops creation of the activity.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Process-wide database handle: created in _process_globals, opened in _initdatabase on each
 * activity_create, and used by every query below.
 */
public static anywheresoftware.b4a.sql.SQL _database = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _homebackground = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _viewbackground = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _addbackground = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _eyeicon = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _eyeicon2 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _backicon = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _aggnotaicon = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _dialogicon = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _fileicon = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _removeicon = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imagehome = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewaggnota = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btproteggi = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listviewnota = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listviewnota2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewlucgreen = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelaggnota = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btmic = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelhomenote = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btproteggi2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtpad = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btinsertnota = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittexttitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelviewnota = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittexttitleagg = null;
public anywheresoftware.b4a.objects.ButtonWrapper _confirmbutton = null;
public static String _pendingtext = "";
public anywheresoftware.b4a.objects.EditTextWrapper _edtpadagg = null;
public anywheresoftware.b4a.objects.ButtonWrapper _dialogbutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btmodificanota = null;
public _dataitemscategorynota _listitemdata = null;
/**
 * IDs of the notes in list order, filled by _listviewnota_itemclick; _globals allocates 1000
 * slots.
 */
public static int[] _noteids = null;
/**
 * ID of the note opened for editing by an item click; 0 means none, and the update statements use
 * it in their WHERE clause.
 */
public static int _selectednoteid = 0;
/**
 * ID of the note last long-pressed; _confirmdelete deletes the row with this ID.
 */
public static int _longpressedid = 0;
public static int _pendingindex = 0;
public static String _selectedtitle = "";
public static String _selectednote = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btindietro = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelopzioninota = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btcondividi = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btelimina = null;
public httputils2service _httpservice = null;
/**
 * References to other modules; only _home (for the alias) and _starter (for the file provider) are
 * read in this class.
 */
public main _main = null;
public passwordhome _passwordhome = null;
public contacthome _contacthome = null;
public starter _starter = null;
public home _home = null;
public imagehomeimage _imagehomeimage = null;
public documenthome _documenthome = null;
public pdfhome _pdfhome = null;
public camera _camera = null;
public chatactivity _chatactivity = null;
public profile _profile = null;
public info _info = null;
public servizionotifica _servizionotifica = null;
public s1 _s1 = null;
public privacy _privacy = null;
public homeflat _homeflat = null;
public restart _restart = null;
public dbutils _dbutils = null;
public imagedownloader _imagedownloader = null;
/**
 * Loads the "Note" layout, which fills the view fields, then opens the database before _loadnotes,
 * which queries it. The bitmaps are loaded after that and set as backgrounds for the panels and
 * buttons.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("Note",mostCurrent.activityBA);
_initdatabase();
_loadnotes();
mostCurrent._homebackground.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"NoteView.png");
mostCurrent._panelhomenote.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._homebackground.getObject()));
mostCurrent._addbackground.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ImgAddNota.png");
mostCurrent._panelaggnota.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._addbackground.getObject()));
// The view panel reuses the add panel's background bitmap.
mostCurrent._panelviewnota.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._addbackground.getObject()));
mostCurrent._eyeicon.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"occhio.png");
mostCurrent._btproteggi.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._eyeicon.getObject()));
mostCurrent._eyeicon2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"occhio.png");
mostCurrent._btproteggi2.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._eyeicon2.getObject()));
mostCurrent._backicon.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Indietro.png");
mostCurrent._btindietro.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._backicon.getObject()));
mostCurrent._aggnotaicon.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AggNota.png");
mostCurrent._imageviewaggnota.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._aggnotaicon.getObject()));
mostCurrent._dialogicon.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Icon.png");
mostCurrent._btinsertnota.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._dialogicon.getObject()));
// The insert and modify buttons share the same dialog icon bitmap.
mostCurrent._btmodificanota.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._dialogicon.getObject()));
mostCurrent._fileicon.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"filetxt.png");
// Loaded here for the delete confirmation dialog in _confirmdelete.
mostCurrent._removeicon.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"IcoElimina.png");
return "";
}
/**
 * No work is done on pause; the handler only exists so the event has a target.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Shares the long-pressed note as a text file: the title, a blank line, then the body, so title
 * "Shopping" with body "milk" gives "Shopping\n\nmilk". The text goes into Message.txt in the
 * starter's shared folder and is offered through a chooser.
 */
public static String  _btcondividi_click() throws Exception{
String _file2send = "";
anywheresoftware.b4a.objects.IntentWrapper _send = null;
_file2send = mostCurrent._selectedtitle+"\n\n"+mostCurrent._selectednote;
anywheresoftware.b4a.keywords.Common.File.WriteString(mostCurrent._starter._fileprovider._sharedfolder ,"Message.txt",_file2send);
_send = new anywheresoftware.b4a.objects.IntentWrapper();
_send.Initialize("android.intent.action.SEND","");
_send.SetType("text/plain");
// EXTRA_STREAM carries the content URI from the file provider rather than a file path.
_send.PutExtra("android.intent.extra.STREAM",mostCurrent._starter._fileprovider._getfileuri("Message.txt"));
_send.WrapAsIntentChooser("Select");
// Lets the receiving app read the file URI.
_send.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_send.getObject()));
return "";
}
public static String  _btelimina_click() throws Exception{
int _i = 0;
// The rows are only stepped through, so the loop's sole effect is on _i; for example three rows
// leave _i at 3.
mostCurrent._cursor.setObject((android.database.Cursor)(_database.ExecQuery("SELECT  ID FROM Note")));
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._cursor.getRowCount()-1);
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))  ) {
mostCurrent._cursor.setPosition(_i);
 }
};
mostCurrent._cursor.Close();
// after the loop _i holds the row count
_confirmdelete(_i,_longpressedid);
mostCurrent._panelopzioninota.setVisible(Common.False);
return "";
}
/**
 * Returns to the list directly when both edit fields still equal the texts loaded by the item
 * click; any change leads to the save question instead.
 */
public static String  _btindietro_click() throws Exception{
if ((mostCurrent._edittexttitleagg.getText()).equals(mostCurrent._selectedtitle) && (mostCurrent._edtpadagg.getText()).equals(mostCurrent._selectednote)) { 
mostCurrent._panelhomenote.setVisible(Common.True);
mostCurrent._panelviewnota.setVisible(Common.False);
mostCurrent._edittexttitleagg.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtpadagg.setText(BA.ObjectToCharSequence(""));
 }else {
_asksavechanges();
 };
return "";
}
public static String  _btinsertnota_click() throws Exception{
String _date = "";
String _time = "";
String _datafusione = "";
// The date uses the pattern "dd MMM yyyy". Hour and minute are not zero-padded, so 9:05 becomes
// "9:5", and four spaces join the two parts.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd MMM yyyy");
_date = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_time = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+":"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_datafusione = _date+"    "+_time;
// Both title and body must be non-empty; otherwise only the hint toast is shown and nothing is
// stored.
if ((mostCurrent._edittexttitle.getText()).equals("") == false && (mostCurrent._edtpad.getText()).equals("") == false) { 
// Parameterized insert; the Alias column takes _processstring from the home module.
_database.ExecNonQuery2("INSERT INTO Note (Titolo,Nota,Data,Alias)VALUES(?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._edittexttitle.getText()),(Object)(mostCurrent._edtpad.getText()),(Object)(_datafusione),(Object)(mostCurrent._home._processstring /*String*/ )}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Note Added"),Common.True);
mostCurrent._activity.Finish();
// Finishes this instance and starts Note again; the following lines still run on the finishing
// instance before the new one is created.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Note"));
mostCurrent._panelaggnota.setVisible(Common.False);
mostCurrent._edittexttitle.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtpad.setText(BA.ObjectToCharSequence(""));
// Appends the newest row to the list, which resets the add panel again.
_addnotetolist();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Add a title and Nota, to continue, otherwise press 'x' to cancel."),Common.True);
 };
return "";
}
public static String  _btmic_click() throws Exception{
return "";
}
/**
 * Saves the edit fields onto the row with _selectednoteid, rebuilds the list from the database and
 * clears the selection.
 */
public static String  _btmodificanota_click() throws Exception{
_database.ExecNonQuery2("Update Note SET Titolo = ?, Nota = ? WHERE ID=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._edittexttitleagg.getText()),(Object)(mostCurrent._edtpadagg.getText()),(Object)(_selectednoteid)}));
mostCurrent._listviewnota.Clear();
mostCurrent._panelhomenote.setVisible(Common.True);
mostCurrent._panelviewnota.setVisible(Common.False);
_loadnotes();
_selectednoteid = (int) (0);
mostCurrent._selectedtitle = "";
mostCurrent._selectednote = "";
return "";
}
public static String  _btproteggi_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Profile"));
return "";
}
public static String  _btproteggi2_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Profile"));
return "";
}
/**
 * Asks for confirmation, then deletes the row with _longpressedid, rebuilds the list and shows a
 * toast; a "No" answer changes nothing.
 */
public static String  _confirmdelete(int _index,Object _message) throws Exception{
int _result = 0;
mostCurrent._panelopzioninota.setVisible(Common.False);
_result = Common.Msgbox2(BA.ObjectToCharSequence("Are you sure?"),BA.ObjectToCharSequence("Remove selected Image"),"Yes","","No",(android.graphics.Bitmap)(mostCurrent._removeicon.getObject()),mostCurrent.activityBA);
// Only the positive button deletes; the empty middle label means no cancel button is shown.
if (_result==Common.DialogResponse.POSITIVE) { 
_database.ExecNonQuery("DELETE FROM Note where ID = '"+BA.NumberToString(_longpressedid)+"'");
mostCurrent._listviewnota.Clear();
_loadnotes();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Nota Deleted"),Common.True);
 };
return "";
}
/**
 * Gives every per-instance field a fresh, empty object and resets the selection state; it runs
 * through the globals event before each activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._homebackground = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._viewbackground = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._addbackground = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._eyeicon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._eyeicon2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._backicon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._aggnotaicon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._dialogicon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._fileicon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._removeicon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._imagehome = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageviewaggnota = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btproteggi = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._listviewnota = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._listviewnota2 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._imageviewlucgreen = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panelaggnota = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btmic = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelhomenote = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btproteggi2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtpad = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btinsertnota = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edittexttitle = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._panelviewnota = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edittexttitleagg = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._confirmbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pendingtext = "";
mostCurrent._edtpadagg = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._dialogbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btmodificanota = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._listitemdata = new _dataitemscategorynota();
// Fixed capacity of 1000 note IDs per instance.
_noteids = new int[(int) (1000)];
_selectednoteid = (int) (0);
_longpressedid = (int) (0);
_pendingindex = (int) (0);
mostCurrent._selectedtitle = "";
mostCurrent._selectednote = "";
mostCurrent._btindietro = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelopzioninota = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btcondividi = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btelimina = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Swaps the list panel for the add panel and puts focus in the body field.
 */
public static String  _imageviewaggnota_click() throws Exception{
mostCurrent._panelhomenote.setVisible(Common.False);
mostCurrent._panelaggnota.setVisible(Common.True);
mostCurrent._edtpad.RequestFocus();
return "";
}
/**
 * Opens the view panel for the clicked note. It re-queries in the same ID DESC order as
 * _loadnotes, so list positions map to query rows: with IDs 7, 5 and 2 listed in that order,
 * position 1 selects ID 5.
 */
public static String  _listviewnota_itemclick(int _position,Object _value) throws Exception{
String[] _titles = null;
String[] _notes = null;
int _i = 0;
mostCurrent._panelviewnota.setVisible(Common.True);
mostCurrent._panelhomenote.setVisible(Common.False);
// The arrays are filled with empty strings, so slots the loop has not reached yet read as "".
_titles = new String[(int) (1000)];
java.util.Arrays.fill(_titles,"");
_notes = new String[(int) (1000)];
java.util.Arrays.fill(_notes,"");
mostCurrent._cursor.setObject((android.database.Cursor)(_database.ExecQuery("SELECT  ID,Titolo,Nota,Data FROM Note ORDER BY ID DESC")));
{
final int step10 = 1;
final int limit10 = (int) (mostCurrent._listviewnota.getSize()-1);
for (_i = (int) (0); (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10)) ) {
mostCurrent._cursor.setPosition(_i);
_noteids[_i] = mostCurrent._cursor.GetInt("ID");
_titles[_i] = mostCurrent._cursor.GetString("Titolo");
_notes[_i] = mostCurrent._cursor.GetString("Nota");
// the clicked row's values are (re)applied on every pass
mostCurrent._edittexttitleagg.setText(BA.ObjectToCharSequence(_titles[_position]));
mostCurrent._edtpadagg.setText(BA.ObjectToCharSequence(_notes[_position]));
_selectednoteid = _noteids[_position];
mostCurrent._selectedtitle = _titles[_position];
mostCurrent._selectednote = _notes[_position];
 }
};
mostCurrent._cursor.Close();
return "";
}
/**
 * Shows the options panel and records the long-pressed note's ID, title and body for the share and
 * delete buttons.
 */
public static String  _listviewnota_itemlongclick(int _position,Object _value) throws Exception{
int _idnota = 0;
String _titolo = "";
String _nota = "";
int _i = 0;
mostCurrent._panelopzioninota.setVisible(Common.True);
mostCurrent._cursor.setObject((android.database.Cursor)(_database.ExecQuery("SELECT  ID,Titolo,Nota,Data FROM Note ORDER BY ID DESC")));
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._listviewnota.getSize()-1);
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
// Every pass moves to the same row, _position, so after the loop the cursor sits on the
// long-pressed note whenever the list is non-empty.
mostCurrent._cursor.setPosition(_position);
 }
};
// Read after the loop, so the values come from row _position.
_idnota = mostCurrent._cursor.GetInt("ID");
_titolo = mostCurrent._cursor.GetString("Titolo");
_nota = mostCurrent._cursor.GetString("Nota");
mostCurrent._selectedtitle = _titolo;
mostCurrent._selectednote = _nota;
_longpressedid = _idnota;
mostCurrent._cursor.Close();
return "";
}
/**
 * Rebuilds the list from every row, newest ID first. Each item shows the title and date on the
 * first line, the body on the second and the file icon, then the add panel is hidden and cleared.
 */
public static String  _loadnotes() throws Exception{
_dataitemscategorynota _d = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor2 = null;
String _title = "";
String _note = "";
int _i = 0;
_d = new _dataitemscategorynota();
_cursor2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The icon is reloaded on every call, so _addnotetolist later reuses the bitmap loaded here.
mostCurrent._fileicon.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Filetxt.png");
_cursor2.setObject((android.database.Cursor)(_database.ExecQuery("SELECT  ID,Titolo,Nota,Data FROM Note ORDER BY ID DESC")));
// A row count is never negative, so this block also runs with zero rows: the loop is skipped and
// the divider and panel reset still happen.
if (_cursor2.getRowCount()>-1) { 
{
final int step6 = 1;
final int limit6 = (int) (_cursor2.getRowCount()-1);
// The step is 1, so this runs _i from 0 to count−1; for example three rows give 0, 1 and 2.
for (_i = (int) (0); (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_cursor2.setPosition(_i);
_title = _cursor2.GetString("Titolo");
_note = _cursor2.GetString("Nota");
// The title and date are separated by a line break, which is why the first label is 50 dip tall.
_d.FristRow /*String*/  = _title+" \n"+_cursor2.GetString("Data");
_d.ScondRow /*String*/  = _note;
_d.Picture /*anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper*/  = mostCurrent._fileicon;
// Item template: 150 dip tall, a 50×50 dip icon at (5,10), the title label at left 70 and top 20,
// and the body label at left 20 and top 80. It is set again for every row with the same values.
mostCurrent._listviewnota.getTwoLinesAndBitmap().setItemHeight(Common.DipToCurrent((int) (150)));
mostCurrent._listviewnota.getTwoLinesAndBitmap().ImageView /*anywheresoftware.b4a.objects.ImageViewWrapper*/ .SetLayout(Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (50)));
mostCurrent._listviewnota.getTwoLinesAndBitmap().ImageView /*anywheresoftware.b4a.objects.ImageViewWrapper*/ .setGravity(Common.Gravity.FILL);
mostCurrent._listviewnota.getTwoLinesAndBitmap().Label /*anywheresoftware.b4a.objects.LabelWrapper*/ .setTextSize((float) (18));
mostCurrent._listviewnota.getTwoLinesAndBitmap().Label /*anywheresoftware.b4a.objects.LabelWrapper*/ .setLeft(Common.DipToCurrent((int) (70)));
mostCurrent._listviewnota.getTwoLinesAndBitmap().Label /*anywheresoftware.b4a.objects.LabelWrapper*/ .setTop(Common.DipToCurrent((int) (20)));
mostCurrent._listviewnota.getTwoLinesAndBitmap().Label /*anywheresoftware.b4a.objects.LabelWrapper*/ .setHeight(Common.DipToCurrent((int) (50)));
mostCurrent._listviewnota.getTwoLinesAndBitmap().Label /*anywheresoftware.b4a.objects.LabelWrapper*/ .setTextColor(Common.Colors.Black);
mostCurrent._listviewnota.getTwoLinesAndBitmap().SecondLabel /*anywheresoftware.b4a.objects.LabelWrapper*/ .setTextColor(Common.Colors.Gray);
mostCurrent._listviewnota.getTwoLinesAndBitmap().SecondLabel /*anywheresoftware.b4a.objects.LabelWrapper*/ .setLeft(Common.DipToCurrent((int) (20)));
mostCurrent._listviewnota.getTwoLinesAndBitmap().SecondLabel /*anywheresoftware.b4a.objects.LabelWrapper*/ .setTop(Common.DipToCurrent((int) (80)));
mostCurrent._listviewnota.getTwoLinesAndBitmap().SecondLabel /*anywheresoftware.b4a.objects.LabelWrapper*/ .setTextSize((float) (15));
mostCurrent._listviewnota.getTwoLinesAndBitmap().SecondLabel /*anywheresoftware.b4a.objects.LabelWrapper*/ .setHeight(Common.DipToCurrent((int) (54)));
mostCurrent._listviewnota.getTwoLinesAndBitmap().SecondLabel /*anywheresoftware.b4a.objects.LabelWrapper*/ .setWidth(mostCurrent._listviewnota.getWidth());
// _d is passed as the item's return value.
mostCurrent._listviewnota.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_d.FristRow /*String*/ ),BA.ObjectToCharSequence(_d.ScondRow /*String*/ ),(Object)(_d.Picture /*anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper*/ .getObject()),(Object)(_d));
_setlistdivider(mostCurrent._listviewnota,Common.Colors.LightGray,Common.DipToCurrent((int) (1)));
 }
};
_cursor2.Close();
// This later call replaces the 1 dip divider set inside the loop, so the final divider is 5 dip.
_setlistdivider(mostCurrent._listviewnota,Common.Colors.LightGray,Common.DipToCurrent((int) (5)));
mostCurrent._panelaggnota.setVisible(Common.False);
mostCurrent._edittexttitle.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtpad.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
/**
 * This appends a single item built from the newest row, the note just inserted. It then resets
 * the add panel the same way _loadnotes does.
 */
public static String  _addnotetolist() throws Exception{
_dataitemscategorynota _d = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor2 = null;
String _title = "";
String _note = "";
int _i = 0;
_d = new _dataitemscategorynota();
_cursor2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Same query and order as _loadnotes, so row 0 is the highest ID.
_cursor2.setObject((android.database.Cursor)(_database.ExecQuery("SELECT  ID,Titolo,Nota,Data FROM Note ORDER BY ID DESC")));
{
final int step4 = 1;
final int limit4 = (int) (_cursor2.getRowCount()-1);
for (_i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
// The loop only moves the cursor. It stops on the last row in ID DESC order, the oldest.
_cursor2.setPosition(_i);
 }
};
// The first row in ID DESC order is the note just inserted.
_cursor2.setPosition((int) (0));
_title = _cursor2.GetString("Titolo");
_note = _cursor2.GetString("Nota");
_d.FristRow /*String*/  = _title+" \n"+_cursor2.GetString("Data");
_d.ScondRow /*String*/  = _note;
// Uses the _fileicon bitmap loaded by the last _loadnotes call.
_d.Picture /*anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper*/  = mostCurrent._fileicon;
mostCurrent._listviewnota.getTwoLinesAndBitmap().setItemHeight(Common.DipToCurrent((int) (150)));
mostCurrent._listviewnota.getTwoLinesAndBitmap().ImageView /*anywheresoftware.b4a.objects.ImageViewWrapper*/ .SetLayout(Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (50)));
mostCurrent._listviewnota.getTwoLinesAndBitmap().ImageView /*anywheresoftware.b4a.objects.ImageViewWrapper*/ .setGravity(Common.Gravity.FILL);
mostCurrent._listviewnota.getTwoLinesAndBitmap().Label /*anywheresoftware.b4a.objects.LabelWrapper*/ .setTextSize((float) (18));
mostCurrent._listviewnota.getTwoLinesAndBitmap().Label /*anywheresoftware.b4a.objects.LabelWrapper*/ .setLeft(Common.DipToCurrent((int) (70)));
mostCurrent._listviewnota.getTwoLinesAndBitmap().Label /*anywheresoftware.b4a.objects.LabelWrapper*/ .setTop(Common.DipToCurrent((int) (20)));
mostCurrent._listviewnota.getTwoLinesAndBitmap().Label /*anywheresoftware.b4a.objects.LabelWrapper*/ .setHeight(Common.DipToCurrent((int) (50)));
mostCurrent._listviewnota.getTwoLinesAndBitmap().Label /*anywheresoftware.b4a.objects.LabelWrapper*/ .setTextColor(Common.Colors.Black);
mostCurrent._listviewnota.getTwoLinesAndBitmap().SecondLabel /*anywheresoftware.b4a.objects.LabelWrapper*/ .setTextColor(Common.Colors.Gray);
mostCurrent._listviewnota.getTwoLinesAndBitmap().SecondLabel /*anywheresoftware.b4a.objects.LabelWrapper*/ .setLeft(Common.DipToCurrent((int) (20)));
mostCurrent._listviewnota.getTwoLinesAndBitmap().SecondLabel /*anywheresoftware.b4a.objects.LabelWrapper*/ .setTop(Common.DipToCurrent((int) (80)));
mostCurrent._listviewnota.getTwoLinesAndBitmap().SecondLabel /*anywheresoftware.b4a.objects.LabelWrapper*/ .setTextSize((float) (15));
mostCurrent._listviewnota.getTwoLinesAndBitmap().SecondLabel /*anywheresoftware.b4a.objects.LabelWrapper*/ .setHeight(Common.DipToCurrent((int) (54)));
mostCurrent._listviewnota.getTwoLinesAndBitmap().SecondLabel /*anywheresoftware.b4a.objects.LabelWrapper*/ .setWidth(mostCurrent._listviewnota.getWidth());
mostCurrent._listviewnota.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_d.FristRow /*String*/ ),BA.ObjectToCharSequence(_d.ScondRow /*String*/ ),(Object)(_d.Picture /*anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper*/ .getObject()),(Object)(_d));
_setlistdivider(mostCurrent._listviewnota,Common.Colors.LightGray,Common.DipToCurrent((int) (1)));
_cursor2.Close();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Note added to the protected archive"),Common.True);
// As in _loadnotes, the 5 dip divider set last is the one that stays.
_setlistdivider(mostCurrent._listviewnota,Common.Colors.LightGray,Common.DipToCurrent((int) (5)));
mostCurrent._panelaggnota.setVisible(Common.False);
mostCurrent._edittexttitle.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtpad.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Makes sure dbn.db exists in the internal directory and opens it.
 */
public static String  _initdatabase() throws Exception{
String _dbdir = "";
_dbdir = "";
if (anywheresoftware.b4a.keywords.Common.File.getExternalWritable()) { 
_dbdir = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
 }else {
_dbdir = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
 };
// The asset copy is made only when no file exists yet, so notes already stored are never
// overwritten by the bundled database.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"dbn.db")==Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dbn.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"dbn.db");
 };
// _dbdir is the internal directory whichever branch ran, so this opens the copy checked above;
// true allows the file to be created.
_database.Initialize(_dbdir,"dbn.db",Common.True);
anywheresoftware.b4a.keywords.Common.Log("dbn Inizializzato");
return "";
}
/**
 * Runs once per process and only creates the handle; opening happens in _initdatabase.
 */
public static String  _process_globals() throws Exception{
_database = new anywheresoftware.b4a.sql.SQL();
return "";
}
/**
 * Asks whether to save the edited note. Yes writes both fields onto the row with _selectednoteid
 * and shows a toast; No clears the edit fields. Both paths rebuild the list, return to the list
 * panel and reset the selection.
 */
public static String  _asksavechanges() throws Exception{
int _result = 0;
_result = Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("Save the changes?"),"Yes","","No",(android.graphics.Bitmap)(mostCurrent._dialogicon.getObject()),mostCurrent.activityBA);
if (_result==Common.DialogResponse.POSITIVE) { 
_database.ExecNonQuery2("Update Note SET Titolo = ?, Nota = ? WHERE ID=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._edittexttitleagg.getText()),(Object)(mostCurrent._edtpadagg.getText()),(Object)(_selectednoteid)}));
mostCurrent._listviewnota.Clear();
mostCurrent._panelhomenote.setVisible(Common.True);
mostCurrent._panelviewnota.setVisible(Common.False);
_loadnotes();
_selectednoteid = (int) (0);
mostCurrent._selectedtitle = "";
mostCurrent._selectednote = "";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Modified note"),Common.True);
 }else {
mostCurrent._listviewnota.Clear();
mostCurrent._panelhomenote.setVisible(Common.True);
mostCurrent._panelviewnota.setVisible(Common.False);
mostCurrent._edittexttitleagg.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtpadagg.setText(BA.ObjectToCharSequence(""));
_loadnotes();
_selectednoteid = (int) (0);
mostCurrent._selectedtitle = "";
mostCurrent._selectednote = "";
 };
return "";
}
/**
 * Sets a ListView's divider through reflection: a ColorDrawable of the given color, and a height
 * in pixels. For example DipToCurrent(5) at density 2.0 gives 10 px.
 */
public static String  _setlistdivider(anywheresoftware.b4a.objects.ListViewWrapper _listview,int _colorvalue,int _dividersize) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _drawable = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_drawable = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_drawable.Initialize(_colorvalue,(int) (0));
_r.Target = (Object)(_listview.getObject());
_r.RunMethod4("setDivider",new Object[]{(Object)(_drawable.getObject())},new String[]{"android.graphics.drawable.Drawable"});
// The height is passed as text together with the primitive type name, so the reflection helper can
// convert it for setDividerHeight(int).
_r.RunMethod2("setDividerHeight",BA.NumberToString(_dividersize),"java.lang.int");
return "";
}

/**
 * Data for one list item: first line, second line and icon. _loadnotes and _addnotetolist set the
 * fields directly without calling Initialize, so IsInitialized stays false there.
 */
public static class _dataitemscategorynota {
    public String FristRow;
    public boolean IsInitialized;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper Picture;
    public String ScondRow;

    public void Initialize() {
        IsInitialized = true;
        FristRow = "";
        ScondRow = "";
        Picture = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
    }

    @Override
    public String toString() {
        // Text form built by BA.TypeToString from the object's fields.
        return BA.TypeToString(this, false);
    }
}
}
