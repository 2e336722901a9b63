package com.selrizo.truthordare;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.andengine.entity.Entity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Drives a screen as a user would: touches on its content view, in view pixels, and the main looper's clock. */
final class Screen {
	private Screen() {
	}

	/** Opens the activity that the manifest resolves the intent to. */
	static ActivityController<? extends Activity> open(Intent pIntent) {
		// Resolves through the manifest's intent filters. A null here fails with the intent in the
		// message.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(pIntent, 0);
		assertNotNull("nothing resolves " + pIntent, info);
		try {
			// setup() runs the activity through create, start and resume, so the scene exists on
			// return.
			return Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), pIntent)
					.setup();
		} catch (ClassNotFoundException e) {
			// Wrapped so that callers need not declare the checked exception.
			throw new AssertionError(e);
		}
	}

	/** A touch at a point of the 480x800 camera, which fills the content view. */
	static void touch(Activity pActivity, int pAction, float pSceneX, float pSceneY) {
		// The first child of the content view is the view that receives the touches.
		View view = ((ViewGroup) pActivity.findViewById(android.R.id.content)).getChildAt(0);
		// Scene points scale to view pixels. On a 960x1600 view, (240, 50) becomes (480, 100).
		MotionEvent event = MotionEvent.obtain(0, 0, pAction, pSceneX * view.getWidth() / 480,
				pSceneY * view.getHeight() / 800, 0);
		view.dispatchTouchEvent(event);
		// The event goes back to the pool once it has been dispatched.
		event.recycle();
	}

	static void press(Activity pActivity, Entity pEntity, int pAction) {
		// Presses the centre. For an entity with no width or height, that is its position.
		touch(pActivity, pAction, pEntity.getX() + pEntity.getWidth() / 2, pEntity.getY() + pEntity.getHeight() / 2);
	}

	static void tap(Activity pActivity, Entity pEntity) {
		press(pActivity, pEntity, MotionEvent.ACTION_DOWN);
		// Down and up come with no time passing in between.
		press(pActivity, pEntity, MotionEvent.ACTION_UP);
	}

	static void advance(double pSeconds) {
		// Runs the looper's delayed tasks, the engine ticks among them. The time is cut to whole
		// ms, so 1.1 s is 1100 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (pSeconds * 1000)));
	}
}
