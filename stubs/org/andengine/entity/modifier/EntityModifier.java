// Stand-in for AndEngine's EntityModifier (GLES2 API): changes its entity linearly over its duration
// and ends exactly at its end values.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public abstract class EntityModifier {
	private final float mDuration;
	private float mSecondsElapsed;

	protected EntityModifier(float pDuration) {
		mDuration = pDuration;
	}

	/** Advances the modifier; true once it has finished. */
	public boolean onUpdate(float pSecondsElapsed, Entity pEntity) {
		mSecondsElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
		onSetValues(pEntity, mDuration == 0 ? 1 : mSecondsElapsed / mDuration);
		return mSecondsElapsed >= mDuration;
	}

	protected abstract void onSetValues(Entity pEntity, float pPercentageDone);

	protected static float interpolate(float pFrom, float pTo, float pPercentageDone) {
		return pPercentageDone >= 1 ? pTo : pFrom + (pTo - pFrom) * pPercentageDone;
	}
}
