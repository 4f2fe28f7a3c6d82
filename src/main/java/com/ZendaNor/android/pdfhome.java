/*
 * Keeps a list of PDF files that are stored in the app's internal folder and indexed in the SQLite
 * table FilePdf. Through it the user can add a PDF with a content chooser, page through it, open
 * it in another app, share it, copy it to external storage or delete its row. The lifecycle
 * methods create one process-wide BA, wait for the first measured layout, and then raise globals,
 * activity_create and activity_resume. processBA resolves those names to the underscore-prefixed
 * static subs below. The subs reach the views only through mostCurrent and share static state:
 * _database, _pdfrenderer, and the _selected values that a long click writes and the option
 * buttons read. Panels are switched by visibility, and page navigation keeps a zero-based index in
 * a label's tag and the one-based number in its text.
 */
package com.ZendaNor.android;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import de.torviro.PDFRendererwrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class pdfhome extends Activity implements B4AActivity{
	/**
	 * The instance now in front. It is set in onCreate and onResume and cleared in onPause, and
	 * every static sub reaches the views through it, so those subs assume it is non-null while
	 * they run.
	 */
	public static pdfhome mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. It is reset in each onCreate, so
	 * a new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised. It is passed as
	 * that event's first-time flag and cleared right after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, built by the first onCreate and reused by later instances, so
	 * the static state below survives activity recreation.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so at most one such leftover instance outlives a recreation.
     */
    public static WeakReference<Activity> previousOne;
    public static Phone.ContentChooser _chooser = null;
/**
 * One renderer is shared by the insert preview and the viewer panel. Whichever of _chooser_result
 * or _listviewpdf_itemclick initialized it last decides which file both sets of page buttons
 * render.
 */
public static PDFRendererwrapper _pdfrenderer = null;
public static SQL _database = null;
/**
 * _selectedname, _selectedlink and _selectedid describe the row picked by the last long click and
 * are read by the option buttons. _pdffilename is the internal file name chosen in _chooser_result
 * and stored by _btinsertpdf_click.
 */
public static String _selectedname = "";
public static String _pdffilename = "";
public static String _selectedlink = "";
public static int _selectedid = 0;
 
 
    /**
     * Items are collected in call order and turned into real menu items later. The list is created
     * lazily, so it stays null when nothing was added, and onCreateOptionsMenu then returns false.
     */
    @Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; the ActionBar calls go through reflection, and a failure is printed and
            // ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
			// A hook that handles the menu replaces the default building completely.
			if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is looked up reflectively and only on API 11 or later; items flagged
            // addToBar show in the bar when there is room.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul so that it matches the lower-case sub
			// names; a click raises eventName_click with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Only the home button is handled here; other items are already served by their own click
    // listeners.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    } else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
 }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return pdfhome.class;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // The first instance in the process builds processBA on the application context, loads the
        // subs and sets the device scale used for layout sizes. Any later instance instead
        // finishes a leftover paused instance other than itself.
        if (processBA == null) {
		    processBA = new BA(getApplicationContext(), null, null, "com.ZendaNor.android", "com.ZendaNor.android.pdfhome");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (pdfhome).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout clears the flag, after
        // activity_create and just before activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
        	// The title feature must be requested before setContentView, which is why this step
        	// comes before the layout is attached.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // The shared BA drops any reference to a previous activity's BA until afterFirstLayout
        // stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is posted here, five milliseconds later, only when
        // startFromActivity returns true; wl is handed to that helper as well.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every five milliseconds until the root layout has a nonzero width, then pins its
	 * layout params to the measured size and runs afterFirstLayout on the current instance. It
	 * stops early when a run already finished or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; the stale one
        // then does nothing.
        if (this != mostCurrent)
			return;
		// The activity BA is bound to this activity and layout with processBA as parent. The
		// shared BA keeps it only through a weak reference, so it does not hold the activity
		// alive.
		activityBA = new BA(this, layout, processBA, "com.ZendaNor.android", "com.ZendaNor.android.pdfhome");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for each newly built activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.ZendaNor.android.pdfhome", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);			
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Main's process globals come first, then the globals sub creates fresh view wrappers.
        // Only then does activity_create run, because it needs those wrappers to load the layout
        // into.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (pdfhome) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// During activity_create another instance can become current. In that case resume is
		// skipped here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (pdfhome) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilding the options menu lets items added during activity_create appear; the call is
        // reflective and limited to API 11 or later.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The result goes first to processBA, which routes it to whatever started the request, and
        // only then to the hooks.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised for each permission, in the order the
        // system lists them.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // Every result other than PERMISSION_GRANTED is reported as denied.
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the package's main class, found by name. Any failure is
     * rethrown as a RuntimeException, so afterFirstLayout stops before raising globals or
     * activity_create.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * The wrappers below are created fresh by _globals and bound to real views when activity_create
 * loads the PDFHome layout.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btannulla = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btinsertpdf = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnext = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btprev = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittexttitle = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewaggpdf = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewpdf = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewresult = null;
public anywheresoftware.b4a.objects.LabelWrapper _lpage = null;
public anywheresoftware.b4a.objects.LabelWrapper _lpages = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelhomepdf = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelinsertpdftext = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pdfviewbitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _aggpdfbitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _resultbitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _removebitmap = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listviewpdf = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewp = null;
public anywheresoftware.b4a.objects.LabelWrapper _lpages2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lpage2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bnext2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btprev2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelviewpdf = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelname = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btapricon = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btelimina = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btscarica = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btshare = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelopzionipdf = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btback = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httpservice = null;
public com.ZendaNor.android.main _main = null;
public com.ZendaNor.android.passwordhome _passwordhome = null;
public com.ZendaNor.android.contacthome _contacthome = null;
public com.ZendaNor.android.starter _starter = null;
public com.ZendaNor.android.home _home = null;
public com.ZendaNor.android.imagehomeimage _imagehomeimage = null;
public com.ZendaNor.android.documenthome _documenthome = null;
public com.ZendaNor.android.camera _camera = null;
public com.ZendaNor.android.chatactivity _chatactivity = null;
public com.ZendaNor.android.profile _profile = null;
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
 * Record for one list row: the file name, the date text and the thumbnail. _loadpdflist attaches
 * it as the row's return value.
 */
public static class _datapanel{
public boolean IsInitialized;
public String FristRow;
public String ScondRow;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper Picture;
/**
 * Marks the record initialized and gives it empty texts and an unloaded bitmap wrapper.
 */
public void Initialize() {
IsInitialized = true;
FristRow = "";
ScondRow = "";
Picture = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

/**
 * These hold the cached answers of the two subExists lookups; they are null until the first key
 * event asks.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	// A hook that handles the key takes precedence over the keypress sub.
	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
		return true;
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
        // On API 18 and later, Back is consumed at once and the keypress sub runs from the handler
        // after onKeyDown returns. Other keys run inline and fall back to default handling only
        // when the sub declines them.
        if (keyCode == KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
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
@Override
public boolean onKeyUp(int keyCode, KeyEvent event) {
	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
		return true;
	if (onKeyUpSubExist == null)
		onKeyUpSubExist = processBA.subExists("activity_keyup");
	if (onKeyUpSubExist) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
		// A keyup sub that returns nothing or true consumes the key; only an explicit false lets
		// the default run.
		if (res == null || res == true)
            return true;
        }
    return super.onKeyUp(keyCode, event);
}
@Override
public void onNewIntent(android.content.Intent intent) {
    super.onNewIntent(intent);
	// Storing the new intent makes later getIntent calls return it instead of the one that started
	// the activity.
	this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
}
@Override 
public void onPause() {
	super.onPause();
    // A pause before afterFirstLayout has built _activity raises nothing.
    if (_activity == null)
        return;
	// A stale instance pausing after a newer one took over must not raise pause events or clear
	// mostCurrent.
	if (this != mostCurrent)
		return;
    // Open message boxes are dismissed before activity_pause is raised.
    anywheresoftware.b4a.Msgbox.dismiss(true);
    BA.LogInfo("** Activity (pdfhome) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    if (mostCurrent != null)
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
    processBA.setActivityPaused(true);
    // Clearing mostCurrent makes pending runnables such as WaitForLayout and ResumeMessage stop;
    // onResume sets it again.
    mostCurrent = null;
    // Only an instance that is not finishing is remembered, so the next onCreate can finish it.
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
    // An instance that already finished afterFirstLayout gets activity_resume through a posted
    // message; a new instance gets it from afterFirstLayout instead.
    if (activityBA != null) { //will be null during activity creation
        ResumeMessage rm = new ResumeMessage(mostCurrent);
        BA.handler.post(rm);
    }
    processBA.runHook("onresume", this, null);
}
    /**
     * Holds the activity weakly so a pending message does not keep it alive. When it runs, the
     * event is dropped unless that same activity is still current.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        @Override
        public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (pdfhome) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
    /**
     * Runs the keypress sub. Null or true consumes the key. False with Back finishes the activity
     * and consumes the key. False with any other key returns false so default handling follows.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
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
/**
 * Loads the PDFHome layout, which binds the view wrappers, then decorates the two image views from
 * asset images and keeps the delete icon for the confirmation dialog. Only the home panel is left
 * visible. The database is opened before the list is filled because _loadpdflist queries
 * _database.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("PDFHome",mostCurrent.activityBA);
mostCurrent._pdfviewbitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"PDFView.png");
mostCurrent._imageviewpdf.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._pdfviewbitmap.getObject()));
mostCurrent._aggpdfbitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AggPdf.png");
mostCurrent._imageviewaggpdf.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._aggpdfbitmap.getObject()));
mostCurrent._removebitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"IcoElimina.png");
mostCurrent._panelhomepdf.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelinsertpdftext.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelviewpdf.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Label text starts at 1 while the tag, which the navigation treats as a zero based index, starts at 0.
mostCurrent._lpage.setText(BA.ObjectToCharSequence(1));
mostCurrent._lpage.setTag((Object)(0));
_initdatabase();
_loadpdflist();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Touching the activity closes the options panel and re-enables the list, which the long-click
 * handler disabled.
 */
public static String  _activity_touch(int _action,float _x,float _y) throws Exception{
mostCurrent._panelhomepdf.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelopzionipdf.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listviewpdf.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Advances the viewer by one page using the same scheme as _btnext_click, on lpage2 and lpages2.
 * For a three-page file: tag 0 and text "1" become tag 1, text "2", and page index 1 is rendered;
 * next, tag 2 and text "3" with index 2 rendered. On the next click both labels read "3", so
 * nothing happens.
 */
public static String  _bnext2_click() throws Exception{
int _val = 0;
int _val1 = 0;
_val = (int)(BA.ObjectToNumber(mostCurrent._lpage2.getTag()));
_val1 = (int)(BA.ObjectToNumber(mostCurrent._lpages2.getTag()));
if ((mostCurrent._lpages2.getText()).equals(mostCurrent._lpage2.getText())) { 
 }else {
if (_val-1<_val1-1) { 
_val = (int)(_val+1);
mostCurrent._lpage2.setText(BA.ObjectToCharSequence(_val+1));
if (BA.ObjectToNumber(mostCurrent._lpage2.getTag())>BA.ObjectToNumber(mostCurrent._lpages2.getTag())) { 
 }else {
mostCurrent._lpage2.setTag((Object)(_val));
 };
 };
mostCurrent._imageviewp.setBitmap((android.graphics.Bitmap)(_pdfrenderer.renderPageforDisplay(_val)));
 };
return "";
}
/**
 * Cancels an insert: it hides the title panel, empties the title and returns to the list.
 */
public static String  _btannulla_click() throws Exception{
mostCurrent._panelinsertpdftext.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittexttitle.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelhomepdf.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Hands the selected PDF to another app through a VIEW intent with a chooser titled "Select"; the
 * file is attached through the starter's file provider. It then closes the options panel and
 * re-enables the list.
 */
public static String  _btapricon_click() throws Exception{
// copy the selected file into the shared folder so other apps can open it
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_selectedlink,starter._fileprovider._sharedfolder,_selectedlink);
IntentWrapper _in = new IntentWrapper();
_in.Initialize("android.intent.action.VIEW","");
starter._fileprovider._attachfile(_in,_selectedlink);
_in.SetType("application/pdf");
_in.WrapAsIntentChooser("Select");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_in.getObject());
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Select App"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelopzionipdf.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listviewpdf.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _btback_click() throws Exception{
mostCurrent._panelviewpdf.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelhomepdf.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Hides the options panel and blocks on a Yes/No dialog. Only the positive answer deletes the
 * FilePdf row whose ID was stored by the last long click, rebuilds the list and shows a toast.
 */
public static String  _btelimina_click() throws Exception{
int _msg = 0;
mostCurrent._panelopzionipdf.setVisible(anywheresoftware.b4a.keywords.Common.False);
_msg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are you sure?"),BA.ObjectToCharSequence("Remove selected PDF"),"Yes","","No",(android.graphics.Bitmap)(mostCurrent._removebitmap.getObject()),mostCurrent.activityBA);
if (_msg==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_database.ExecNonQuery("DELETE FROM FilePdf where ID = '"+BA.NumberToString(_selectedid)+"'");
mostCurrent._listviewpdf.Clear();
_loadpdflist();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("PDF Deleted"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Saves a new list entry for the file chosen in _chooser_result, and requires a non-empty title.
 * The stored row holds the title, a JPEG of the preview bitmap, a date-and-time string, the
 * internal file name and home._processstring.
 */
public static String  _btinsertpdf_click() throws Exception{
byte[] _pdfbytes = null;
String _name = "";
String _datapost = "";
if ((mostCurrent._edittexttitle.getText()).equals("") == false) { 
_pdfbytes = _bitmaptobytes(mostCurrent._resultbitmap);
_name = mostCurrent._edittexttitle.getText();
// This sets the process-wide DateTime format. The text is the day, abbreviated month and year,
// then four spaces and the hour and minute without zero padding, so 9:05 shows as "9:5".
DateTime.setDateFormat("dd MMM yyyy");
_datapost = DateTime.Date(DateTime.getNow());
_datapost = _datapost+"    "+BA.NumberToString(DateTime.GetHour(DateTime.getNow()))+":"+BA.NumberToString(DateTime.GetMinute(DateTime.getNow()));
// The Pdf column receives the preview image bytes, which _loadpdflist later decodes as the row
// thumbnail; the PDF itself stays in the internal folder under the name in Link.
_database.ExecNonQuery2("INSERT INTO FilePdf (Name,Pdf,Data,Link,Alias) VALUES(?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_name),(Object)(_pdfbytes),(Object)(_datapost),(Object)(_pdffilename),(Object)(home._processstring)}));
// All rows are read back newest first and only logged; the cursor is closed before the panels
// switch and the list is rebuilt.
mostCurrent._cursor.setObject(_database.ExecQuery("SELECT Name,Pdf,Data,Link FROM FilePdf ORDER BY ID DESC"));
final int limit = mostCurrent._cursor.getRowCount()-1;
for (int _i = 0; _i <= limit; _i++) {
mostCurrent._cursor.setPosition(_i);
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._cursor.GetString("Name"));
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._cursor.GetString("Data"));
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._cursor.GetString("Link"));
 }
mostCurrent._cursor.Close();
mostCurrent._panelhomepdf.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelinsertpdftext.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittexttitle.setText(BA.ObjectToCharSequence(""));
_loadpdflist();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Enter a Name or Descrition"),BA.ObjectToCharSequence("Info"),mostCurrent.activityBA);
 };
return "";
}
public static String  _btmenu_click() throws Exception{
return "";
}
/**
 * Advances the insert preview by one page. lpage's tag is the zero-based index and its text is the
 * index plus one; lpages holds the page count in both text and tag. Equal texts mean the last page
 * is shown, so the click does nothing.
 */
public static String  _btnext_click() throws Exception{
int _val = 0;
int _val1 = 0;
_val = (int)(BA.ObjectToNumber(mostCurrent._lpage.getTag()));
_val1 = (int)(BA.ObjectToNumber(mostCurrent._lpages.getTag()));
if ((mostCurrent._lpages.getText()).equals(mostCurrent._lpage.getText())) { 
 }else {
if (_val-1<_val1-1) { 
_val = (int)(_val+1);
mostCurrent._lpage.setText(BA.ObjectToCharSequence(_val+1));
if (BA.ObjectToNumber(mostCurrent._lpage.getTag())>BA.ObjectToNumber(mostCurrent._lpages.getTag())) { 
 }else {
mostCurrent._lpage.setTag((Object)(_val));
 };
 };
mostCurrent._imageviewresult.setBitmap((android.graphics.Bitmap)(_pdfrenderer.renderPageforDisplay(_val)));
 };
return "";
}
/**
 * Steps the insert preview back one page, never below index 0. Tag 2 with text "3" becomes tag 1
 * with text "2" and renders page index 1.
 */
public static String  _btprev_click() throws Exception{
int _val = 0;
_val = (int)(BA.ObjectToNumber(mostCurrent._lpage.getTag()));
if (_val>0) { 
_val = (int)(_val-1);
mostCurrent._lpage.setText(BA.ObjectToCharSequence(_val+1));
mostCurrent._lpage.setTag((Object)(_val));
mostCurrent._imageviewresult.setBitmap((android.graphics.Bitmap)(_pdfrenderer.renderPageforDisplay(_val)));
 };
return "";
}
/**
 * The viewer's counterpart of _btprev_click, working on lpage2 and rendering into imageviewp.
 */
public static String  _btprev2_click() throws Exception{
int _val = 0;
_val = (int)(BA.ObjectToNumber(mostCurrent._lpage2.getTag()));
if (_val>0) { 
_val = (int)(_val-1);
mostCurrent._lpage2.setText(BA.ObjectToCharSequence(_val+1));
mostCurrent._lpage2.setTag((Object)(_val));
mostCurrent._imageviewp.setBitmap((android.graphics.Bitmap)(_pdfrenderer.renderPageforDisplay(_val)));
 };
return "";
}
/**
 * Copies the selected file to ArchiveSecurity/Download/Pdf/<name>.pdf under the external root,
 * creating the folder first. When a file of that name already exists, nothing happens and the
 * options panel stays open.
 */
public static String  _btscarica_click() throws Exception{
if ((anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"ArchiveSecurity/Download/Pdf/"+_selectedname+".pdf")))) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"ArchiveSecurity/Download/Pdf");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_selectedlink,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"ArchiveSecurity/Download/Pdf/"+_selectedname+".pdf");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("The file was saved in the (ArchiveSecurity / PDF) device folder"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelopzionipdf.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Copies the selected file into the starter's shared folder and sends it with a SEND intent whose
 * stream extra is the provider URI for that file.
 */
public static String  _btshare_click() throws Exception{
anywheresoftware.b4a.keywords.Common.Log(_selectedlink);
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_selectedlink,starter._fileprovider._sharedfolder,_selectedlink);
IntentWrapper _in = new IntentWrapper();
_in.Initialize("android.intent.action.SEND","");
_in.SetType("application/pdf");
_in.PutExtra("android.intent.extra.STREAM",starter._fileprovider._getfileuri(_selectedlink));
// grant read permission on the shared uri
_in.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_in.getObject());
return "";
}
/**
 * Handles the content chooser's result. A successful pick is copied into the internal folder as
 * Pdf<n>.pdf, and the renderer is opened on the copy. The page labels are reset, the first page is
 * rendered as the preview, and the app switches to the title panel. The chosen name is kept for
 * _btinsertpdf_click.
 */
public static String  _chooser_result(boolean _success,String _dir,String _filename) throws Exception{
int _i = 0;
if (_success) { 
// pick the name under which the chosen PDF is stored internally
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Pdf"+BA.NumberToString(0)+".pdf")) { 
_loadpdflist();
_i = mostCurrent._listviewpdf.getSize();
// The first name from the list size on that no file in the internal folder has yet.
while (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Pdf"+BA.NumberToString(_i)+".pdf")) { 
_i = (int) (_i+1);
 }
 }else {
_i = (int) (0);
 };
anywheresoftware.b4a.keywords.Common.File.Copy(_dir,_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Pdf"+BA.NumberToString(_i)+".pdf");
_pdfrenderer.Initialize(processBA,"",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Pdf"+BA.NumberToString(_i)+".pdf");
mostCurrent._lpages.setText(BA.ObjectToCharSequence(_pdfrenderer.getPageCount()));
mostCurrent._lpages.setTag((Object)(_pdfrenderer.getPageCount()));
mostCurrent._lpage.setText(BA.ObjectToCharSequence(1));
// The tag is the index of the page shown, the first.
mostCurrent._lpage.setTag((Object)(0));
// Every pass renders page index 0, so afterwards _resultbitmap and the preview both hold the first
// page; _btinsertpdf_click compresses that bitmap into the thumbnail.
final int pageLimit = _pdfrenderer.getPageCount()-1;
for (int _p = 0; _p <= pageLimit; _p++) {
mostCurrent._resultbitmap.setObject(_pdfrenderer.renderPageforDisplay(0));
mostCurrent._imageviewresult.setBitmap((android.graphics.Bitmap)(mostCurrent._resultbitmap.getObject()));
 }
mostCurrent._panelhomepdf.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelinsertpdftext.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pdffilename = "Pdf"+BA.NumberToString(_i)+".pdf";
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No PDF not selected"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Compresses the bitmap as JPEG at quality 100 into an in-memory stream with an initial size of 0
 * and returns the bytes; _btinsertpdf_click stores them as a row's thumbnail.
 */
public static byte[]  _bitmaptobytes(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out.InitializeToBytesArray((int) (0));
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
return _out.ToBytesArray();
}
/**
 * Runs from the globals event on every activity creation, before activity_create. It gives each
 * view field a new wrapper for LoadLayout to bind and resets the selection and file-name statics.
 */
public static String  _globals() throws Exception{
mostCurrent._btannulla = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btinsertpdf = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnext = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btprev = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edittexttitle = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._imageviewaggpdf = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageviewpdf = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageviewresult = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lpage = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lpages = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelhomepdf = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelinsertpdftext = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pdfviewbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._aggpdfbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._resultbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._removebitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_selectedname = "";
mostCurrent._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_pdffilename = "";
_selectedlink = "";
mostCurrent._listviewpdf = new anywheresoftware.b4a.objects.ListViewWrapper();
_selectedid = (int) (0);
mostCurrent._imageviewp = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lpages2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lpage2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bnext2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btprev2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelviewpdf = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labelname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btapricon = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btelimina = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btscarica = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btshare = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelopzionipdf = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btback = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Opens the system content chooser for application/pdf; with the event prefix "chooser", the pick
 * comes back through _chooser_result.
 */
public static String  _imageviewaggpdf_click() throws Exception{
_chooser.Initialize("chooser");
_chooser.Show(processBA,"application/pdf","Select an Pdf");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Select PDF"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelopzionipdf.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Opens the tapped entry in the viewer panel. The query uses the same ID DESC order as
 * _loadpdflist, so the tapped position is also the cursor row. The file named in Link is opened in
 * the renderer, the viewer labels start at page 1 (tag 0), and the first page is shown.
 */
public static String  _listviewpdf_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._panelopzionipdf.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listviewpdf.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_cursor.setObject(_database.ExecQuery("SELECT Name,Pdf,Data,ID,Link FROM FilePdf ORDER BY ID DESC"));
// Each pass moves the cursor to the same tapped position, so the loop ends on that row.
final int limit = mostCurrent._listviewpdf.getSize()-1;
for (int _i = 0; _i <= limit; _i++) {
_cursor.setPosition(_position);
 }
_selectedlink = _cursor.GetString("Link");
anywheresoftware.b4a.keywords.Common.Log(_selectedlink);
_pdfrenderer.Initialize(processBA,"",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_selectedlink);
mostCurrent._lpages2.setText(BA.ObjectToCharSequence(_pdfrenderer.getPageCount()));
mostCurrent._lpages2.setTag((Object)(_pdfrenderer.getPageCount()));
mostCurrent._lpage2.setText(BA.ObjectToCharSequence(1));
mostCurrent._lpage2.setTag((Object)(0));
mostCurrent._imageviewp.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._panelviewpdf.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelhomepdf.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageviewp.SetBackgroundImageNew((android.graphics.Bitmap)(_pdfrenderer.renderPageforDisplay((int) (0))));
_cursor.Close();
_loadpdflist();
return "";
}
/**
 * Shows the options panel and disables the list until a touch or an option button closes the
 * panel. It reads the row at the pressed position, in the same ID DESC order as the list, and
 * stores its name, file link and ID for the option buttons.
 */
public static String  _listviewpdf_itemlongclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._panelopzionipdf.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listviewpdf.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_cursor.setObject(_database.ExecQuery("SELECT Name,Pdf,Data,ID,Link FROM FilePdf ORDER BY ID DESC"));
final int limit = mostCurrent._listviewpdf.getSize()-1;
for (int _i = 0; _i <= limit; _i++) {
_cursor.setPosition(_position);
 }
_selectedname = _cursor.GetString("Name");
_selectedlink = _cursor.GetString("Link");
_selectedid = _cursor.GetInt("ID");
anywheresoftware.b4a.keywords.Common.Log(_selectedlink);
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_selectedid));
_cursor.Close();
return "";
}
/**
 * Rebuilds the list from FilePdf, newest first, so list positions match the cursor rows read by
 * the click handlers. For each row it decodes the stored JPEG as the thumbnail and adds a two-line
 * item with the title, the date text and the picture. The _datapanel record is attached as the
 * item value.
 */
public static String  _loadpdflist() throws Exception{
com.ZendaNor.android.pdfhome._datapanel _prr = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pic = null;
byte[] _b = null;
int _i = 0;
String _name = "";
String _data = "";
_prr = new com.ZendaNor.android.pdfhome._datapanel();
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_pic = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._listviewpdf.Clear();
_cursor1.setObject(_database.ExecQuery("SELECT Name,Pdf,Data,ID,Link FROM FilePdf ORDER BY ID DESC"));
_i = (int) (0);
final int limit = _cursor1.getRowCount()-1;
for (int _c = 0; _c <= limit; _c++) {
_cursor1.setPosition(_c);
_name = _cursor1.GetString("Name");
_b = _cursor1.GetBlob("Pdf");
_data = _cursor1.GetString("Data");
_in.InitializeFromBytesArray(_b,(int) (0),_b.length);
_in.Close();
_pic.Initialize2((java.io.InputStream)(_in.getObject()));
_i = (int) (_i+1);
_prr.FristRow = _name;
_prr.ScondRow = _data;
_prr.Picture = _pic;
// The item styling and the divider are reapplied on every row; with no rows, none of it runs and
// the list stays empty.
mostCurrent._listviewpdf.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (106)));
mostCurrent._listviewpdf.getTwoLinesAndBitmap().ImageView.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._listviewpdf.getTwoLinesAndBitmap().ImageView.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._listviewpdf.getTwoLinesAndBitmap().Label.setTextSize((float) (16));
mostCurrent._listviewpdf.getTwoLinesAndBitmap().Label.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)));
mostCurrent._listviewpdf.getTwoLinesAndBitmap().Label.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._listviewpdf.getTwoLinesAndBitmap().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._listviewpdf.getTwoLinesAndBitmap().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._listviewpdf.getTwoLinesAndBitmap().SecondLabel.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)));
mostCurrent._listviewpdf.getTwoLinesAndBitmap().SecondLabel.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
mostCurrent._listviewpdf.getTwoLinesAndBitmap().SecondLabel.setTextSize((float) (10));
mostCurrent._listviewpdf.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_prr.FristRow),BA.ObjectToCharSequence(_prr.ScondRow),(android.graphics.Bitmap)(_prr.Picture.getObject()),(Object)(_prr));
mostCurrent._listviewpdf.getTwoLinesAndBitmap().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (106)));
_setlistdivider(mostCurrent._listviewpdf,anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 }
_cursor1.Close();
// The stream and byte array references are dropped once the cursor is closed.
_in.setObject((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.Null));
_b = (byte[])(anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Both branches pick the internal folder, so the database is always opened from there. It is
 * created if missing after an attempted copy of the bundled dbPdf.db from assets.
 */
public static String  _initdatabase() throws Exception{
String _dir = "";
if (anywheresoftware.b4a.keywords.Common.File.getExternalWritable()) { 
_dir = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
 }else {
_dir = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
 };
// copy the bundled database on first run
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"dbPdf.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dbPdf.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"dbPdf.db");
 };
_database.Initialize(_dir,"dbPdf.db",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Log("dbPDF Inizializzato");
return "";
}
/**
 * Touching the options panel itself closes it and re-enables the list.
 */
public static String  _panelopzionipdf_touch(int _action,float _x,float _y) throws Exception{
mostCurrent._panelopzionipdf.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listviewpdf.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Creates the chooser, renderer and database objects shared by every instance; being static, they
 * survive activity recreation.
 */
public static String  _process_globals() throws Exception{
_chooser = new anywheresoftware.b4a.phone.Phone.ContentChooser();
_pdfrenderer = new de.torviro.PDFRendererwrapper();
_database = new anywheresoftware.b4a.sql.SQL();
return "";
}
/**
 * Loads NoImage.png from assets and replaces its bitmap with Bitmap.createScaledBitmap(source,
 * width, height, true), called through reflection. The sizes are in pixels, and the source bitmap
 * is passed as it is.
 */
public static CanvasWrapper.BitmapWrapper  _scalebitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap,int _newwidth,int _newheight) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"NoImage.png");
if (_b != null) { 
_b.setObject((android.graphics.Bitmap)(_r.RunStaticMethod("android.graphics.Bitmap","createScaledBitmap",new Object[]{(Object)(_bitmap.getObject()),(Object)(_newwidth),(Object)(_newheight),(Object)(anywheresoftware.b4a.keywords.Common.True)},new String[]{"android.graphics.Bitmap","java.lang.int","java.lang.int","java.lang.boolean"})));
 }else {
_b = null;
 };
return _b;
}
/**
 * Sets the ListView's divider through reflection: a ColorDrawable of the given colour, then a
 * divider height in pixels. _loadpdflist passes light grey and one dip converted to pixels.
 */
public static String  _setlistdivider(anywheresoftware.b4a.objects.ListViewWrapper _tabmain,int _colore,int _dim) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_tabmain.getObject());
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c.Initialize(_colore,(int) (0));
_r.RunMethod4("setDivider",new Object[]{(Object)(_c.getObject())},new String[]{"android.graphics.drawable.Drawable"});
_r.RunMethod2("setDividerHeight",BA.NumberToString(_dim),"java.lang.int");
return "";
}
}
