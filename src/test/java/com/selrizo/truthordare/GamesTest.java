/*
 * Plays both truth-or-dare game screens end to end on the JVM, with the Screen helper turning
 * scene points into view touches and idle time on the main looper into engine ticks. start opens a
 * game by its intent action, picks a player count and waits. turn then picks one card and passes
 * the turn. The tests read the scene's children by the fixed indices below and count RevMob log
 * lines to see which ads opened. Every test calls start first, because game holds the activity
 * that all the helpers read.
 */
package com.selrizo.truthordare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.andengine.ui.activity.BaseGameActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Maingame and Gamejr are one game on two card lists, played here by touches and the engine's tick. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {
	// The scene's children, in the order that both games attach them.
	private static final int TURN = 0, RESULT = 1, NEXT = 2, DARE = 3, TRUTH = 4, START = 5, ONE_PLAYER = 6,
			MORE_GAMES = 12;

	/**
	 * Reset by each call to start, so a loop can open the two games one after the other in one
	 * test.
	 */
	private BaseGameActivity game;

	private Entity child(int pIndex) {
		return game.getEngine().getScene().getChildByIndex(pIndex);
	}

	private String shown() {
		return ((Text) child(RESULT)).getText().toString();
	}

	/**
	 * Clearing the log first makes revMobLines count only this game's ads. The player-count
	 * buttons follow ONE_PLAYER in order, so 3 players taps child 8. The 1.1 s wait lets the
	 * engine tick before the first pick.
	 */
	private void start(String pGame, int pPlayers) {
		ShadowLog.clear();
		game = (BaseGameActivity) Screen.open(new Intent("com.selrizo.truthordare." + pGame)).get();
		Screen.tap(game, child(ONE_PLAYER + pPlayers - 1));
		Screen.advance(1.1);
	}

	/** Picks a card with the button, waits for Next on the first turn, passes the turn and returns the card. */
	private String turn(int pButton, boolean pFirst) {
		// The card is read right after the tap, before any wait, since the result text already
		// holds it.
		Screen.tap(game, child(pButton));
		String card = shown();
		// Only the first turn waits, matching play below, where Next reaches full alpha about 1.1
		// s after the pick.
		if (pFirst) {
			Screen.advance(1.1);
		}
		Screen.tap(game, child(NEXT));
		return card;
	}

	private long revMobLines(String pWord) {
		return ShadowLog.getLogsForTag("RevMob").stream().filter(pItem -> pItem.msg.contains(pWord)).count();
	}

	@Test
	public void maingamePlaysTurnsAndOpensMoreGames() {
		start("Maingame", 2);
		Maingame maingame = (Maingame) game;
		play(maingame.Truths, maingame.Dare);
	}

	@Test
	public void gamejrPlaysTurnsAndOpensMoreGames() {
		start("Gamejr", 2);
		Gamejr gamejr = (Gamejr) game;
		play(gamejr.Truths, gamejr.Dare);
	}

	private void play(String[] pTruths, String[] pDares) {
		// 25 + 800 puts Start 800 to the right of its on-screen place, past the 480-wide camera,
		// once a player count is chosen.
		assertEquals(25 + 800, child(START).getX(), 0);
		assertEquals(95 + 800, child(ONE_PLAYER).getX(), 0);
		assertEquals(0, child(TRUTH).getX(), 0);
		assertEquals(210, child(DARE).getX(), 0);
		assertEquals(350, child(DARE).getY(), 0);
		assertEquals(1, child(MORE_GAMES).getAlpha(), 0);
		Text label = (Text) child(TURN);
		assertEquals("Player 1's turn.", label.getText().toString());

		Screen.tap(game, child(TRUTH));
		String truth = shown();
		assertTrue(truth, Arrays.asList(pTruths).contains(truth));
		// After 0.5 s the result is still fading in, and by 1.1 s it is at full alpha, so the fade
		// ends between the two.
		Screen.advance(0.5);
		assertTrue(child(RESULT).getAlpha() < 1);
		Screen.advance(0.6);
		assertEquals(1, child(RESULT).getAlpha(), 0);
		assertEquals(1, child(NEXT).getAlpha(), 0);
		Screen.tap(game, child(DARE));
		assertEquals("one card a turn", truth, shown());

		// The 0.1 s tick gives the scene time to show the next player's label and clear the card.
		Screen.tap(game, child(NEXT));
		Screen.advance(0.1);
		assertEquals("Player 2's turn.", label.getText().toString());
		assertEquals("", shown());
		Screen.tap(game, child(DARE));
		assertTrue(shown(), Arrays.asList(pDares).contains(shown()));
		Screen.tap(game, child(NEXT));
		Screen.advance(0.1);
		assertEquals("Player 1's turn.", label.getText().toString());

		Screen.tap(game, child(MORE_GAMES));
		assertEquals(1, revMobLines("link"));
		assertEquals(1000, child(MORE_GAMES).getX(), 0);
	}

	@Test
	public void fullscreenAdShowsOnceARoundAndNeverForOnePlayer() {
		for (String name : new String[] { "Maingame", "Gamejr" }) {
			start(name, 1);
			for (int i = 0; i < 6; i++) {
				turn(i % 2 == 0 ? TRUTH : DARE, i == 0);
			}
			// Six turns of one player are six full rounds, and they must open no fullscreen ad.
			assertEquals(name, 0, revMobLines("fullscreen"));
			start(name, 3);
			for (int i = 0; i < 8; i++) {
				turn(i % 2 == 0 ? DARE : TRUTH, i == 0);
				// With 3 players, (i + 1) / 3 expects one ad after turn 3 and two after turn 6;
				// after turn 8 it is still 2.
				assertEquals(name, (i + 1) / 3, revMobLines("fullscreen"));
			}
		}
	}

	@Test
	public void aPressSlidOffTheButtonIsNoPickAndTheRoundAdStillShows() {
		for (String name : new String[] { "Maingame", "Gamejr" }) {
			start(name, 2);
			// Down on Truth's centre, then up at (240, 50), off the button. The round that follows
			// must still take two real turns before its ad.
			Screen.press(game, child(TRUTH), MotionEvent.ACTION_DOWN);
			Screen.touch(game, MotionEvent.ACTION_UP, 240, 50);
			turn(TRUTH, true);
			turn(DARE, false);
			assertEquals(name, 1, revMobLines("fullscreen"));
		}
	}

	@Test
	public void theLongestCardOfEachListShowsWhole() {
		for (String name : new String[] { "Maingame", "Gamejr" }) {
			start(name, 1);
			String[][] lists = game instanceof Maingame
					? new String[][] { ((Maingame) game).Truths, ((Maingame) game).Dare }
					: new String[][] { ((Gamejr) game).Truths, ((Gamejr) game).Dare };
			for (int i = 0; i < 2; i++) {
				String longest = Collections.max(Arrays.asList(lists[i]), Comparator.comparingInt(String::length));
				// The fill writes into the game's own arrays, so every pick of that button gives
				// the longest card, and the result text must hold all of it.
				Arrays.fill(lists[i], longest);
				assertEquals(name, longest, turn(i == 0 ? TRUTH : DARE, i == 0));
			}
		}
	}

	@Test
	public void eachButtonReshufflesTheListItReadsAfter55Cards() {
		for (String name : new String[] { "Maingame", "Gamejr" }) {
			for (int button : new int[] { TRUTH, DARE }) {
				start(name, 1);
				List<String> shown = new ArrayList<>();
				for (int i = 0; i < 58; i++) {
					shown.add(turn(button, i == 0));
				}
				// Cards 56 to 58 come after 55 picks of one button. They must differ from the
				// first three, so the list was shuffled again.
				assertNotEquals(name + " " + button, shown.subList(0, 3), shown.subList(55, 58));
			}
		}
	}
}
