/*
 * Runs a full-screen Android screen whose lifecycle and input callbacks are passed into the BA
 * event runtime, with handlers that implement profile creation and PIN login. onCreate sets up the
 * shared processBA and a BALayout. WaitForLayout then polls until that layout has a width, and
 * afterFirstLayout builds activityBA, runs the globals initializers and raises activity_create and
 * activity_resume. _activity_create opens the SQLite database and sets up views, images and a
 * banner, then _loadpindata reads the Info table to pick the login panel or the create-profile
 * panel. Digit taps append to two text fields, and a 1 ms pinTimer compares the typed PIN with the
 * stored one to start HOME. Static fields such as mostCurrent, processBA, database and pin are
 * shared across instances, so static handlers reach the live screen through mostCurrent.
 */
package com.ZendaNor.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class profile extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause of the current instance. WaitForLayout,
	 * ResumeMessage and every static handler read it to reach the instance in front, so null here
	 * means no instance is resumed.
	 */
	public static profile mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true by WaitForLayout once the layout has a
	 * width. Pending WaitForLayout runnables return at once after that.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed as the
	 * first-time flag, so one-time setup such as the fingerprint initialization in
	 * _activity_create runs once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime created by the first onCreate and reused by later instances. Every
	 * event raise and hook call in this class goes through it, so it must exist before any
	 * callback below runs.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime that stays null until afterFirstLayout creates it; onResume relies on
	 * that null to skip its resume message during creation.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Collected by addMenuItem and turned into real menu entries in onCreateOptionsMenu. It stays
     * null until the first item arrives.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both flags are read in onCreate before setContentView. That order matters because Android
	 * only accepts requestFeature before content is set.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * so two copies do not linger, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process globals: _process_globals creates database, pinTimer and fingerprint, _initdatabase
     * opens database, and _loadpindata fills pin, alias and keyValue from the Info table.
     */
    public static SQL database = null;
public static int counter = 0;
public static Timer pinTimer = null;
public static String keyValue = "";
public static fingerprintmanager fingerprint = null;
public static String alias = "";
public static String pin = "";
public static String dbDirectory = "";

	 /**
	  * Cached results of subExists for activity_keypress and activity_keyup. Null means not
	  * checked yet, so each lookup runs at most once per instance.
	  */
	 private Boolean onKeySubExist = null;
	 private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // The first creation in the process builds processBA and loads the handler table from this
        // class. Later creations reuse it and instead finish any leftover previous instance other
        // than this one.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.ZendaNor.android", "com.ZendaNor.android.profile");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (profile).");
				p.finish();
			}
		}
        // Held paused until afterFirstLayout clears the flag after activity_create, because no
        // activityBA or views exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen)
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        // Drops the weak reference to an older instance's activityBA. Until afterFirstLayout
        // stores the new one, nothing can reach the old runtime through sharedProcessBA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout created next does the setup for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The runnable is posted after 5 ms when startFromActivity returns true; when it returns
        // false, wl has only been handed to that call and is not posted here.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Delays setup until the layout has been measured, because afterFirstLayout and the layout
	 * loading after it need real sizes.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means no layout pass has happened yet, so the runnable re-posts itself.
			// For example, if measuring finishes at 12 ms, checks run near 5 and 10 ms and setup
			// proceeds on the check near 15 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params, pinning the layout to those
			// dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call so any copy of this runnable still queued stops at the first
			// check.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become mostCurrent while this one was polling; only the
        // current one builds its runtime.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.ZendaNor.android", "com.ZendaNor.android.profile");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter before activity_create loads the layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised on the first creation only, then CREATE passes this
        // instance's runtime objects and the activity wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.ZendaNor.android.profile", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first and instance globals second, because _activity_create uses the
        // wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (profile) Create, isFirst = " + isFirst + " **");
        // The current isFirst is passed to activity_create and cleared right after, so every later
        // creation in the process sees false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Re-checked because activity_create can run long enough for another instance to take over
		// mostCurrent; resume is then left to that instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (profile) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt through reflection, so items added
        // during activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            try {
                Class.forName("android.app.Activity").getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists. Reflection failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over the menu entirely, and the item list is skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false shows no menu when nothing was added.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with BA.cul so it matches the lower-case handler
			// names. A click raises the name plus "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button raises activity_actionbarhomeclick. Every other item goes to the
    // platform default.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // The hook may change the menu, and the method returns true so the menu is shown.
    super.onPrepareOptionsMenu(menu);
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
       // The event is raised only when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Used as the class token when this screen is named to the runtime, for example in the
     * fingerprint initialization in _activity_create.
     */
    public static Class<?> getObject() {
		return profile.class;
	}
	/**
	 * Returns true for handled, or null for not handled so onKeyDown falls back to the platform
	 * default. A hook returning true wins over everything.
	 */
	private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is consumed at once and the keypress event runs later from
			// the handler queue, so whether to finish is decided after this callback returns.
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously. A false result leaves the method returning
				// null.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return null;
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key, and false on Back
		 * finishes the screen. With this file's _activity_keypress, Back starts the restart
		 * service and returns false, so runDirectly then calls finish().
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Null from the handler means the key was not handled, so the platform default runs.
        Boolean res = onKeyDownHandler(keyCode, event);
        if (res == null)
		    return super.onKeyDown(keyCode, event);
        else
            return res;
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Mirrors the key-down path: a hook returning true, or an activity_keyup result of null or
		// true, consumes the key; anything else goes to the platform default.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stored so later getIntent calls return the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran, so there is no runtime state to
        // pause.
        if (_activity == null)
            return;
        // An older instance pausing after a newer one took over must not touch the shared state.
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause runs, and its flag tells whether
		// the screen is finishing.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (profile) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so static handlers and pending ResumeMessage runnables ignore this instance
        // until onResume sets it again.
        mostCurrent = null;
        // Only an instance that will survive is remembered, so the next onCreate can finish it.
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
        	// Posted instead of raised directly, so activity_resume runs after the current
        	// callbacks. The message checks again that this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			// Skips the resume if the screen paused again or was replaced before the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (profile) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The runtime receives the full result, while the hook gets only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising "globals" runs _globals, which creates fresh view wrappers for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, pairing its name with whether
        // grantResults at the same index equals PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Instance fields below are created empty by _globals on each creation and filled or configured in
 * _activity_create.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper cursor = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _image2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _image1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _image3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _image6 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _image5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _image4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _image7 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _image8 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _image9 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _image0 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bitmapDigit1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bitmapDigit2 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bitmapDigit3 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bitmapDigit4 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bitmapDigit5 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bitmapDigit6 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bitmapDigit7 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bitmapDigit8 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bitmapDigit9 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bitmapDigit0 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bitmapIcon = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bitmapEye = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bitmapFingerprint = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editalias = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editpin = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btceateprofile = null;
public anywheresoftware.b4a.objects.PanelWrapper _pcreateprofile = null;
public anywheresoftware.b4a.objects.PanelWrapper panelPin = null;
public anywheresoftware.b4a.objects.PanelWrapper _panellogin = null;
public anywheresoftware.b4a.objects.LabelWrapper _lpinstatic = null;
public anywheresoftware.b4a.objects.AnimationWrapper pinAnimation = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewlogo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btvisuapin = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittextvpin = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittextverify = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper adView = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btimprontadigit = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public com.ZendaNor.android.main _main = null;
public com.ZendaNor.android.passwordhome _passwordhome = null;
public com.ZendaNor.android.contacthome _contacthome = null;
public com.ZendaNor.android.starter _starter = null;
public com.ZendaNor.android.home _home = null;
public com.ZendaNor.android.imagehomeimage _imagehomeimage = null;
public com.ZendaNor.android.documenthome _documenthome = null;
public com.ZendaNor.android.pdfhome _pdfhome = null;
public com.ZendaNor.android.camera _camera = null;
public com.ZendaNor.android.chatactivity _chatactivity = null;
public com.ZendaNor.android.info _info = null;
public com.ZendaNor.android.note _note = null;
public com.ZendaNor.android.servizionotifica _servizionotifica = null;
public com.ZendaNor.android.s1 _s1 = null;
public com.ZendaNor.android.privacy _privacy = null;
public com.ZendaNor.android.homeflat _homeflat = null;
public com.ZendaNor.android.restart _restart = null;
public com.ZendaNor.android.dbutils _dbutils = null;
public com.ZendaNor.android.imagedownloader _imagedownloader = null;

/**
 * Delegates through reflection to initializeProcessGlobals in the main class of this package. Any
 * failure is rethrown unchecked, which stops the screen's creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}

public static String  _activity_create(boolean _firsttime) throws Exception{
// Done on the first creation only, with this class and the "auth" event prefix, because
// fingerprint is a process global that outlives the screen.
if (_firsttime) { 
fingerprint._initialize(processBA,getObject(),"auth");
 };
// The layout must load before any view below is touched, and _initdatabase must open the database
// before _loadpindata queries it.
mostCurrent._activity.LoadLayout("Profile",mostCurrent.activityBA);
_initdatabase();
// The fingerprint button is enabled only when a sensor exists and fingerprints are enrolled. A
// missing sensor shows a long toast and a missing enrollment a short one.
if (fingerprint._gethassensor()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Fingerprint sensor not detected."),anywheresoftware.b4a.keywords.Common.True);
 }else 
{
if (fingerprint._gethasenrolled()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No fingerprints were enrolled."),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._btimprontadigit.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }}
;
_load_banners();
// Set up with a 1 ms interval and event name TimerPin, which raises _timerpin_tick. It is set up
// before _loadpindata, which may enable it.
pinTimer.Initialize(processBA,"TimerPin",(long) (1));
_loadpindata();
// One scale animation from x 2, y 1 down to 0 about the view centre, lasting 15 ms.
mostCurrent.pinAnimation.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (2),(float) (1),(float) (0),(float) (0),(android.view.View)(mostCurrent._image0.getObject()));
mostCurrent.pinAnimation.setDuration((long) (15));
// The same Animation object is stored as the tag of all ten digit images, so each click handler
// can fetch it back and play it on its own image.
mostCurrent._image0.setTag((Object)(mostCurrent.pinAnimation.getObject()));
mostCurrent._image1.setTag((Object)(mostCurrent.pinAnimation.getObject()));
mostCurrent._image2.setTag((Object)(mostCurrent.pinAnimation.getObject()));
mostCurrent._image3.setTag((Object)(mostCurrent.pinAnimation.getObject()));
mostCurrent._image4.setTag((Object)(mostCurrent.pinAnimation.getObject()));
mostCurrent._image5.setTag((Object)(mostCurrent.pinAnimation.getObject()));
mostCurrent._image6.setTag((Object)(mostCurrent.pinAnimation.getObject()));
mostCurrent._image7.setTag((Object)(mostCurrent.pinAnimation.getObject()));
mostCurrent._image8.setTag((Object)(mostCurrent.pinAnimation.getObject()));
mostCurrent._image9.setTag((Object)(mostCurrent.pinAnimation.getObject()));
// Every bitmap is read from the assets folder by file name, and each digit image gets the file
// named after its digit.
mostCurrent.bitmapIcon.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Icon.png");
mostCurrent._imageviewlogo.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent.bitmapIcon.getObject()));
mostCurrent.bitmapEye.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"occhio.png");
mostCurrent._btvisuapin.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent.bitmapEye.getObject()));
mostCurrent.bitmapDigit1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1.png");
mostCurrent.bitmapDigit2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"2.png");
mostCurrent.bitmapDigit3.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"3.png");
mostCurrent.bitmapDigit4.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"4.png");
mostCurrent.bitmapDigit5.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"5.png");
mostCurrent.bitmapDigit6.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"6.png");
mostCurrent.bitmapDigit7.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"7.png");
mostCurrent.bitmapDigit8.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"8.png");
mostCurrent.bitmapDigit9.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"9.png");
mostCurrent.bitmapDigit0.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"0.png");
mostCurrent._image1.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent.bitmapDigit1.getObject()));
mostCurrent._image2.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent.bitmapDigit2.getObject()));
mostCurrent._image3.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent.bitmapDigit3.getObject()));
mostCurrent._image4.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent.bitmapDigit4.getObject()));
mostCurrent._image5.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent.bitmapDigit5.getObject()));
mostCurrent._image6.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent.bitmapDigit6.getObject()));
mostCurrent._image7.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent.bitmapDigit7.getObject()));
mostCurrent._image8.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent.bitmapDigit8.getObject()));
mostCurrent._image9.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent.bitmapDigit9.getObject()));
mostCurrent._image0.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent.bitmapDigit0.getObject()));
mostCurrent._imageviewlogo.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent.bitmapIcon.getObject()));
mostCurrent.bitmapFingerprint.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"IconFingerprint2.png");
mostCurrent._btimprontadigit.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent.bitmapFingerprint.getObject()));
// Focus starts on the alias field of the create-profile panel.
mostCurrent._editalias.RequestFocus();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back starts the restart service and returns false. Through runDirectly, that false result on
// Back then finishes this screen.
if (_keycode == KeyCodes.KEYCODE_BACK) { 
anywheresoftware.b4a.keywords.Common.StartService(processBA,restart.getObject());
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Its name uses the same "auth" prefix given to fingerprint._initialize. On success it clears both
 * PIN fields, shows the login panel and starts HOME; on failure it shows and logs the message.
 */
public static String  _auth_complete(boolean _success,String _message) throws Exception{
if (_success) { 
mostCurrent._edittextverify.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittextvpin.setText(BA.ObjectToCharSequence(""));
mostCurrent._panellogin.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pcreateprofile.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("HOME"));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("You have been authenticated!!!"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_message))),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Log(_message);
 };
return "";
}
/**
 * Each filled field is inserted as its own row. For alias "ann" and PIN "1234" one click adds
 * three rows: Nome=ann, Pin=1234 and Key=1, then starts the restart service. With only the alias
 * filled, the Nome row is still added, no Key row is written, and two toasts follow.
 */
public static String  _btceateprofile_click() throws Exception{
if (mostCurrent._editalias.getText().equals("") == false) { 
database.ExecNonQuery2("INSERT INTO Info (Nome)VALUES(?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._editalias.getText())}));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Enter an (Alias) before continuing!"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._editpin.getText().equals("") == false) { 
database.ExecNonQuery2("INSERT INTO Info (Pin)VALUES(?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._editpin.getText())}));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Enter an (Pin) before continuing!"),anywheresoftware.b4a.keywords.Common.True);
 };
if ((mostCurrent._editpin.getText().equals("") == false) && (mostCurrent._editalias.getText().equals("") == false)) { 
database.ExecNonQuery2("INSERT INTO Info (Key)VALUES(?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("1")}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Profile Create Successfull"),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.StartService(processBA,restart.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Enter an (Alias) and (Pin) before continuing!"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _btimprontadigit_click() throws Exception{
fingerprint._startscan();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Scanning..."),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The PIN is revealed only when the field is not empty, and _editpin_focuschanged masks it again
 * on any focus change.
 */
public static String  _btvisuapin_click() throws Exception{
if (mostCurrent._editpin.getText().equals("") == false) { 
mostCurrent._editpin.setPasswordMode(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _editpin_focuschanged(boolean _hasfocus) throws Exception{
mostCurrent._editpin.setPasswordMode(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _editpin_textchanged(String _oldtext,String _newtext) throws Exception{
// Rejects a sixth character by restoring the old text; for example "12345" typed to "123456"
// returns to "12345".
if (_newtext.length()>5) { 
mostCurrent._editpin.setText(BA.ObjectToCharSequence(_oldtext));};
return "";
}
public static String  _edittextverify_textchanged(String _oldtext,String _newtext) throws Exception{
// The verify fields clear completely when a sixth character arrives, so "12345" plus "6" becomes
// empty. The setText call raises this handler again with an empty string, which passes the check.
if (_newtext.length()>5) { 
mostCurrent._edittextverify.setText(BA.ObjectToCharSequence(""));};
return "";
}
public static String  _edittextvpin_textchanged(String _oldtext,String _newtext) throws Exception{
if (_newtext.length()>5) { 
mostCurrent._edittextvpin.setText(BA.ObjectToCharSequence(""));};
return "";
}
/**
 * Runs on each creation through initializeGlobals, so wrappers are fresh for every instance. It
 * resets pin and dbDirectory, while alias and keyValue are reset only in _process_globals.
 */
public static String  _globals() throws Exception{
mostCurrent.cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._image2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._image1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._image3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._image6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._image5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._image4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._image7 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._image8 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._image9 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._image0 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent.bitmapDigit1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent.bitmapDigit2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent.bitmapDigit3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent.bitmapDigit4 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent.bitmapDigit5 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent.bitmapDigit6 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent.bitmapDigit7 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent.bitmapDigit8 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent.bitmapDigit9 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent.bitmapDigit0 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent.bitmapIcon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent.bitmapEye = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent.bitmapFingerprint = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._editalias = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._editpin = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btceateprofile = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pcreateprofile = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent.panelPin = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panellogin = new anywheresoftware.b4a.objects.PanelWrapper();
pin = "";
mostCurrent._lpinstatic = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent.pinAnimation = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._imageviewlogo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btvisuapin = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edittextvpin = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextverify = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent.adView = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._btimprontadigit = new anywheresoftware.b4a.objects.ButtonWrapper();
dbDirectory = "";
return "";
}
public static String  _image0_click() throws Exception{
// Appends the digit to both verify fields. _timerpin_tick compares _edittextverify with the stored
// PIN, and the length check in its textchanged handler empties it after five digits.
mostCurrent._edittextverify.setText(BA.ObjectToCharSequence(mostCurrent._edittextverify.getText()+"0"));
mostCurrent._edittextvpin.setText(BA.ObjectToCharSequence(mostCurrent._edittextvpin.getText()+"0"));
// Takes the shared animation back from the image tag and plays it on the tapped image.
mostCurrent.pinAnimation.setObject((Animation)(mostCurrent._image0.getTag()));
mostCurrent.pinAnimation.Start((android.view.View)(mostCurrent._image0.getObject()));
return "";
}
/**
 * Same as _image0_click with digit 1; the ten digit handlers differ only in the digit and the
 * image.
 */
public static String  _image1_click() throws Exception{
mostCurrent._edittextverify.setText(BA.ObjectToCharSequence(mostCurrent._edittextverify.getText()+"1"));
mostCurrent._edittextvpin.setText(BA.ObjectToCharSequence(mostCurrent._edittextvpin.getText()+"1"));
mostCurrent.pinAnimation.setObject((Animation)(mostCurrent._image1.getTag()));
mostCurrent.pinAnimation.Start((android.view.View)(mostCurrent._image1.getObject()));
return "";
}
public static String  _image2_click() throws Exception{
mostCurrent._edittextverify.setText(BA.ObjectToCharSequence(mostCurrent._edittextverify.getText()+"2"));
mostCurrent._edittextvpin.setText(BA.ObjectToCharSequence(mostCurrent._edittextvpin.getText()+"2"));
mostCurrent.pinAnimation.setObject((Animation)(mostCurrent._image2.getTag()));
mostCurrent.pinAnimation.Start((android.view.View)(mostCurrent._image2.getObject()));
return "";
}
public static String  _image3_click() throws Exception{
mostCurrent._edittextverify.setText(BA.ObjectToCharSequence(mostCurrent._edittextverify.getText()+"3"));
mostCurrent._edittextvpin.setText(BA.ObjectToCharSequence(mostCurrent._edittextvpin.getText()+"3"));
mostCurrent.pinAnimation.setObject((Animation)(mostCurrent._image3.getTag()));
mostCurrent.pinAnimation.Start((android.view.View)(mostCurrent._image3.getObject()));
return "";
}
public static String  _image4_click() throws Exception{
mostCurrent._edittextverify.setText(BA.ObjectToCharSequence(mostCurrent._edittextverify.getText()+"4"));
mostCurrent._edittextvpin.setText(BA.ObjectToCharSequence(mostCurrent._edittextvpin.getText()+"4"));
mostCurrent.pinAnimation.setObject((Animation)(mostCurrent._image4.getTag()));
mostCurrent.pinAnimation.Start((android.view.View)(mostCurrent._image4.getObject()));
return "";
}
public static String  _image5_click() throws Exception{
mostCurrent._edittextverify.setText(BA.ObjectToCharSequence(mostCurrent._edittextverify.getText()+"5"));
mostCurrent._edittextvpin.setText(BA.ObjectToCharSequence(mostCurrent._edittextvpin.getText()+"5"));
mostCurrent.pinAnimation.setObject((Animation)(mostCurrent._image5.getTag()));
mostCurrent.pinAnimation.Start((android.view.View)(mostCurrent._image5.getObject()));
return "";
}
public static String  _image6_click() throws Exception{
mostCurrent._edittextverify.setText(BA.ObjectToCharSequence(mostCurrent._edittextverify.getText()+"6"));
mostCurrent._edittextvpin.setText(BA.ObjectToCharSequence(mostCurrent._edittextvpin.getText()+"6"));
mostCurrent.pinAnimation.setObject((Animation)(mostCurrent._image6.getTag()));
mostCurrent.pinAnimation.Start((android.view.View)(mostCurrent._image6.getObject()));
return "";
}
public static String  _image7_click() throws Exception{
mostCurrent._edittextverify.setText(BA.ObjectToCharSequence(mostCurrent._edittextverify.getText()+"7"));
mostCurrent._edittextvpin.setText(BA.ObjectToCharSequence(mostCurrent._edittextvpin.getText()+"7"));
mostCurrent.pinAnimation.setObject((Animation)(mostCurrent._image7.getTag()));
mostCurrent.pinAnimation.Start((android.view.View)(mostCurrent._image7.getObject()));
return "";
}
public static String  _image8_click() throws Exception{
mostCurrent._edittextverify.setText(BA.ObjectToCharSequence(mostCurrent._edittextverify.getText()+"8"));
mostCurrent._edittextvpin.setText(BA.ObjectToCharSequence(mostCurrent._edittextvpin.getText()+"8"));
mostCurrent.pinAnimation.setObject((Animation)(mostCurrent._image8.getTag()));
mostCurrent.pinAnimation.Start((android.view.View)(mostCurrent._image8.getObject()));
return "";
}
public static String  _image9_click() throws Exception{
mostCurrent._edittextverify.setText(BA.ObjectToCharSequence(mostCurrent._edittextverify.getText()+"9"));
mostCurrent._edittextvpin.setText(BA.ObjectToCharSequence(mostCurrent._edittextvpin.getText()+"9"));
mostCurrent.pinAnimation.setObject((Animation)(mostCurrent._image9.getTag()));
mostCurrent.pinAnimation.Start((android.view.View)(mostCurrent._image9.getObject()));
return "";
}
/**
 * Docks a smart banner at the bottom across the full width. Its height is 32 dip on small
 * landscape screens, 50 dip on small portrait ones and 90 dip when the approximate size is 6 or
 * more.
 */
public static String  _load_banners() throws Exception{
int _h;
mostCurrent.adView.Initialize2(mostCurrent.activityBA,"BannerAd","ca-app-pub-0000000000000000/0000000000",AdViewWrapper.SIZE_SMART_BANNER);
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
// Landscape is detected by 100%x being larger than 100%y.
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else {
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 };
 }else {
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
// Top is screen height minus banner height. For a portrait phone 1920 px tall at density 2, h is
// 100 px and the banner starts at 1820.
mostCurrent._activity.AddView((android.view.View)(mostCurrent.adView.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_h),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_h);
mostCurrent.adView.LoadAd();
return "";
}
/**
 * Uses the same placement as _load_banners with heights of 10 dip on small landscape screens, 150
 * dip on small portrait ones and 90 dip otherwise.
 */
public static String  _load_banners2() throws Exception{
int _h;
mostCurrent.adView.Initialize2(mostCurrent.activityBA,"BannerAd","ca-app-pub-0000000000000000/0000000000",AdViewWrapper.SIZE_SMART_BANNER);
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
 }else {
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150));
 };
 }else {
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
mostCurrent._activity.AddView((android.view.View)(mostCurrent.adView.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_h),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_h);
mostCurrent.adView.LoadAd();
return "";
}
// Reads the stored alias and PIN, then shows either the login panel or the create-profile panel.
public static String  _loadpindata() throws Exception{
// Rows are visited in ascending Pin order, and each visited row overwrites pin and alias, so the
// last visited row's values remain.
int _row = 0;
int _row1 = 0;
mostCurrent.cursor.setObject(database.ExecQuery("SELECT Nome,Pin FROM Info ORDER BY Pin ASC"));
if (mostCurrent.cursor.getRowCount()>0) { 
{
final int step12 = 1;
final int limit12 = (int) (mostCurrent.cursor.getRowCount()-1);
_row = (int) (2) ;
for (;(step12 > 0 && _row <= limit12) || (step12 < 0 && _row >= limit12) ;_row = ((int)(0 + _row + step12))  ) {
mostCurrent.cursor.setPosition(_row);
pin = mostCurrent.cursor.GetString("Pin");
alias = mostCurrent.cursor.GetString("Nome");
 }
};
 };
mostCurrent.cursor.Close();
// Overwrites Cred.txt in the internal folder with two lines; alias "ann" and pin "1234" give
// "Alias= ann" and "Pass= 1234".
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Cred.txt","Alias= "+alias+"\nPass= "+pin);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Cred.txt")) { 
};
// Each visited Key row sets the panels, so the last visited row decides. Key "1" shows the login
// panel with the stored PIN in _lpinstatic and starts pinTimer; any other value shows the
// create-profile panel. With no rows visited, the panels stay as the layout left them.
mostCurrent.cursor.setObject(database.ExecQuery("SELECT  Key FROM Info ORDER BY  Key ASC"));
if (mostCurrent.cursor.getRowCount()>0) { 
{
final int step22 = 1;
final int limit22 = (int) (mostCurrent.cursor.getRowCount()-1);
_row1 = (int) (2) ;
for (;(step22 > 0 && _row1 <= limit22) || (step22 < 0 && _row1 >= limit22) ;_row1 = ((int)(0 + _row1 + step22))  ) {
mostCurrent.cursor.setPosition(_row1);
keyValue = mostCurrent.cursor.GetString("Key");
if ("1".equals(keyValue)) { 
mostCurrent._panellogin.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pcreateprofile.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lpinstatic.setText(BA.ObjectToCharSequence(pin));
pinTimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._panellogin.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pcreateprofile.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }
;
 }
};
// The cursor is closed after each query before the wrapper is reused.
mostCurrent.cursor.Close();
return "";
}
mostCurrent.cursor.Close();
return "";
}
public static String  _initdatabase() throws Exception{
// db.db is copied from the assets only when it is absent from the internal folder, so data from
// earlier runs is kept.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"db.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db.db");
 };
if (anywheresoftware.b4a.keywords.Common.File.getExternalWritable()==anywheresoftware.b4a.keywords.Common.True) { 
dbDirectory = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
 }else {
dbDirectory = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
 };
// Opened with the create flag set to true.
database.Initialize(dbDirectory,"db.db",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Log("DB Inizializzato");
return "";
}
/**
 * Creates database, pinTimer and fingerprint once per process. _activity_create expects them to
 * exist before it initializes and uses them.
 */
public static String  _process_globals() throws Exception{
database = new anywheresoftware.b4a.sql.SQL();
counter = (int) (0);
pinTimer = new anywheresoftware.b4a.objects.Timer();
keyValue = "";
fingerprint = new com.ZendaNor.android.fingerprintmanager();
alias = "";
return "";
}
/**
 * Finds the animation resource ids by name through reflection on the package's R$anim class. Both
 * are passed to overridePendingTransition on the current activity; for example "zoom_enter"
 * resolves to the id of R.anim.zoom_enter.
 */
public static String  _animatetransition(String _enter,String _exit) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _refl = null;
String _packagename = "";
int _resid1 = 0;
int _resid2 = 0;
_refl = new anywheresoftware.b4a.agraham.reflection.Reflection();
_packagename = BA.ObjectToString(_refl.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_resid1 = (int)(BA.ObjectToNumber(_refl.GetStaticField(_packagename+".R$anim",_enter)));
_resid2 = (int)(BA.ObjectToNumber(_refl.GetStaticField(_packagename+".R$anim",_exit)));
_refl.Target = (Object)(_refl.GetActivity(processBA));
_refl.RunMethod4("overridePendingTransition",new Object[]{(Object)(_resid1),(Object)(_resid2)},new String[]{"java.lang.int","java.lang.int"});
return "";
}
public static String  _timerpin_tick() throws Exception{
// Runs every 1 ms while enabled and compares the typed digits with the PIN shown in _lpinstatic.
// On a match, clearing _edittextverify means the next tick compares an empty field.
if ((mostCurrent._edittextverify.getText()).equals(mostCurrent._lpinstatic.getText())) { 
mostCurrent._edittextverify.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittextvpin.setText(BA.ObjectToCharSequence(""));
mostCurrent._panellogin.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pcreateprofile.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("HOME"));
// Called right after StartActivity so the zoom animations apply to that transition.
_animatetransition("zoom_enter","zoom_exit");
 };
return "";
}
}
