// Stand-in for AndEngine's Scene (GLES2 API): the root entity; hands a touch to every registered
// touch area whose bounds hold the point, until one of them returns true.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final List<Entity> mTouchAreas = new ArrayList<>();
	private SpriteBackground mBackground;

	public SpriteBackground getBackground() {
		return mBackground;
	}

	public void setBackground(SpriteBackground pBackground) {
		mBackground = pBackground;
	}

	/** Nothing is drawn, so the background is only kept. */
	public void setBackgroundEnabled(boolean pBackgroundEnabled) {
	}

	public void registerTouchArea(Entity pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public List<Entity> getTouchAreas() {
		return mTouchAreas;
	}

	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		float x = pSceneTouchEvent.getX(), y = pSceneTouchEvent.getY();
		// A copy: a touch area may register others while it handles the touch.
		for (Entity area : new ArrayList<>(mTouchAreas)) {
			if (area.contains(x, y) && area.onAreaTouched(pSceneTouchEvent, x - area.getX(), y - area.getY())) {
				return true;
			}
		}
		return false;
	}
}
