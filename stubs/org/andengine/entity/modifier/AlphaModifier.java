// Stand-in for AndEngine's AlphaModifier (GLES2 API): (duration, fromAlpha, toAlpha).
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class AlphaModifier extends EntityModifier {
	private final float mFromAlpha, mToAlpha;

	public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha) {
		super(pDuration);
		mFromAlpha = pFromAlpha;
		mToAlpha = pToAlpha;
	}

	@Override
	protected void onSetValues(Entity pEntity, float pPercentageDone) {
		pEntity.setAlpha(interpolate(mFromAlpha, mToAlpha, pPercentageDone));
	}
}
