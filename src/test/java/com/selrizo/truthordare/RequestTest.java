/*
 * Fills in and sends the idea form reached from the menu's third tile. send types both EditTexts,
 * clicks the button, checks the thank-you toast and returns the intent the click started. The
 * tests then check that intent's recipients, subject, type and body, and that pausing the screen
 * finishes it. With both fields empty, the mail still goes out, with blank places in its subject
 * and body.
 */
package com.selrizo.truthordare;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RequestTest {
	/** Opens the screen as the menu does, types both fields, taps the button and returns the mail. */
	private Intent send(ActivityController<? extends Activity> pScreen, String pType, String pIdea) {
		// Screen.open has already run setup, so the layout's views exist when they are looked up.
		Activity screen = pScreen.get();
		((EditText) screen.findViewById(R.id.ettord)).setText(pType);
		((EditText) screen.findViewById(R.id.etidea)).setText(pIdea);
		screen.findViewById(R.id.bSentEmail).performClick();
		assertEquals("Thank you for your idea :)", ShadowToast.getTextOfLatestToast());
		// getNextStartedActivity removes the intent it returns, so each send reads its own mail.
		return shadowOf(screen).getNextStartedActivity();
	}

	@Test
	public void typedIdeaGoesOutByMailWithThanksAndLeavingFinishes() {
		ActivityController<? extends Activity> screen = Screen.open(new Intent("com.selrizo.truthordare.Request"));
		Intent mail = send(screen, "dare", "Sing a song");
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] { "ideas@mail.example", "feedback@mail.example" },
				mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Idea:dare", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("plain/Text", mail.getType());
		// The type follows "for a ", the idea follows "here it is ", and two spaces come before
		// "Thank you".
		assertEquals("Hello, I have an idea for a dare in your app, here it is Sing a song  Thank you",
				mail.getStringExtra(Intent.EXTRA_TEXT));
		// Pausing alone must be enough to make the screen finish.
		screen.pause();
		assertTrue(screen.get().isFinishing());
	}

	@Test
	public void emptyFieldsStillSend() {
		Intent mail = send(Screen.open(new Intent("com.selrizo.truthordare.Request")), "", "");
		assertEquals("Idea:", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		// Empty fields leave double spaces, as in "for a  in" and "it is   Thank".
		assertEquals("Hello, I have an idea for a  in your app, here it is   Thank you",
				mail.getStringExtra(Intent.EXTRA_TEXT));
	}
}
