/*
 * Robolectric tests of the profile screen, each starting from a reset process. create fills the
 * alias and PIN and presses create, then returns the top activity after settling, because creating
 * finishes this screen and opens a new one on the login panel. type presses the keypad views with
 * the ids image0 to image9. sensor reaches the shadow of the fingerprint service, and its settings
 * are made before launch, because the screen checks the sensor when it opens.
 */
package com.ZendaNor.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.fingerprint.FingerprintManager;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.ScaleAnimation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
	@Before
	public void newProcess() throws Exception {
		Host.newProcess();
	}

	private static ShadowFingerprintManager sensor() {
		return org.robolectric.shadow.api.Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
	}

	private static profile create(String alias, String pin) {
		profile p = Host.launch(profile.class);
		p._editalias.setText(alias);
		p._editpin.setText(pin);
		p._btceateprofile.getObject().performClick();
		Host.settle();
		return (profile) Host.top();
	}

	private static void type(profile p, String digits) {
		for (char d : digits.toCharArray())
			p.findViewById(p.getResources().getIdentifier("image" + d, "id", p.getPackageName())).performClick();
	}

	@Test
	public void opensOnTheCreatePanelLaidOutByItsScript() {
		profile p = Host.launch(profile.class);
		assertTrue(p._pcreateprofile.getObject().isShown());
		assertFalse(p._panellogin.getObject().isShown());
		assertSame(p.findViewById(R.id.editpin), p._editpin.getObject());
		// Label2's top is 40% of the layout width, cast down; a width of 320 gives 128.
		assertEquals((int) (0.4 * p.layout.getWidth()), p._label2.getTop());
		assertEquals(p._label3.getTop() + p._label3.getHeight(), p._editpin.getTop());
		// With no sensor settings the shadow reports no hardware, so the screen warns and disables
		// the fingerprint button.
		assertTrue(ShadowToast.showedToast("Fingerprint sensor not detected."));
		assertFalse(p._btimprontadigit.getObject().isEnabled());
		View banner = (View) p.adView.getObject();
		// The banner ad sits on the layout's bottom edge.
		assertEquals(p.layout.getHeight(), banner.getBottom());
	}

	@Test
	public void createStoresTheProfileAndReopensOnTheLogin() {
		profile first = Host.launch(profile.class);
		profile p = create("Ann", "12345");
		assertTrue(ShadowToast.showedToast("Profile Create Successfull"));
		assertNotSame(first, p);
		assertTrue(first.isDestroyed());
		assertTrue(p._panellogin.getObject().isShown());
		assertFalse(p._pcreateprofile.getObject().isShown());
		// The login panel shows the stored PIN.
		assertEquals("12345", p._lpinstatic.getText());
	}

	@Test
	public void anEmptyAliasOrPinMakesNoProfileUntilBothAreGiven() {
		profile p = create("", "123");
		assertTrue(ShadowToast.showedToast("Enter an (Alias) and (Pin) before continuing!"));
		// A fresh launch after the refused create still shows the create panel, so nothing was
		// stored.
		p.finish();
		Host.settle();
		assertTrue(Host.launch(profile.class)._pcreateprofile.getObject().isShown());
		p = create("Bea", "4071");
		assertTrue(p._panellogin.getObject().isShown());
		assertEquals("4071", p._lpinstatic.getText());
		type(p, "4071");
		Host.settle();
		assertTrue(Host.top() instanceof home);
	}

	@Test
	public void pinFieldTakesFiveCharactersAndTheEyeShowsIt() {
		profile p = Host.launch(profile.class);
		p._editpin.setText("12345");
		// The sixth character is refused, so the field holds at most five.
		p._editpin.setText("123456");
		assertEquals("12345", p._editpin.getText());
		assertTrue(p._editpin.getObject().getTransformationMethod() instanceof PasswordTransformationMethod);
		p._btvisuapin.getObject().performClick();
		assertFalse(p._editpin.getObject().getTransformationMethod() instanceof PasswordTransformationMethod);
		// Regaining focus masks the PIN again.
		p._editpin.getObject().requestFocus();
		assertTrue(p._editpin.getObject().getTransformationMethod() instanceof PasswordTransformationMethod);
	}

	@Test
	public void theRightPinOpensHome() {
		profile p = create("Ann", "12345");
		type(p, "12345");
		// The fifth correct digit starts a scale animation before home opens, so this is checked
		// before settle.
		assertTrue(p._image5.getObject().getAnimation() instanceof ScaleAnimation);
		Host.settle();
		assertTrue(Host.top() instanceof home);
		assertEquals("", p._edittextverify.getText());
		// Home opens with the zoom_enter and zoom_exit transition.
		assertEquals(R.anim.zoom_enter, shadowOf(p).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.zoom_exit, shadowOf(p).getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void aWrongPinOpensNothingAndASixthDigitClears() {
		profile p = create("Ann", "12345");
		type(p, "54321");
		Host.settle();
		assertSame(p, Host.top());
		// After five wrong digits, the next press clears both the typed field and the verify
		// field.
		type(p, "0");
		assertEquals("", p._edittextverify.getText());
		assertEquals("", p._edittextvpin.getText());
	}

	@Test
	public void withoutEnrolledFingersTheButtonStaysOff() {
		sensor().setIsHardwareDetected(true);
		profile p = Host.launch(profile.class);
		assertTrue(ShadowToast.showedToast("No fingerprints were enrolled."));
		assertFalse(p._btimprontadigit.getObject().isEnabled());
	}

	@Test
	public void aRecognisedFingerOpensHomeAndAFailedScanShowsTheError() {
		sensor().setIsHardwareDetected(true);
		sensor().setDefaultFingerprints(1);
		profile p = create("Ann", "12345");
		assertTrue(p._btimprontadigit.getObject().isEnabled());
		p._btimprontadigit.getObject().performClick();
		// A failed match reaches onAuthenticationFailed; the screen shows that message after
		// "Error: " and stays on top.
		sensor().authenticationFails();
		Host.settle();
		assertTrue(ShadowToast.showedToast("Error: Fingerprint not recognized."));
		assertSame(p, Host.top());
		p._btimprontadigit.getObject().performClick();
		sensor().authenticationSucceeds();
		Host.settle();
		assertTrue(Host.top() instanceof home);
	}

	@Test
	public void backClosesTheScreenAndOpensProfileAnew() {
		profile p = Host.launch(profile.class);
		// Back destroys this profile, and a different profile instance ends up on top.
		p.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Host.settle();
		assertTrue(p.isDestroyed());
		assertTrue(Host.top() instanceof profile);
		assertNotSame(p, Host.top());
	}
}
