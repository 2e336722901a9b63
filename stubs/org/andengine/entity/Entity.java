// Stand-in for AndEngine's Entity (GLES2 API): position (origin top left), alpha, scale about the
// centre, children and entity modifiers, and the touch-area bounds. Nothing is drawn.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.modifier.EntityModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class Entity {
	private float mX, mY;
	private float mAlpha = 1;
	private float mScale = 1;
	private final List<Entity> mChildren = new ArrayList<>();
	private final List<EntityModifier> mEntityModifiers = new ArrayList<>();

	public Entity() {
	}

	public Entity(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getAlpha() {
		return mAlpha;
	}

	public void setAlpha(float pAlpha) {
		mAlpha = pAlpha;
	}

	public float getScaleX() {
		return mScale;
	}

	public void setScale(float pScale) {
		mScale = pScale;
	}

	/** Nothing is drawn, so a tint has no effect. */
	public void setColor(Color pColor) {
	}

	public float getWidth() {
		return 0;
	}

	public float getHeight() {
		return 0;
	}

	public void attachChild(Entity pEntity) {
		mChildren.add(pEntity);
	}

	public Entity getChildByIndex(int pIndex) {
		return mChildren.get(pIndex);
	}

	public void registerEntityModifier(EntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	/** Whether a scene point lies in the bounds, scaled about the centre. */
	public boolean contains(float pX, float pY) {
		return Math.abs(pX - (mX + getWidth() / 2)) <= getWidth() * mScale / 2
				&& Math.abs(pY - (mY + getHeight() / 2)) <= getHeight() * mScale / 2;
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}

	public void onUpdate(float pSecondsElapsed) {
		onManagedUpdate(pSecondsElapsed);
	}

	protected void onManagedUpdate(float pSecondsElapsed) {
		mEntityModifiers.removeIf(pModifier -> pModifier.onUpdate(pSecondsElapsed, this));
		for (Entity child : mChildren) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
