/*
 * Checks the launcher's menu scene: one 480-wide background, three tile buttons and two texts,
 * each centred on the camera's x of 240. Each tile button shows tile 1 while pressed and, on
 * release, starts the screen named by its action. The two texts shrink while pressed and, on
 * release, open a market search for the publisher. launch runs before each test and keeps the
 * scene's touch areas, in their order of registration.
 */
package com.selrizo.truthordare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.Text;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TruthorDaremenuTest {
	private TruthorDaremenu menu;
	private Scene scene;
	private List<Entity> areas;

	@Before
	public void launch() {
		// The package limits resolution to this app's launcher activity.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.selrizo.truthordare");
		menu = (TruthorDaremenu) Screen.open(launcher).get();
		scene = menu.getEngine().getScene();
		areas = scene.getTouchAreas();
		// One second of ticks lets the texts finish sliding in before any position is checked.
		Screen.advance(1);
	}

	@Test
	public void launcherShowsBackgroundThreeTileButtonsAndSlidesTheTextsToTheCentre() {
		assertEquals(480, scene.getBackground().getSprite().getWidth(), 0);
		assertEquals(5, areas.size());
		for (int i = 0; i < 5; i++) {
			Entity area = areas.get(i);
			assertTrue(i < 3 ? area instanceof AnimatedSprite : area instanceof Text);
			// The centre x is x + width / 2, and it must equal 240, half the camera width. The
			// 0.01 tolerance allows for the text width measured by Paint.
			assertEquals(240, area.getX() + area.getWidth() / 2, 0.01);
		}
		assertEquals(700, areas.get(3).getY(), 0);
		assertEquals(740, areas.get(4).getY(), 0);
	}

	@Test
	public void tileButtonsShowThePressedTileAndOpenTheirScreens() {
		Class<?>[] screens = { Maingame.class, Gamejr.class, Request.class };
		for (int i = 0; i < 3; i++) {
			AnimatedSprite button = (AnimatedSprite) areas.get(i);
			Screen.press(menu, button, MotionEvent.ACTION_DOWN);
			assertEquals(1, button.getCurrentTileIndex());
			// Nothing starts on the press; only the release starts a screen.
			assertEquals(null, shadowOf(menu).peekNextStartedActivity());
			Screen.press(menu, button, MotionEvent.ACTION_UP);
			assertEquals(0, button.getCurrentTileIndex());
			Intent started = shadowOf(menu).getNextStartedActivity();
			// Each tile's intent action is its screen's class name, and Screen.open resolves it
			// through the manifest.
			assertEquals(screens[i].getName(), started.getAction());
			assertTrue(screens[i].isInstance(Screen.open(started).get()));
		}
	}

	@Test
	public void storeTextsShrinkWhilePressedAndOpenThePublisherSearch() {
		// Pressed and released scales for each text: the first goes 0.9 then back to 1, the second
		// 0.7 then 0.8, so 0.8 is its resting scale.
		float[][] scales = { { 0.9f, 1f }, { 0.7f, 0.8f } };
		for (int i = 0; i < 2; i++) {
			Entity text = areas.get(3 + i);
			Screen.press(menu, text, MotionEvent.ACTION_DOWN);
			assertEquals(scales[i][0], text.getScaleX(), 0);
			Screen.press(menu, text, MotionEvent.ACTION_UP);
			assertEquals(scales[i][1], text.getScaleX(), 0);
			Intent started = shadowOf(menu).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals("market://search?q=pub:Example Publisher", started.getDataString());
		}
	}
}
